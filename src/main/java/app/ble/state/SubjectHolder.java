/*
 * Lazily creates one shared string PublishSubject. After clear, the next getSubject builds a new
 * subject, and earlier subscribers stay attached to the old one.
 */
package app.ble.state;

import io.reactivex.subjects.PublishSubject;

public class SubjectHolder {

    private static PublishSubject<String> subject;

    public static PublishSubject<String> getSubject() {
        if (subject == null) {
            subject = PublishSubject.create();
        }
        return subject;
    }

    public static void clear() {
        subject = null;
    }

}

package app.ble.state;

import io.reactivex.subjects.a_2;

public class SubjectHolder {

    private static a_2<String> subject;

    /**
     * Created lazily on first call; after clear() the next call builds a new subject.
     */
    public static a_2<String> getSubject() {
        if (subject == null) {
            subject = a_2.Kkkkkkkkk();
        }
        return subject;
    }

    public static void clear() {
        subject = null;
    }

}

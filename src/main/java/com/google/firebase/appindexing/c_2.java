/*
 * Follows the same weak-cached pattern: the synchronized accessor reuses the instance behind the
 * weak reference while it is alive, and otherwise builds an e_2 from the default app's context and
 * caches it. Both abstract methods take an a_2 and return a task of Void.
 */
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.f_2;
import com.google.firebase.appindexing.internal.e_2;

import java.lang.ref.WeakReference;

public abstract class c_2 {

    /** The logging tag. */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "FirebaseUserActions";

    /**
     * Held weakly, so callers that need one stable instance must keep their own strong reference,
     * or a later call may return a new one.
     */
    private static WeakReference<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private static c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        WeakReference<c_2> reference = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        return reference == null ? null : reference.get();
    }

    /**
     * Replaces the cached reference; only the synchronized accessor calls it, which keeps two
     * threads from each creating an instance.
     */
    private static c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        c_2 instance = new e_2(context);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakReference<c_2>(instance);
        return instance;
    }

    /**
     * Returns the cached instance, creating one from the default app's context when none is held.
     */
    public static synchronized c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        c_2 instance = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        if (instance == null) {
            Context context = com.google.firebase.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            instance = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
        }
        return instance;
    }

    public abstract f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a_2 appIndexingAction);

    public abstract f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a_2 appIndexingAction);
}

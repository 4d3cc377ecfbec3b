/*
 * Provides an abstract entry point whose single shared instance is created lazily and held only
 * weakly. The synchronized public accessor is the only caller of the two private helpers, so
 * reading and replacing the cached reference happen under one lock. The concrete object it builds
 * is internal.c_2, and the abstract methods each return a task of Void.
 */
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.f_2;

import java.lang.ref.WeakReference;

public abstract class b_2 {
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
            "com.google.firebase.appindexing.UPDATE_INDEX";

    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "com.google.firebase.appindexing.extra.REASON";

    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;

    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 2;

    /** The logging tag. */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "FirebaseAppIndex";

    /**
     * Because the reference is weak, the instance may be collected once no caller holds it, and
     * the next accessor call then creates a different instance.
     */
    private static WeakReference<b_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Returns null both before the first creation and after the referent has been collected.
     */
    private static b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        WeakReference<b_2> reference = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        return reference == null ? null : reference.get();
    }

    private static b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        b_2 instance = new com.google.firebase.appindexing.internal.c_2(context);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakReference<b_2>(instance);
        return instance;
    }

    /**
     * Returns the cached instance, creating one from the default app's context when none is held.
     */
    public static synchronized b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        b_2 instance = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        if (instance == null) {
            Context context = com.google.firebase.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            instance = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
        }
        return instance;
    }

    public abstract f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(d_2... indexables);

    public abstract f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String... urls);

    public abstract f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
}

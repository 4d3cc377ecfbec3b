package com.google.android.gms.common.api;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.c0;
import android.support.annotation.f0;
import android.support.annotation.v0;

import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.internal.h0;
import com.google.android.gms.internal.i0;
import com.google.android.gms.internal.is0;
import com.google.android.gms.internal.js0;
import com.google.android.gms.internal.m0;
import com.google.android.gms.internal.r0;
import com.google.android.gms.internal.s0;
import com.google.android.gms.internal.u0;
import com.google.android.gms.internal.y;
import com.google.android.gms.internal.y0;
import com.google.android.gms.internal.z;

/**
 * Base client for an API. It keeps the application context, the API, its options, the
 * looper and the API key, and hands operations, tasks and listeners to the shared
 * {@link y} manager.
 */
public abstract class r<O extends com.google.android.gms.common.api.a_2.a_3> {
    private final Context Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final Looper Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final js0<O> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    protected final y Wwwwwwwwwwwwwwwwwwwwwwwww;
    private final g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final com.google.android.gms.common.api.a_2<O> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final Account Wwwwwwwwwwwwwwwwwwwwwwwwww;
    private final O Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final s0 Wwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The settings for an {@link r}.
     * Instances of this class are made with the nested builder.
     */
    public static class b_2 {
        

        /**
         * Settings with the builder's defaults.
         */
        public static final b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new a_2().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        /**
         * The {@link s0} to use; the builder defaults to {@link is0}.
         */
        public final s0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        public final Account Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        public final Looper Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        private b_2(s0
         exceptionMapper, Account account, Looper looper) {
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = exceptionMapper;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = account;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = looper;
        }

        /**
         * A builder of {@link b_2} objects.
         */
        public static class a_2 {
            private s0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            private Looper Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

            /**
             * Sets the {@link Looper} to run on; it must not be null.
             */
            
            public com.google.android.gms.common.api.r.b_2.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Looper looper) {
                d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(looper, "Looper must not be null.");
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = looper;
                return this;
            }

            /**
             * Sets the {@link s0} to use; it must not be null.
             *
             * @return this builder
             */
            public com.google.android.gms.common.api.r.b_2.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(s0
                                                                         exceptionMapper) {
                d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exceptionMapper, "StatusExceptionMapper must not be null.");
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = exceptionMapper;
                return this;
            }

            /**
             * Builds the settings. A missing mapper becomes a new {@link is0}; a missing looper
             * becomes the current thread's looper, or the main looper if the thread has none.
             *
             * @return a settings object with this builder's specifications
             */
            public com.google.android.gms.common.api.r.b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
                if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new is0();
                }

                if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
                }

                return new com.google.android.gms.common.api.r.b_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            }
        }
    }

    /**
     * Builds the client for this API on the given looper, using client settings that carry
     * this client's account.
     */
    @v0
    public com.google.android.gms.common.api.a_2.f_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Looper looper, y.b_2<O
            > callbacks) {
        com.google.android.gms.common.internal.q clientSettings = new g_2.a_2(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, looper, clientSettings, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, callbacks, callbacks);
    }

    protected r(@f0 Context context, com.google.android.gms.common.api.a_2<O> api, Looper looper) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, "Null context is not permitted.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api, "Api must not be null.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(looper, "Looper must not be null.");
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context.getApplicationContext();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = api;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = looper;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = js0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = new z(this);
        this.Wwwwwwwwwwwwwwwwwwwwwwwww = y.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = new is0();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwww = null;
    }

    /**
     * Constructs a new client for a specific API and set of API-specific options.
     *
     * @param context    any context; its application context is kept
     * @param api        the API
     * @param apiOptions the options for the API
     * @param settings   the {@link b_2} for this client
     */
    public r(@f0 Context context, com.google.android.gms.common.api.a_2<O> api, O apiOptions, com.google.android.gms.common.api.r.b_2 settings) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, "Null context is not permitted.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api, "Api must not be null.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(settings, "Settings must not be null; use Settings.createDefault() instead.");
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context.getApplicationContext();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = api;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = apiOptions;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = js0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api, apiOptions);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = new z(this);
        this.Wwwwwwwwwwwwwwwwwwwwwwwww = y.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    /**
     * Constructs a new client bound to an activity for a specific API and set of
     * API-specific options.
     *
     * @param activity   the activity; its application context is kept
     * @param api        the API
     * @param apiOptions the options for the API
     * @param settings   the {@link b_2} for this client
     */
    @c0
    public r(@f0 Activity activity, com.google.android.gms.common.api.a_2<O> api, O apiOptions, com.google.android.gms.common.api.r.b_2 settings) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, "Null activity is not permitted.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api, "Api must not be null.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(settings, "Settings must not be null; use Settings.createDefault() instead.");
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = activity.getApplicationContext();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = api;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = apiOptions;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = js0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api, apiOptions);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = new z(this);
        this.Wwwwwwwwwwwwwwwwwwwwwwwww = y.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwww = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        com.google.android.gms.internal.n.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, this.Wwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    @Deprecated
    @c0
    public r(@f0 Activity activity, com.google.android.gms.common.api.a_2<O> api, O apiOptions, Looper looper, s0
            exceptionMapper) {
        this(activity, api, apiOptions, (new com.google.android.gms.common.api.r.b_2.a_2()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(looper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exceptionMapper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }

    @Deprecated
    public r(@f0 Context context, com.google.android.gms.common.api.a_2<O> api, O apiOptions, Looper looper, s0
            exceptionMapper) {
        this(context, api, apiOptions, (new com.google.android.gms.common.api.r.b_2.a_2()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(looper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exceptionMapper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }

     @Deprecated
    public r(@f0 Activity activity, com.google.android.gms.common.api.a_2<O> api, O apiOptions, s0 exceptionMapper) {
        this(activity, api, apiOptions, (new com.google.android.gms.common.api.r.b_2.a_2()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exceptionMapper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.getMainLooper()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }

    @Deprecated
    public r(@f0 Context context, com.google.android.gms.common.api.a_2<O> api, O apiOptions, s0 exceptionMapper) {
        this(context, api, apiOptions, (new com.google.android.gms.common.api.r.b_2.a_2()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(exceptionMapper).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }

    public Looper Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    public Context Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    public O Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Hands the operation to the manager with call type 1.
     *
     * @param target the operation to run
     * @return the operation given to this method, for convenience
     */
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends com.google.android.gms.internal.e_2.a_2<? extends m, A
            >> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 T target) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1, target);
    }

    public js0<O> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Hands the task call to the manager with call type 1.
     *
     * @param task the {@link u0} to run
     * @return the task of the completion source handed to the manager
     */
    public <TResult, A extends com.google.android.gms.common.api.a_2.c_2> com.google.android.gms.tasks.f_2<TResult> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(u0<A, TResult> task) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1, task);
    }

    public com.google.android.gms.common.api.a_2<O> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Hands the operation to the manager with call type 0.
     *
     * @param target the operation to run
     * @return the operation given to this method, for convenience
     */
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends com.google.android.gms.internal.e_2.a_2<? extends m, A
            >> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 T target) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, target);
    }

    /**
     * Hands the task call to the manager with call type 0.
     *
     * @param task the {@link u0} to run
     * @return the task of the completion source handed to the manager
     */
    public <TResult, A extends com.google.android.gms.common.api.a_2.c_2> com.google.android.gms.tasks.f_2<TResult> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(u0<A, TResult> task) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, task);
    }

    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Hands the operation to the manager with call type 2.
     *
     * @param target the operation to run
     * @return the operation given to this method, for convenience
     */
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends com.google.android.gms.internal.e_2.a_2<? extends m, A
            >> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 T target) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2, target);
    }

    /**
     * Hands the task call to the manager with call type 2.
     *
     * @param task the {@link u0} to run
     * @return the task of the completion source handed to the manager
     */
    public <TResult, A extends com.google.android.gms.common.api.a_2.c_2> com.google.android.gms.tasks.f_2<TResult> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(u0<A, TResult> task) {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2, task);
    }



    /**
     * Creates an {@link h0} for the listener on this client's looper.
     *
     * @param listener the listener to hold
     * @param key      the string the holder is created with
     */

    public <L> h0<L> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 L listener, String key) {
        return i0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, key);
    }

    public r0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Handler handler) {
        return new r0(context, handler);
    }

    /**
     * Asks the manager to drop the listener registered under the given key.
     *
     * @param key the listener key; must not be null
     */
    public com.google.android.gms.tasks.f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 h0.b_2<?> key) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key, "Listener key cannot be null.");
        return this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, key);
    }

    /**
     * Registers a listener through the given {@link m0}, with the given {@link y0} to remove
     * it later. Both must be built on the same listener holder.
     *
     * @param registerAvailableListener the registration call
     * @param unregisterListener        the unregistration call
     */
    public <A extends com.google.android.gms.common.api.a_2.c_2, T extends m0<A, ?>, U extends y0<A, ?>> com.google.android.gms.tasks.f_2<Void> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 T registerAvailableListener, U unregisterListener) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(registerAvailableListener);
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(unregisterListener);
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(registerAvailableListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), "Listener has already been released.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(unregisterListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), "Listener has already been released.");
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(registerAvailableListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().equals(unregisterListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()), "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        return this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, registerAvailableListener, unregisterListener);
    }

    // Hands the task call to the manager together with a new completion source and returns its task.
    private final <TResult, A extends com.google.android.gms.common.api.a_2.c_2> com.google.android.gms.tasks.f_2<TResult> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int type, @f0 u0<A, TResult> task) {
        com.google.android.gms.tasks.g_2 taskSource = new com.google.android.gms.tasks.g_2();
        this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, type, task, taskSource, this.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
        return taskSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    private final <A extends com.google.android.gms.common.api.a_2.c_2, T extends com.google.android.gms.internal.e_2.a_2<? extends m, A
            >> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int type, @f0 T target) {
        target.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, type, target);
        return target;
    }
}

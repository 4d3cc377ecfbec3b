/*
 * Declares the abstract handle for a result of type R that arrives later, which is read by await
 * or delivered to a ResultCallback.
 */
package com.google.android.gms.common.api;

import android.support.annotation.f0;
import android.support.annotation.g0;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends m> {

    public interface StatusListener {
        void onComplete(Status status);
    }

    @f0
    public abstract R await();

    @f0
    public abstract R await(long time, @f0 TimeUnit timeUnit);

    public abstract void cancel();

    /**
     * getPriority, setStatusListener and then throw UnsupportedOperationException unless a
     * subclass overrides them.
     */
    @g0
    public Integer getPriority() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@f0 ResultCallback<? super R> resultCallback);

    public abstract void setResultCallback(@f0 ResultCallback<? super R> resultCallback, long time, @f0 TimeUnit timeUnit);

    /**
     * Batch's constructor calls this on every member, so a member whose class keeps this default
     * makes building the batch throw.
     */
    public void setStatusListener(@f0 StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }

    @f0
    public <S extends m> q<S> then(@f0 p<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Adds get and isDone to PendingResult, so a caller can test for a result and read it without
 * awaiting.
 */
package com.google.android.gms.common.api;

public abstract class OptionalPendingResult<R extends m> extends PendingResult<R> {
    public abstract R get();

    public abstract boolean isDone();
}

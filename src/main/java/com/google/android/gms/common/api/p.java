package com.google.android.gms.common.api;

import android.support.annotation.f0;
import android.support.annotation.g0;
import android.support.annotation.v0;

import com.google.android.gms.internal.p0;

/**
 * Maps a result of type {@code R} to an {@link i} of type {@code S}.
 *
 * @param <R> the type of {@link m} to be transformed
 * @param <S> the type of the new {@link m}
 */
public abstract class p<R extends m, S extends m> {
    @v0
    @g0 public abstract i<S> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 R r);
    
    /**
     * The status passes through unchanged by default; subclasses may override this to report a
     * different status.
     */
    @f0 public Status Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 Status s) {
        return s;
    }
    
    /**
     * Final, so every subclass builds the result from the status alone, through p0, without
     * transforming R.
     */
    @f0 public final i<S> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 Status status) {
        return new p0<S>(status);
    }
}

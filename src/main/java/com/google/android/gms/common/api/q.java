package com.google.android.gms.common.api;

import android.support.annotation.f0;

/**
 * A result of type {@code R} that can be chained with a {@link p} or handed to an
 * {@link o}.
 *
 * @param <R> the type of {@link m} produced by this result
 */
public abstract class q<R extends m> {
    /**
     * Chains the given {@link p} onto this result.
     *
     * @param transform the transform from this result's {@code R} to an {@code S}
     * @param <S>       the type of {@link m} the transform produces
     * @return a new {@link q} for the transformed result
     */
    @f0 public abstract <S extends m> com.google.android.gms.common.api.q<S> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 p<? super R, ? extends S> transform);

    /**
     * The callbacks may be declared for R or any supertype of R, so one o can serve several result
     * types.
     */
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 o<? super R> callbacks);
}

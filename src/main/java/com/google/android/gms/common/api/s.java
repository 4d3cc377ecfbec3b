package com.google.android.gms.common.api;

import android.support.annotation.f0;

/**
 * Holds a single result.
 *
 * @param <R> the {@link m} type that this holder keeps
 */
 
public class s<R extends m> {
    /**
     * Stays null until the setter runs, so the getter returns null before that.
     */
    private R a;

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 R pr) {
        this.a = pr;
    }

    @f0 protected R Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.a;
    }
}

/*
 * Optional options object for the two Places APIs, with value-based equality over its five fields.
 * The constructor ignores the Builder, so every instance has c set to 0 and a, b, d and e set to
 * null. As a result, any two instances are equal and share a hash code.
 */
package com.google.android.gms.location.places;

import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Locale;

/**
 * Implementing Optional lets callers add the API without supplying an instance.
 */
public final class m implements Api.ApiOptions.Optional {
    @Nullable
    public final String a = null;
    @Nullable
    public final String b = null;
    public final int c;
    @Nullable
    public final String d;
    @Nullable
    public final Locale e;

    @Nullable
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.d;
    }

    @Nullable
    public Locale getLocale() {
        return this.e;
    }

    private m(Builder builder) {
        this.c = 0;
        this.d = null;
        this.e = null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof m)) {
            return false;
        }
        m that = (m) o;
        // c is boxed only so Objects.equal can be reused; d and the locale are read through
        // getters that return the same fields.
        if (!(Objects.equal(this.a, that.a) && Objects.equal(this.b, that.b) && Objects.equal(Integer.valueOf(this.c), Integer.valueOf(that.c)) && Objects.equal(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()))) {
            return false;
        }
        if (Objects.equal(getLocale(), that.getLocale())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal instances always produce
        // equal hashes.
        return Objects.hashCode(this.a, this.b, Integer.valueOf(this.c), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), getLocale());
    }

    public static class Builder {
        private int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

        public m build() {
            return new m(this);
        }
    }
}

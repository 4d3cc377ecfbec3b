/*
 * Declares calls that take a common.api g_2 client and return an Intent, a pending i of one of the
 * four nested result types, or nothing. The nested types expose each result's payload: d_2 gives
 * an r, c_2 gives a package a_2 and a g_2, b_2 gives an f_2 such as the row view j, and a_2 gives
 * a package b_2. The methods are overloads told apart by their parameter lists.
 */
package com.google.android.gms.games.p;

import android.content.Intent;

public interface n {

    public interface d_2 extends com.google.android.gms.common.api.k, com.google.android.gms.common.api.m {
        r Zz();
    }

    public interface c_2 extends com.google.android.gms.common.api.k, com.google.android.gms.common.api.m {
        /**
         * Fully qualified because inside n the simple name a_2 means the nested result type, not
         * the package's a_2.
         */
        com.google.android.gms.games.p.a_2 Ccccccccccc();

        g_2 Zzzzzzzz();
    }

    public interface b_2 extends com.google.android.gms.common.api.m {
        f_2 c();
    }

    public interface a_2 extends com.google.android.gms.common.api.k, com.google.android.gms.common.api.m {
        /**
         * Qualified for the same reason: the simple name b_2 would resolve to the nested result
         * type.
         */
        com.google.android.gms.games.p.b_2 Xx();
    }

    Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second);

    com.google.android.gms.common.api.i<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second, int third);

    com.google.android.gms.common.api.i<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second, int third, boolean flag);

    com.google.android.gms.common.api.i<d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, long value, String extra);

    void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, long value);

    Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client);

    Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id);

    Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first);

    /**
     * Takes a g_2 of the same type that c_2.Zzzzzzzz() returns, so an earlier c_2 result can be
     * passed back in place of an id.
     */
    com.google.android.gms.common.api.i<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, g_2 source, int first, int second);

    com.google.android.gms.common.api.i<b_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second);

    com.google.android.gms.common.api.i<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second, int third);

    com.google.android.gms.common.api.i<c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, int first, int second, int third, boolean flag);

    com.google.android.gms.common.api.i<d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, long value);

    com.google.android.gms.common.api.i<a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, boolean flag);

    com.google.android.gms.common.api.i<a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, boolean flag);

    /**
     * Has the same parameters as the d_2-returning overload with a String argument, but returns
     * void, so the caller gets no result object.
     */
    void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 client, String id, long value, String extra);
}

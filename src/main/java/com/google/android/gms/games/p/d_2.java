/*
 * Extends s for n.a_2 and implements k, handing the k call on to the object
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() returns.
 */
package com.google.android.gms.games.p;

public class d_2 extends com.google.android.gms.common.api.s<n.a_2> implements com.google.android.gms.common.api.k {
    // Forwards to the wrapped result.
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}

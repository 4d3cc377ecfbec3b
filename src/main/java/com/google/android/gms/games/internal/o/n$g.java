/*
 * Same call shape as n$f but with true as the first flag: it passes itself, 0, true and false,
 * with a null client.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$g extends i.i0 {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, true, false);
    }

    protected n$g() {
        super(null);
    }
}

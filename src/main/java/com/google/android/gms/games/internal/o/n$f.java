/*
 * Passes itself, 0, false and false to one service call, and gives the i.i0 constructor a null
 * client.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$f extends i.i0 {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, false, false);
    }

    protected n$f() {
        super(null);
    }
}

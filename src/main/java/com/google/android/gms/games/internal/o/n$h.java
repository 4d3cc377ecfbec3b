/*
 * Passes itself and null to one service call, and hands the i.i0 constructor a null client.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$h extends i.i0 {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwww(this, null);
    }

    protected n$h() {
        super(null);
    }
}

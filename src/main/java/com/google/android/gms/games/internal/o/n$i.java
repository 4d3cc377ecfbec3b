/*
 * Passes itself, null and false to one service call, and the client given to i.i0 is null.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$i extends i.i0 {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, false);
    }

    protected n$i() {
        super(null);
    }
}

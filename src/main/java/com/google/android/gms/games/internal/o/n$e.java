/*
 * Passes itself and 0 to one service call; n.j supplies the null client and a status-only result.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$e extends n.j {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0);
    }
}

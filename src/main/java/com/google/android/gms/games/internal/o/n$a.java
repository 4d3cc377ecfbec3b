/*
 * Passes itself and null to one service call; n.k's constructor supplies the null client and the
 * status-only result.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$a extends n.k {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwww(this, null);
    }
}

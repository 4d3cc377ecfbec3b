/*
 * Passes itself and null to its own service call; n.k provides the null client and the status-only
 * result.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$b extends n.k {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwww(this, null);
    }
}

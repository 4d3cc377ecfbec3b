/*
 * Passes itself, two nulls and false to one service call; m.i supplies its status-only result, and
 * the client it is given is null.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$f extends m.i {
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
            throws RemoteException {
        service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, null, false);
    }

    protected m$f() {
        super(null);
    }
}

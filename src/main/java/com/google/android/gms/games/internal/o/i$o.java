/*
 * An l0 request whose service step passes itself and null; on failure it yields a status-only d_2.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$o extends i.l0 {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwww(this, null);
	}
}

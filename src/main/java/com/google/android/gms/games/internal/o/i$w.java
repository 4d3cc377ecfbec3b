/*
 * A k0 request whose service step passes only itself; on failure it yields a c_2 result with an
 * empty method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$w extends i.k0 {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwww(this);
	}
}

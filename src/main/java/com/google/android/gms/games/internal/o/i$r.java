/*
 * A j0 request that calls the service with two false flags; on failure it yields profile settings
 * carrying the status code.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$r extends i.j0 {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, false, false);
	}
}

/*
 * An n0 request calling the service with itself, null, false, null, false, false; its failure
 * result carries only the status.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$x extends i.n0 {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, false, null, false, false);
	}
}

/*
 * A c_2.p request that, once run, calls the service's two-argument method, passing itself and
 * false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$a0 extends com.google.android.gms.games.c_2.p {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwww(this, false);
	}
}

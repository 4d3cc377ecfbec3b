/*
 * An m0 request calling the service with itself, null and zero; on failure it gives a status-only
 * f_2.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$p extends i.m0 {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, 0);
	}
}

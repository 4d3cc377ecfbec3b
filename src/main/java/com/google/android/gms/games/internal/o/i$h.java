/*
 * Player request with a null client; its service step calls the service with itself, zero, false,
 * false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$h extends i.i0 {

	protected i$h() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, false, false);
	}
}

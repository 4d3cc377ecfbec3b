/*
 * Player request created with a null client; its service step passes itself, two nulls, zero,
 * true, false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$n extends i.i0 {

	protected i$n() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, null, 0, true, false);
	}
}

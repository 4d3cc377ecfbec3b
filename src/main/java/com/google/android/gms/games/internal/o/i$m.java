/*
 * Player request created with a null client; its service step passes itself, two nulls, zero,
 * false, false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$m extends i.i0 {

	protected i$m() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, null, 0, false, false);
	}
}

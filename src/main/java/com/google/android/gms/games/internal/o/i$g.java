/*
 * Player request created with a null client whose service step passes itself, zero, true and
 * false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$g extends i.i0 {

	protected i$g() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, true, false);
	}
}

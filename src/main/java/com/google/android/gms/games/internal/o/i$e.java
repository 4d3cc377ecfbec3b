/*
 * Player request created with a null client; its service step passes itself, zero, true and false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$e extends i.i0 {

	protected i$e() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, true, false);
	}
};

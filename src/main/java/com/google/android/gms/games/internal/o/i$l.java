/*
 * Player request created with a null client; its service step passes itself, null, zero, true and
 * false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$l extends i.i0 {

	protected i$l() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, 0, true, false);
	}
};

/*
 * Player request created with a null client; when run, it calls the service with "nearby", null,
 * zero, false, false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$h0 extends i.i0 {

	protected i$h0() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this,
				"nearby", null, 0, false, false);
	}
}

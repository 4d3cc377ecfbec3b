/*
 * Player request created with a null client; when run, it calls the service with "nearby", a null
 * argument, zero, true, then false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$a extends i.i0 {

	protected i$a() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this,
				"nearby", null, 0, true, false);
	}
};

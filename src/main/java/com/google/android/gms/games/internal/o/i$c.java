/*
 * Player request created with a null client; when run, it calls the service with "played_with",
 * null, zero, true and false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$c extends i.i0 {

	protected i$c() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, "played_with",
				null, 0, true, false);
	}
}

/*
 * Player request created with a null client whose service step passes itself, zero, false and
 * false.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$f extends i.i0 {

	protected i$f() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0, false, false);
	}

};

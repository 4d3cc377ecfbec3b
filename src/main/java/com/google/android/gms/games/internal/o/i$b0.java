/*
 * Player request that passes itself cast to e_2.b_2 and a null String array; the casts pick the
 * service overload Java resolves.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$b0 extends i.i0 {

	protected i$b0() {
		super(null);
	}

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.gms.internal.e_2.b_2) this, (String[]) null);
	}
}

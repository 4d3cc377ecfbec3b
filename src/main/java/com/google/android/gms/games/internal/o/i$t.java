/*
 * An o0 request that passes itself and false; its failure result is the Status object itself.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class i$t extends i.o0 {

	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
			throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this, false);
	}

}

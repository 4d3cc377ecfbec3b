/*
 * Extends q.v; the hook passes this call itself to a single-argument d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$c extends q.v {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

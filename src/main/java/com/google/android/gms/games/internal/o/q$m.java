/*
 * Extends q.w; the hook passes only this call to a one-argument d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$m extends q.w {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

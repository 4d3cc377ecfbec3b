/*
 * Runs q.s's service hook by passing this pending call itself to a one-argument d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$a extends q.s {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

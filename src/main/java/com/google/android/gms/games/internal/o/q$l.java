/*
 * Extends c_2.p, and its hook calls a one-argument d_2 method with this pending call as that
 * argument.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$l extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

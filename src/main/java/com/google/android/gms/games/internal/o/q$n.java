/*
 * Extends c_2.p; the hook passes this call and the value false to a two-argument d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$n extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this, false);
	}
}

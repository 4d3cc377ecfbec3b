/*
 * Extends c_2.p; its hook hands d_2 this call, a null second argument and false as the third.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$f extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, false);
	}
}

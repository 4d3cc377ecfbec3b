/*
 * Extends c_2.p; its hook passes this call itself to a d_2 method that takes one argument.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$j extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

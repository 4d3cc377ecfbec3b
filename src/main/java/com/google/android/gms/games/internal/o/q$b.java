/*
 * Extends q.u so that its hook hands this call, as the only argument, to one d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$b extends q.u {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

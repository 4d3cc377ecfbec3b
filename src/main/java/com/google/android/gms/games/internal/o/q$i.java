/*
 * Extends q.t so that its hook passes this call alone to one d_2 method.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$i extends q.t {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
	}
}

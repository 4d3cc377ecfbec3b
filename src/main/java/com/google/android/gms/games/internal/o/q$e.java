/*
 * Extends q.w; its hook passes d_2 this call, a null second argument and zero as the third.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class q$e extends q.w {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, null, 0);
	}
}

/*
 * Extends c_2.p and calls d_2 with this object cast to c_2.h, a null String and a null
 * VideoConfiguration; the casts on the nulls pick which overload runs.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

import com.google.android.gms.games.video.VideoConfiguration;

class q$d extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.gms.games.c_2.h) this, (String) null, (VideoConfiguration) null);
	}
}

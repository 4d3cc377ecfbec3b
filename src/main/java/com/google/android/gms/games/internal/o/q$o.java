/*
 * Extends c_2.p and passes itself cast to com.google.android.gms.internal.e_2.b_2, with a null
 * VideoConfiguration and a null f_2.d_2; these casts choose which d_2 overload runs.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

import com.google.android.gms.games.video.VideoConfiguration;

class q$o extends com.google.android.gms.games.c_2.p {
	@Override
	protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.gms.internal.e_2.b_2) this, (VideoConfiguration) null, (com.google.android.gms.games.video.f_2.d_2) null);
	}
}

/*
 * Loads player stats: the one API method hands the client an anonymous b_2 whose hook forwards the
 * caller's forceReload flag to a single service call. b_2 turns a bare Status into a result whose
 * PlayerStats accessor returns null and whose Wwwwwwwwwwwwwwwwwwwwwwwwww() does nothing.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;

public final class o implements com.google.android.gms.games.stats.c_2 {
    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.stats.c_2.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            boolean forceReload) {
        // Goes through the same client method as the snapshot load, not the one the snapshot
        // commit, delete, open and resolve requests use.
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new b_2(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, forceReload);
            }
        });
    }

    private abstract static class b_2 extends com.google.android.gms.games.c_2.h {
        private b_2(com.google.android.gms.common.api.g_2 apiClient) {
            super(apiClient);
        }

        public com.google.android.gms.games.stats.c_2.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.stats.c_2.a_2() {
                @Override
                public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {}

                @Override
                public PlayerStats Zzzzzzzzz() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // Routes the generic status hook to the typed builder above.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }
    }
}

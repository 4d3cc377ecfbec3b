/*
 * Implements the snapshot API for a client. The int, Intent and void calls forward to the object
 * that c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww returns for that client. Each request method instead
 * hands the client an anonymous subclass of one of four nested types, whose hook makes one service
 * call with the captured arguments. Overloads funnel inward: metadata-based opens reach the
 * name-based open, which forwards -1 when no conflict policy is given, and snapshot-based resolve
 * reaches the five-argument resolve. Each nested type turns a bare Status into a result that
 * carries that status and null data, except that the load result builds a new buffer.
 */
package com.google.android.gms.games.internal.o;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class m implements com.google.android.gms.games.snapshot.g_2 {
    @Override
    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        // Reads the value through Kkkkkkkkkk on the object that c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // returns; the other int method differs only in calling Kkkkkkkkkkk.
        return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Kkkkkkkkkk();
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            SnapshotMetadata metadata) {
        // Passes the metadata's IIl() value with false, so the call resolves to the three-argument
        // name overload and from there to the four-argument open with policy -1.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, metadata.IIl(), false);
    }

    @Override
    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Kkkkkkkkkkk();
    }

    @Override
    public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient, String title, boolean allowAdd,
            boolean allowDelete, int maxSnapshots) {
        // The title, both flags and the count pass through unchanged, and the Intent is returned
        // just as the delegate built it.
        return com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(title, allowAdd, allowDelete, maxSnapshots);
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            Snapshot snapshot, com.google.android.gms.games.snapshot.d_2 change) {
        // The g_2 subclass is handed to the client's request method; the service call happens only
        // inside its hook, using the snapshot and change captured from this call.
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new g_2(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, snapshot, change);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.b_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            SnapshotMetadata snapshotMetadata) {
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new h(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                // Only the value of the metadata's Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() reaches the
                // service, the same accessor that fills the snapshotId slot in the snapshot-based
                // resolve.
                service.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, snapshotMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww());
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            SnapshotMetadata metadata, int conflictPolicy) {
        // Follows the same route as the metadata open above but keeps the caller's conflict policy
        // instead of -1.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, metadata.IIl(), false, conflictPolicy);
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            String conflictId, Snapshot snapshot) {
        // Resolves with the snapshot's own metadata: the metadata becomes the whole change through
        // the d_2.a_2 builder, its Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() value becomes the snapshot id,
        // and snapshot.Llllll() supplies the contents for the five-argument overload.
        SnapshotMetadata metadata = snapshot.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        com.google.android.gms.games.snapshot.d_2 change = new com.google.android.gms.games.snapshot.d_2.a_2()
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, conflictId, metadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(), change,
                snapshot.Llllll());
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            String conflictId, String snapshotId, com.google.android.gms.games.snapshot.d_2 change,
            SnapshotContents contents) {
        // All five values are captured as they are and reach the service in the order they arrive
        // here; none is checked for null.
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new j(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, conflictId, snapshotId, change,
                        contents);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            String name, boolean createIfMissing) {
        // Callers that give no conflict policy land here, and -1 is forwarded in its place.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, name, createIfMissing, -1);
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.d_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            String name, boolean createIfMissing, int conflictPolicy) {
        // Uses the same j request type as resolve, so opens and resolves produce the same kind of
        // result.
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new j(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, name, createIfMissing, conflictPolicy);
            }
        });
    }

    @Override
    public com.google.android.gms.common.api.i<com.google.android.gms.games.snapshot.g_2.c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient,
            boolean forceReload) {
        // Unlike the other request methods, the load goes through the client's longer-named method
        // and uses i as its request type.
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new i(apiClient) {
            @Override
            protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.games.internal.d_2 service)
                    throws RemoteException {
                service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, forceReload);
            }
        });
    }

    @Override
    public SnapshotMetadata Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Bundle bundle) {
        // A null bundle, or one without the key, yields null instead of throwing; a value under
        // that key that is not a SnapshotMetadata makes the cast fail with ClassCastException.
        if (bundle != null && bundle.containsKey("com.google.android.gms.games.SNAPSHOT_METADATA")) {
            return (SnapshotMetadata) bundle.getParcelable("com.google.android.gms.games.SNAPSHOT_METADATA");
        }
        return null;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient, Snapshot snapshot) {
        // Hands the snapshot straight to the same delegate the int and Intent methods use; nothing
        // is checked here.
        com.google.android.gms.games.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(snapshot);
    }

    // Results built from a status alone carry no data.
    private abstract static class h extends com.google.android.gms.games.c_2.h {
        private h(com.google.android.gms.common.api.g_2 apiClient) {
            super(apiClient);
        }

        /**
         * Delete result: it carries the given status, and its one String accessor always returns
         * null.
         */
        public com.google.android.gms.games.snapshot.g_2.b_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.snapshot.g_2.b_2() {
                @Override
                public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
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
            // Routes the superclass's generic status hook to the typed builder above, so both
            // return the same object type.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }
    }

    private abstract static class g_2 extends com.google.android.gms.games.c_2.h {
        private g_2(com.google.android.gms.common.api.g_2 apiClient) {
            super(apiClient);
        }

        /**
         * Commit result: it carries the status only, and q() returns a null SnapshotMetadata.
         */
        public com.google.android.gms.games.snapshot.g_2.a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.snapshot.g_2.a_2() {
                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public SnapshotMetadata q() {
                    return null;
                }
            };
        }

        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // Same bridging as in h, exposing the commit result through the generic hook.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }
    }

    private abstract static class j extends com.google.android.gms.games.c_2.h {
        private j(com.google.android.gms.common.api.g_2 apiClient) {
            super(apiClient);
        }

        /**
         * Open and resolve result: only getStatus returns anything, while D(), k(), v() and x()
         * all return null, so a result built this way offers no snapshot, contents or string.
         */
        public com.google.android.gms.games.snapshot.g_2.d_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.snapshot.g_2.d_2() {
                @Override
                public SnapshotContents D() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }

                @Override
                public String k() {
                    return null;
                }

                @Override
                public Snapshot v() {
                    return null;
                }

                @Override
                public Snapshot x() {
                    return null;
                }
            };
        }

        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // Bridges the generic hook to the open and resolve builder.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }
    }

    /**
     * Package-private, unlike the other three nested types, so same-package classes such as m$f
     * can extend it.
     */
    abstract static class i extends com.google.android.gms.games.c_2.h {
        i(com.google.android.gms.common.api.g_2 apiClient) {
            super(apiClient);
        }

        public com.google.android.gms.games.snapshot.g_2.c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.snapshot.g_2.c_2() {
                @Override
                public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {}

                @Override
                public com.google.android.gms.games.snapshot.c_2 Zzzzzzz() {
                    // A new c_2 is made from DataHolder.Wwwwwwwwwwwwwwwwwwwwwwwwww(14) on every
                    // call, so repeated calls never return the same object, while the method above
                    // it does nothing.
                    return new com.google.android.gms.games.snapshot.c_2(DataHolder.Wwwwwwwwwwwwwwwwwwwwwwwwww(14));
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // Bridges the generic hook to the load result builder.
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }
    }
}

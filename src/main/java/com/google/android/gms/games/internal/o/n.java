/*
 * Declares no methods of its own and holds two abstract request types. The no-argument constructor
 * of each passes a null client upward, and each turns a bare Status into a status-only result for
 * the n$ subclasses.
 */
package com.google.android.gms.games.internal.o;

import com.google.android.gms.common.api.Status;

public class n implements com.google.android.gms.games.social.b_2 {
    abstract static class k extends com.google.android.gms.games.c_2.h {
        /**
         * Result for the n$a to n$d requests: it holds only the given status.
         */
        public com.google.android.gms.games.social.b_2.c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.social.b_2.c_2() {
                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }

        protected k() {
            super(null);
        }
    }

    abstract static class j extends com.google.android.gms.games.c_2.h {
        /**
         * Result for n$e: it holds the status plus a Wwwwwwwwwwwwwwwwwwwwwwwwww() that does
         * nothing.
         */
        public com.google.android.gms.games.social.b_2.d_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return new com.google.android.gms.games.social.b_2.d_2() {
                @Override
                public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {}

                @Override
                public Status getStatus() {
                    return status;
                }
            };
        }

        /**
         * Bridges the generic hook to the typed builder.
         */
        @Override
        public com.google.android.gms.common.api.m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        }

        protected j() {
            super(null);
        }
    }
}

/*
 * Static factories that build PendingResult objects that already hold a result or are already
 * canceled. Each factory creates a g_2 instance, then either passes it the result through its
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww method or cancels it. The optional variants wrap the instance
 * in k0 before returning it. The three private subclasses differ only in what their status
 * override returns: the stored result, the stored result when o0() matches, or an exception.
 */
package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.internal.k0;
import com.google.android.gms.internal.t0;

public final class PendingResults {

    private static final class FailedPendingResult<R extends m> extends com.google.android.gms.internal.g_2<R> {
        private final R result;

        public FailedPendingResult(g_2 apiClient, R result) {
            super(apiClient);
            this.result = result;
        }

        @Override
        protected R Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            return this.result;
        }
    }

    private static final class CanceledPendingResult<R extends m> extends com.google.android.gms.internal.g_2<R> {
        private final R result;

        public CanceledPendingResult(R result) {
            // Bound to the main looper because no client is supplied.
            super(Looper.getMainLooper());
            this.result = result;
        }

        @Override
        protected R Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // The stored result is returned only for a status whose o0() equals the stored
            // result's o0(); any other status throws.
            if (status.o0() != this.result.getStatus().o0()) {
                throw new UnsupportedOperationException("Creating failed results is not supported");
            }
            return this.result;
        }
    }

    private static final class ImmediatePendingResult<R extends m> extends com.google.android.gms.internal.g_2<R> {
        public ImmediatePendingResult(g_2 apiClient) {
            super(apiClient);
        }

        @Override
        protected R Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
            // Has no result to fall back on, so every call throws.
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
    }

    /**
     * The private constructor keeps the class static-only.
     */
    private PendingResults() {
    }

    public static <R extends m> OptionalPendingResult<R> immediateOptionalPendingResult(R result) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result, "Result must not be null");
        // A null client is passed here; the two-argument overload passes the caller's client
        // instead.
        com.google.android.gms.internal.g_2<R> pendingResult = new ImmediatePendingResult<>(null);
        pendingResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result);
        return new k0<>(pendingResult);
    }

    public static <R extends m> OptionalPendingResult<R> immediateOptionalPendingResult(R result, g_2 client) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result, "Result must not be null");
        com.google.android.gms.internal.g_2<R> pendingResult = new ImmediatePendingResult<>(client);
        pendingResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result);
        return new k0<>(pendingResult);
    }

    // Returns a pending status result that is already canceled.
    public static PendingResult<Status> voidPendingResult() {
        com.google.android.gms.internal.g_2<Status> pendingResult = new t0(Looper.getMainLooper());
        pendingResult.cancel();
        return pendingResult;
    }

    public static PendingResult<Status> immediateStatusPendingResult(Status status) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status, "Result must not be null");
        com.google.android.gms.internal.g_2<Status> pendingResult = new t0(Looper.getMainLooper());
        pendingResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        return pendingResult;
    }

    public static PendingResult<Status> immediateStatusPendingResult(Status status, g_2 client) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status, "Result must not be null");
        com.google.android.gms.internal.g_2<Status> pendingResult = new t0(client);
        pendingResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status);
        return pendingResult;
    }

    public static <R extends m> PendingResult<R> canceledPendingResult(R result) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result, "Result must not be null");
        // The result's status o0() must be 16, the code the message names CANCELED, which is the
        // value CanceledPendingResult later compares against.
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result.getStatus().o0() == 16, "Status code must be CommonStatusCodes.CANCELED");
        com.google.android.gms.internal.g_2<R> pendingResult = new CanceledPendingResult<>(result);
        pendingResult.cancel();
        return pendingResult;
    }

    public static <R extends m> PendingResult<R> failedPendingResult(R result, g_2 client) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result, "Result must not be null");
        // Only results whose status t0() is false are accepted.
        boolean isFailure = !result.getStatus().t0();
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(isFailure, "Status code must not be SUCCESS");
        com.google.android.gms.internal.g_2<R> pendingResult = new FailedPendingResult<>(client, result);
        pendingResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result);
        return pendingResult;
    }
}

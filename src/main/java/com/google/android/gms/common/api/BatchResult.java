/*
 * Holds the batch status and the member results, and lets a caller read one member through the
 * token it got from Batch.Builder.add.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public final class BatchResult implements m {
    private final PendingResult<?>[] results;
    private final Status status;

    BatchResult(Status status, PendingResult<?>[] results) {
        this.status = status;
        this.results = results;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    public <R extends m> R take(BatchResultToken<R> resultToken) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(resultToken.index < this.results.length, "The result token does not belong to this batch");
        // The index check rejects only tokens past the array end; the member is asked with a zero
        // timeout and cast to the token's R.
        return (R) this.results[resultToken.index].await(0, TimeUnit.MILLISECONDS);
    }
}

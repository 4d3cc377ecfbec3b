/*
 * Groups several PendingResult objects into one pending BatchResult that completes once every
 * member has reported a status. Builder.add hands back a token holding each result's position, and
 * build passes the list to the constructor, which copies it into an array and registers a status
 * listener on every member. The listeners share the lock, the remaining count and the canceled and
 * failed flags. The last listener to arrive decides the batch outcome.
 */
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public final class Batch extends com.google.android.gms.internal.g_2 {
    private boolean canceled;
    private boolean failed;
    /**
     * Guards remaining, canceled and failed while member listeners update them.
     */
    private final Object lock = new Object();
    private final PendingResult<?>[] pendingResults;
    private int remaining;

    public static final class Builder {
        private List<PendingResult<?>> pendingResults = new ArrayList<>();
        private g_2 clientKey;

        public Builder(g_2 client) {
            this.clientKey = client;
        }

        public <R extends m> BatchResultToken<R> add(PendingResult<R> pendingResult) {
            // The index is the list size before adding, so the first add gets 0 and the second
            // gets 1, matching the result's slot in the batch array.
            BatchResultToken<R> resultToken = new BatchResultToken<>(this.pendingResults.size());
            this.pendingResults.add(pendingResult);
            return resultToken;
        }

        public Batch build() {
            return new Batch(this.pendingResults, this.clientKey);
        }
    }

    private Batch(List<PendingResult<?>> pendingResults, g_2 clientKey) {
        super(clientKey);
        this.remaining = pendingResults.size();
        this.pendingResults = new PendingResult[this.remaining];
        // An empty batch has no listener to finish it, so it completes at once with Status.e and a
        // zero-length array.
        if (pendingResults.isEmpty()) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new BatchResult(Status.e, this.pendingResults));
            return;
        }
        for (int index = 0; index < pendingResults.size(); index++) {
            PendingResult<?> pendingResult = pendingResults.get(index);
            this.pendingResults[index] = pendingResult;
            pendingResult.setStatusListener(new StatusListener() {
                @Override
                public void onComplete(Status status) {
                    synchronized (Batch.this.lock) {
                        // Once the batch is canceled, later reports are ignored and remaining is
                        // no longer decremented.
                        if (Batch.this.isCanceled()) {
                            return;
                        }
                        // Cancellation takes precedence: if any member set canceled, the whole
                        // batch is canceled at the end even when other members set failed.
                        if (status.r0()) {
                            Batch.this.canceled = true;
                        } else if (!status.t0()) {
                            Batch.this.failed = true;
                        }
                        Batch.this.remaining--;
                        // The batch completes once every pending result has reported its status.
                        if (Batch.this.remaining == 0) {
                            if (Batch.this.canceled) {
                                Batch.super.cancel();
                            } else {
                                Status failedStatus;
                                // For example, with three members where one reports t0() false,
                                // remaining goes 3, 2, 1, 0 and the batch result carries new
                                // Status(13); if none fail, it carries Status.e.
                                if (Batch.this.failed) {
                                    failedStatus = new Status(13);
                                } else {
                                    failedStatus = Status.e;
                                }
                                Batch.this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new BatchResult(failedStatus, Batch.this.pendingResults));
                            }
                        }
                    }
                }
            });
        }
    }

    public BatchResult createBatchResult(Status status) {
        return new BatchResult(status, this.pendingResults);
    }

    @Override
    public m Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
        return createBatchResult(status);
    }

    @Override
    public void cancel() {
        // Cancels the batch itself first, then each member in array order.
        super.cancel();
        for (PendingResult<?> pendingResult : this.pendingResults) {
            pendingResult.cancel();
        }
    }
}

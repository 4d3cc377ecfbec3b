/*
 * Records the position at which Batch.Builder.add stored a result, so that BatchResult.take can
 * find it.
 */
package com.google.android.gms.common.api;

public final class BatchResultToken<R extends m> {
    protected final int index;

    BatchResultToken(int index) {
        this.index = index;
    }
}

/*
 * Splits onResult into onSuccess when the status t0() is true and onFailure otherwise.
 */
package com.google.android.gms.common.api;

import android.support.annotation.f0;
import android.util.Log;

public abstract class ResultCallbacks<R extends m> implements ResultCallback<R> {
    public abstract void onFailure(@f0 Status status);

    public abstract void onSuccess(@f0 R result);

    @Override
    public final void onResult(@f0 R result) {
        Status status = result.getStatus();
        if (status.t0()) {
            onSuccess(result);
            return;
        }
        onFailure(status);
        // Failed results that hold resources are released after the failure callback.
        if (result instanceof Releasable) {
            // Any RuntimeException from release is logged as a warning under the ResultCallbacks
            // tag and not rethrown, so onResult still returns normally; the 18 is the length of
            // "Unable to release ".
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String resultString = String.valueOf(result);
                Log.w("ResultCallbacks", new StringBuilder(String.valueOf(resultString).length() + 18).append("Unable to release ").append(resultString).toString(), e);
            }
        }
    }
}

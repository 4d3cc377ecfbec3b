/*
 * Single-method callback that receives the finished result of type R.
 */
package com.google.android.gms.common.api;

import android.support.annotation.f0;

public interface ResultCallback<R extends m> {
    void onResult(@f0 R result);
}

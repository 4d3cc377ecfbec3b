// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), not served by Maven Central: only the members this app calls.
package com.alibaba.sdk.android.push;

/** The answer of a push-service call. */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

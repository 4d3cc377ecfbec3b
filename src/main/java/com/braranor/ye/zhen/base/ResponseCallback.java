package com.braranor.ye.zhen.base;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Hands a finished request on to the screen that asked for it: the body text with the raw OkHttp
 * call and response, or the failure with whatever of the call and response exists.
 */
public interface ResponseCallback {

    void onSuccess(String body, Call call, Response response);

    void onFailure(Call call, Response response, Throwable throwable);
}

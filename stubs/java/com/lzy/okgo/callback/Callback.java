// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * A request's callback. Order: onStart (before sending), uploadProgress while a body is sent,
 * convertResponse (on the worker thread), then onSuccess or onError, then onFinish; all but
 * convertResponse run on the main thread.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw answer into the body handed to onSuccess; a throw leads to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Called while a request body is being sent. */
    void uploadProgress(Progress progress);

    void onFinish();
}

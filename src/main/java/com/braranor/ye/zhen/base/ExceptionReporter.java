package com.braranor.ye.zhen.base;

import com.braranor.ye.zhen.utils.LogUtil;

/**
 * Records an unexpected state or exception: where it happened (an API path or a screen), the
 * method or class, and the details. Reports go to the error log under the tag "ExceptionReporter".
 */
public class ExceptionReporter {

    private static final String TAG = "ExceptionReporter";

    public static void reportException(String api, String method, String message) {
        LogUtil.error(TAG, api + " | " + method + " | " + message);
    }
}

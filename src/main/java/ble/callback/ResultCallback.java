/*
 * Delivers one typed result on success, or a FailResponse through onFail.
 */
package ble.callback;

public interface ResultCallback<T> extends FailCallback {
    void onSuccess(T result);
}

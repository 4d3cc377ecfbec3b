/*
 * Valueless success callback that also inherits the string transform and failure hooks.
 */
package ble.callback.typed;

public interface EmptyCallback extends StringCallback {
    void onSuccess();
}

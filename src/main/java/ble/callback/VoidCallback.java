/*
 * Signals success without a value, or failure through the inherited onFail.
 */
package ble.callback;

public interface VoidCallback extends FailCallback {
    void onSuccess();
}

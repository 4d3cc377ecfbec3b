/*
 * Delivers a TextValue on success, alongside the inherited string transform and failure hooks.
 */
package ble.callback.typed;

import app.ble.device.TextValue;

public interface ObjectCallback extends StringCallback {
    void onSuccess(TextValue result);
}

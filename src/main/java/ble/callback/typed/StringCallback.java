/*
 * Failure callback that also maps one JSON string to another string through transform.
 */
package ble.callback.typed;

import ble.callback.FailCallback;

public interface StringCallback extends FailCallback {
    String transform(String json);
}

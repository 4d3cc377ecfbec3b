/*
 * Failure hook taking a FailResponse, inherited by the result, void and string callbacks.
 */
package ble.callback;

import com.zallerex.blesdk.common.FailResponse;

public interface FailCallback {
    void onFail(FailResponse error);
}

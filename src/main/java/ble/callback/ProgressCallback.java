/*
 * Adds percentage and BleState progress reports to a success-or-failure callback.
 */
package ble.callback;

import com.zallerex.blesdk.common.BleState;

public interface ProgressCallback extends VoidCallback {
    void onProgress(double percent, BleState state);
}

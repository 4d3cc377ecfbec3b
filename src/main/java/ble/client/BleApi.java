/*
 * Declares the base BLE client contract: Bluetooth and location readiness checks, scan control,
 * connecting, and per-device operations addressed by a string key, each reporting back through the
 * callback types.
 */
package ble.client;

import android.app.Activity;
import android.content.Context;

import ble.callback.ProgressCallback;
import ble.callback.VoidCallback;
import ble.callback.typed.EmptyCallback;

import com.zallerex.blesdk.common.OtaInfo;

public interface BleApi {
    /**
     * As an interface field it is implicitly public static final; 0x0588 is 1416 decimal.
     */
    int PROTOCOL_VERSION = 0x0588;

    boolean isBluetoothEnabled();

    boolean isLocationReady();

    void startScan();
    void stopScan();

    void connectFromActivity(Activity context, boolean autoConnect, VoidCallback callback);
    void connect(Context context, boolean autoConnect, VoidCallback callback);

    void disconnect(String key);

    void sendCommand(String key, int opCode, VoidCallback callback);
    void subscribe(String key, VoidCallback callback);

    void requestDeviceInfo(String key, EmptyCallback callback);

    void startOta(String key, OtaInfo otaInfo, ProgressCallback callback);
}

/*
 * Extends BleApi with reads of device data, records, logs and clock values, plus one clock write.
 * Most calls take a device key and report a typed result or a failure through a callback, while
 * getDeviceNames, getDevices, getTxRecordMap and isScanStopped return their values directly.
 * Record reads come in several forms: all at once, by range, paged from a start address, by order
 * id, and across every device.
 */
package ble.client;

import ble.callback.ResultCallback;
import ble.callback.typed.ObjectCallback;

import app.ble.device.AdvertisingData;
import app.ble.device.BootInfo;
import app.ble.device.DeviceClock;
import app.ble.device.DeviceInfo;
import app.ble.device.DeviceName;
import app.ble.device.DeviceStatus;
import app.ble.device.Firmware;
import app.ble.device.Payload;
import app.ble.device.RawBlock;
import app.ble.device.RawData;
import app.ble.device.RawPayload;
import app.sdk.ble.device.TxRecord;
import app.ble.device.VersionInfo2;

import com.zallerex.blesdk.common.LogType;
import com.zallerex.blesdk.common.OpType;
import com.zallerex.blesdk.common.TxRecType;

import java.util.List;
import java.util.Map;

public interface BleRecordApi extends BleApi {
    /**
     * Yields AdvertisingData, while readDeviceParams yields DeviceInfo.
     */
    void readDeviceInfo(String key, ResultCallback<AdvertisingData> callback);

    void readRawData(String key, ResultCallback<RawData> callback);

    void readPayload(String key, ResultCallback<Payload> callback);

    void readFirmware(String key, ResultCallback<Firmware> callback);

    void readStatus(String key, ResultCallback<BootInfo> callback);

    Map<String, String> getDeviceNames();

    void readDeviceStatus(String key, ResultCallback<DeviceStatus> callback);

    List<VersionInfo2> getDevices();

    void readDeviceName(String key, ResultCallback<DeviceName> callback);

    void readDeviceParams(String key, ResultCallback<DeviceInfo> callback);

    void readTxRecords(String key, ResultCallback<TxRecType> callback);

    void readTxRecordsByRange(String key, String range, ResultCallback<TxRecType> callback);

    boolean isScanStopped();

    void requestClock(String key, ResultCallback<DeviceClock> callback);

    void readTxRecordsPaged(String key, String startAddress, ResultCallback<TxRecType> callback);

    Map<String, VersionInfo2> getTxRecordMap();

    /**
     * Unlike the other reads, this one takes no device key.
     */
    void readAllTxRecords(ResultCallback<TxRecType> callback);

    /**
     * Here and in readOperation the type selector comes before the key.
     */
    void readLog(LogType type, String key, ResultCallback<RawBlock> callback);

    void readOperation(OpType type, String key, ResultCallback<RawPayload> callback);

    void readClock(String key, ResultCallback<DeviceClock> callback);

    void readObject(String key, ObjectCallback callback);

    void readTxRecordDetail(String key, String orderId, ResultCallback<TxRecord> callback);

    /**
     * The only write: it sends raw bytes and reports back a DeviceClock.
     */
    void writeClock(String key, byte[] data, ResultCallback<DeviceClock> callback);
}

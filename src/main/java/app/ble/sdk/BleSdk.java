/*
 * Static facade that forwards every SDK call to a single BleRecordApi obtained from
 * BleManager.getInstance() in init, passing arguments and callbacks through unchanged. init must
 * run before any other call: most methods dereference the stored instance directly and throw
 * NullPointerException if it is still null. Only getLogMap, getTxRecordMap and getDevices check
 * for null and return null instead. subscribeLog never touches the instance, so it works before
 * init.
 */
package app.ble.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import app.ble.device.AdvertisingData;
import app.ble.device.BootInfo;
import app.ble.device.DeviceClock;
import app.ble.device.DeviceInfo;
import app.ble.device.DeviceName;
import app.ble.device.DeviceStatus;
import app.ble.device.Firmware;
import app.ble.device.RawBlock;
import app.ble.device.RawData;
import app.ble.device.RawPayload;
import app.ble.device.VersionInfo2;

import ble.callback.ProgressCallback;
import ble.callback.ResultCallback;
import ble.callback.VoidCallback;
import ble.callback.typed.EmptyCallback;
import ble.callback.typed.ObjectCallback;
import ble.client.BleRecordApi;

import com.zallerex.blesdk.common.LogType;
import com.zallerex.blesdk.common.OpType;
import com.zallerex.blesdk.common.OtaInfo;
import com.zallerex.blesdk.common.TxRecType;
import com.zallerex.blesdk.impl.BleManager;
import com.zallerex.blesdk.log.BleEventLog;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleSdk {

    /**
     * Shared by every method and assigned only in init. Calling init again replaces it with
     * whatever getInstance returns and connects again.
     */
    private static BleRecordApi sdkImpl;

    /**
     * The instance is stored before connect runs, so calls made from onFinish already see it.
     * autoScan and onFinish go to connect unchanged.
     */
    public static void init(final Context context, final boolean autoScan, final VoidCallback onFinish) {
        sdkImpl = BleManager.getInstance();
        sdkImpl.connect(context, autoScan, onFinish);
    }

    /**
     * Requires a prior init, like every forwarding method below.
     */
    public static void connectFromActivity(final Activity activity, final boolean auto, final VoidCallback onFinish) {
        sdkImpl.connectFromActivity(activity, auto, onFinish);
    }

    public static void subscribe(final String bikeId, final VoidCallback onFinish) {
        sdkImpl.subscribe(bikeId, onFinish);
    }

    public static void sendCommand(final String bikeId, final int operation, final VoidCallback onFinish) {
        sdkImpl.sendCommand(bikeId, operation, onFinish);
    }

    /**
     * Routes to the implementation's requestDeviceInfo with an EmptyCallback. The facade's own
     * requestDeviceInfo further down routes to readDeviceParams instead, so facade names and
     * implementation names do not match one to one.
     */
    public static void requestReset(final String bikeId, final EmptyCallback onFinish) {
        sdkImpl.requestDeviceInfo(bikeId, onFinish);
    }

    public static void readOpPayload(final OpType opType, final String bikeId, final ResultCallback<RawPayload> onFinish) {
        sdkImpl.readOperation(opType, bikeId, onFinish);
    }

    public static void requestObject(final String bikeId, final ObjectCallback onFinish) {
        sdkImpl.readObject(bikeId, onFinish);
    }

    public static void startOta(final String bikeId, final OtaInfo otaInfo, final ProgressCallback onFinish) {
        sdkImpl.startOta(bikeId, otaInfo, onFinish);
    }

    public static void disconnect(final String bikeId) {
        sdkImpl.disconnect(bikeId);
    }

    public static void requestLog(final LogType logType, final String bikeId, final ResultCallback<RawBlock> onFinish) {
        sdkImpl.readLog(logType, bikeId, onFinish);
    }

    public static void requestOta(final String bikeId, final ResultCallback<TxRecType> onFinish) {
        sdkImpl.readTxRecords(bikeId, onFinish);
    }

    /**
     * Subscribes the raw Observer straight to the BleEventLog subject, bypassing sdkImpl, so log
     * events can be observed before init.
     */
    public static void subscribeLog(final Observer subscriber) {
        BleEventLog.getLogSubject().subscribe(subscriber);
    }

    public static void readAllTxRecords(final ResultCallback<TxRecType> onFinish) {
        sdkImpl.readAllTxRecords(onFinish);
    }

    public static void readTxRecordsPaged(final String bikeId, final String uploadedTimestamps, final ResultCallback<TxRecType> onFinish) {
        sdkImpl.readTxRecordsPaged(bikeId, uploadedTimestamps, onFinish);
    }

    public static void readTxRecordsByRange(final String bikeId, final String fileName, final ResultCallback<TxRecType> onFinish) {
        sdkImpl.readTxRecordsByRange(bikeId, fileName, onFinish);
    }

    /**
     * Unlike the map and list getters below, this and isLocationReady throw before init instead of
     * returning a default.
     */
    public static boolean isBluetoothEnabled() {
        return sdkImpl.isBluetoothEnabled();
    }

    public static boolean isLocationReady() {
        return sdkImpl.isLocationReady();
    }

    public static void requestDeviceInfo(final String bikeId, final ResultCallback<DeviceInfo> callback) {
        sdkImpl.readDeviceParams(bikeId, callback);
    }

    public static void readRawData(final String bikeId, final ResultCallback<RawData> callback) {
        sdkImpl.readRawData(bikeId, callback);
    }

    public static void readDeviceClock(final String bikeId, final ResultCallback<DeviceClock> callback) {
        sdkImpl.requestClock(bikeId, callback);
    }

    public static void startScan() {
        sdkImpl.startScan();
    }

    public static void stopScan() {
        sdkImpl.stopScan();
    }

    /**
     * Returns the implementation's getDeviceNames map under a different name. Yields null before
     * init, so callers must handle null as well as an empty map.
     */
    public static Map<String, String> getLogMap() {
        return sdkImpl == null ? null : sdkImpl.getDeviceNames();
    }

    public static Map<String, VersionInfo2> getTxRecordMap() {
        return sdkImpl == null ? null : sdkImpl.getTxRecordMap();
    }

    public static List<VersionInfo2> getDevices() {
        return sdkImpl == null ? null : sdkImpl.getDevices();
    }

    public static void readDeviceName(final String bikeId, final ResultCallback<DeviceName> callback) {
        sdkImpl.readDeviceName(bikeId, callback);
    }

    /**
     * Maps to the implementation's readDeviceInfo, while requestDeviceInfo above maps to
     * readDeviceParams.
     */
    public static void readAdvertisingData(final String bikeId, final ResultCallback<AdvertisingData> callback) {
        sdkImpl.readDeviceInfo(bikeId, callback);
    }

    /**
     * Forwards the byte array untouched to writeClock for the given address. The result arrives as
     * a DeviceClock through onFinish.
     */
    public static void sendBytes(final String address, final byte[] bytes, final ResultCallback<DeviceClock> onFinish) {
        sdkImpl.writeClock(address, bytes, onFinish);
    }

    /**
     * Boot info comes from the implementation's readStatus; readDeviceStatus below is a separate
     * call.
     */
    public static void readBootInfo(final String address, final ResultCallback<BootInfo> onFinish) {
        sdkImpl.readStatus(address, onFinish);
    }

    public static void readDeviceStatus(final String address, final ResultCallback<DeviceStatus> onFinish) {
        sdkImpl.readDeviceStatus(address, onFinish);
    }

    public static void readFirmware(final String address, final ResultCallback<Firmware> onFinish) {
        sdkImpl.readFirmware(address, onFinish);
    }

    public static void readClock(final String address, final ResultCallback<DeviceClock> onFinish) {
        sdkImpl.readClock(address, onFinish);
    }
}

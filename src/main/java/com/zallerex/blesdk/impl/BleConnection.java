/*
 * Scans for Android BLE devices and keeps their GATT connections, reporting every outcome back to
 * a BleHost. A connect request records the target (MAC or bike id) and starts a scan on a new
 * thread. Each scan hit, from either the API 21+ BluetoothLeScanner or the older adapter callback,
 * goes through leScanCallback, which tallies it in scanResults and forwards it to the host.
 * connectGatt2 opens a BluetoothGatt and stores it in gattMap under its MAC; read, write,
 * notification and discovery calls act only while that entry exists. GATT callbacks forward
 * connection, discovery, read, write and notification events to the host. startScan moves the
 * shared BleUtil connection state from NOT_CONNECTED to CONNECTING, so a second scan is refused
 * until that state changes back.
 */
package com.zallerex.blesdk.impl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.ble.device.ConnectParams;
import app.ble.device.VersionInfo2;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleState;
import com.zallerex.blesdk.common.BleUtil;
import com.zallerex.blesdk.common.FailResponse;
import com.zallerex.blesdk.log.BleEventLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.zallerex.blesdk.log.BleEventLog.LogEntry.FINISH_DISCOVER_SERVICE_FAILED;
import static com.zallerex.blesdk.log.BleEventLog.LogEntry.SCAN_FAILURE;
import static com.zallerex.blesdk.log.BleEventLog.LogEntry.SCAN_FOUND_FIRST_DEVICE;
import static com.zallerex.blesdk.log.BleEventLog.LogEntry.SCAN_FOUND_FIRST_ZALLEREX_DEVICE;
import static com.zallerex.blesdk.log.BleEventLog.LogEntry.START_BLUETOOTH_SCAN_START;
import static com.zallerex.blesdk.log.BleEventLog.LogEntry.STOP_BLUETOOTH_SCAN;

/** * 管理所有bleDevice相关操作. */
@SuppressLint("NewApi")
class BleConnection {

    /**
     * Receives every result of this class as send* calls (BLE support, adapter, scan hits, GATT
     * events) and supplies the Context.
     */
    private BleHost host;
    private Context context;
    private BluetoothAdapter adapter;
    /**
     * Keyed by MAC address. Entries are added only by connectGatt2 and removed by disconnectGatt,
     * by a failed connectGatt2, or when a non-target gatt reports a disconnect. The map is left
     * null when the BLE feature is missing, because the constructor returns before creating it.
     */
    private Map<String, BluetoothGatt> gattMap;
    /**
     * Holds one VersionInfo2 per MAC seen in the current scan. startScan clears it, and
     * leScanCallback fills it.
     */
    private Map<String, VersionInfo2> scanResults;

    /**
     * Reads connectByMac, so it returns true after connectWithMac and false after connectWithId.
     */
    boolean isScanning() {
        return connectByMac;
    }

    /**
     * Selects the target of the current scan: true means macAddress, false means bikeId.
     */
    private boolean connectByMac = false;
    private String macAddress;
    private String bikeId;
    /**
     * Changes only through setState; within this class only getState reads it.
     */
    private BleState state = BleState.NORMAL;


    /**
     * 获取搜索结果.
     */
    public Map<String, String> getScanResultStrings() {
        Set<String> macList = scanResults.keySet();
        // Builds a new map, so callers get a copy of the strings rather than the live scanResults.
        Map<String, String> result = new HashMap<String, String>();
        for (String mac : macList) {
            try {
                // Each value is "rssi;count", e.g. RSSI -60 seen 3 times gives "-60;3". An entry
                // that throws is left out.
                result.put(mac, scanResults.get(mac).rssi + ";" + scanResults.get(mac).count);
            } catch (Exception e) {
                //ignore
            }
        }
        return result;
    }

    void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    /**
     * Returns the live map itself, which startScan clears and the scan callback keeps filling.
     */
    public Map<String, VersionInfo2> getScanResults() {
        return scanResults;
    }

    public List<VersionInfo2> getScanResultList() {
        // Returns null, not an empty list, when there are no results or scanResults was never
        // created.
        if (scanResults != null && scanResults.size() != 0) {
            Set<String> macList = scanResults.keySet();
            List<VersionInfo2> result = new ArrayList<VersionInfo2>();
            for (String mac : macList) {
                result.add(scanResults.get(mac));
            }
            return result;
        } else {
            return null;
        }
    }


    /**
     * Returns null if connectGatt2 never stored a gatt for this MAC, or if it has since been
     * removed.
     */
    public BluetoothGatt getGatt(String deviceMac) {
        return gattMap.get(deviceMac);
    }

    List<BluetoothGattService> getServices(String deviceMac) {
        BluetoothGatt gatt = gattMap.get(deviceMac);
        if (gatt == null) {
            return null;
        }

        // Gives the services the gatt holds from its last discovery; discoverServices must succeed
        // before this is filled.
        return gatt.getServices();
    }

    boolean discoverServices(String deviceMac) {
        BluetoothGatt gatt = gattMap.get(deviceMac);
        if (gatt == null) {
            return false;
        }

        // Only starts discovery. The outcome arrives later in onServicesDiscovered.
        boolean success = gatt.discoverServices();
        if (!success) {
            // If discovery cannot even start, the connection is torn down, dropping the gatt from
            // gattMap.
            disconnectGatt(deviceMac);
        }

        return success;
    }

    /**
     * The entry is removed before disconnect, so when the disconnected callback arrives, its own
     * disconnectGatt call finds nothing and it only closes the gatt.
     */
    void disconnectGatt(String deviceMac) {
        if (gattMap.containsKey(deviceMac)) {
            BleLogger.debug("Gatt found in map, disconnecting...!");

            BluetoothGatt gatt = gattMap.remove(deviceMac);
            if (gatt != null) {
                BleLogger.info("disconnect");
                gatt.disconnect();
            }
        } else {
            BleLogger.debug("Gatt is NOT in map when disconnect or already disconnected!");
        }
    }

    public void connectWithMac(String macAddress) {
        BleLogger.debug("connectWithMac， address = " + macAddress);
        // The MAC and mode are recorded even if startScan then refuses to scan.
        setMacAddress(macAddress);
        setConnectByMac(true);
        startScan();
    }

    String getDeviceAddress() {
        return macAddress;
    }

    /**
     * macAddress keeps its earlier value here, and onConnectionStateChange filters events by
     * getDeviceAddress. So GATT events are still matched against the last MAC set.
     */
    void connectWithId(String bikeId) {
        BleLogger.debug("connectWithId，bikeId = " + bikeId);
        setBikeId(bikeId);

        setConnectByMac(false);
        startScan();
    }

    /**
     * Creates the connection for the given host and checks BLE support.
     */
    BleConnection(BleHost h) {
        host = h;
        context = h.getContext();

        // Without the BLE feature, the constructor returns before adapter, gattMap and scanResults
        // are assigned.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            host.sendNotSupported();
            return;
        }

        BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = btManager.getAdapter();
        // A missing adapter is reported but construction continues, so the maps exist and
        // isAdapterEnabled returns false.
        if (adapter == null) {
            host.sendNoBtAdapter();
        }

        gattMap = new HashMap<String, BluetoothGatt>();

        scanResults = new HashMap<String, VersionInfo2>();

    }

    BluetoothGattService getService(String deviceMac, UUID uuid) {
        BluetoothGatt gatt = gattMap.get(deviceMac);
        if (gatt == null) {
            return null;
        }

        // Returns null when the service with this UUID is not among the discovered services.
        return gatt.getService(uuid);
    }

    public Context getContext() {
        return context;
    }

    private boolean readCharacteristicInternal(String deviceMac, BluetoothGattCharacteristic characteristic) {
        boolean ret = false;

        BluetoothGatt gatt;
        if ((gatt = gattMap.get(deviceMac)) != null) {
            ret = gatt.readCharacteristic(characteristic);
        }

        return ret;
    }

    /**
     * Returns true only when the read was queued. The value reaches the host through
     * onCharacteristicRead, and only on GATT_SUCCESS.
     */
    boolean readCharacteristic(String deviceMac, BluetoothGattCharacteristic characteristic) {
        boolean ret = false;

        if (gattMap.get(deviceMac) != null && characteristic != null) {
            ret = readCharacteristicInternal(deviceMac, characteristic);
        }

        return ret;
    }


    boolean writeCharacteristic(String deviceMac, BluetoothGattCharacteristic characteristic) {
        // Passing true selects WRITE_TYPE_DEFAULT, a write that waits for a response.
        return writeCharacteristicInternal(deviceMac, characteristic, true);
    }

    public BleState getState() {
        return state;
    }

    void enableAdapter() {
        if (adapter != null) {
            // Only requests enabling. Use isAdapterEnabled to see the actual adapter state.
            adapter.enable();
        }
    }

    boolean enableNotification(String deviceMac, BluetoothGattCharacteristic characteristic) {
        boolean ret = false;
        if (gattMap.get(deviceMac) != null && characteristic != null) {
            ret = enableNotificationInternal(deviceMac, characteristic);
        }
        return ret;
    }

    /**
     * writeType true gives WRITE_TYPE_DEFAULT, and false gives WRITE_TYPE_NO_RESPONSE.
     */
    boolean writeCharacteristicInternal(String deviceMac, BluetoothGattCharacteristic characteristic, boolean writeType) {
        boolean ret = false;
        BluetoothGatt gatt;

        if ((gatt = gattMap.get(deviceMac)) != null && characteristic != null) {
            Log.d("LOG_TAG", "writeCharacteristic ...");
            ret = writeCharacteristicRaw(deviceMac, characteristic, writeType);
        }
        return ret;
    }

    /**
     * Needs two steps: turn on local notification delivery, then write ENABLE_NOTIFICATION_VALUE
     * to the client config descriptor so the device starts sending. It returns false at the first
     * step that fails. If the descriptor is missing, the local setting stays enabled.
     */
    private boolean enableNotificationInternal(String deviceMac, BluetoothGattCharacteristic characteristic) {
        boolean ret = false;
        BluetoothGatt gatt;
        if ((gatt = gattMap.get(deviceMac)) != null && characteristic != null) {
            if (!gatt.setCharacteristicNotification(characteristic, true)) {
                return false;
            }
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(BleHost.CLIENT_CONFIG_DESCRIPTOR_UUID);
            if (clientConfig == null) {
                return false;
            }

            if (clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && gatt.writeDescriptor(clientConfig)) {
                ret = true;
            }
        }
        return ret;
    }

    void disableAdapter() {
        if (adapter != null) {
            adapter.disable();
        }
    }

    boolean isAdapterEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    private boolean writeCharacteristicRaw(String deviceMac, BluetoothGattCharacteristic characteristic,
                                           boolean writeType) {
        boolean ret = false;

        BluetoothGatt gatt = gattMap.get(deviceMac);
        // The write type is set on the characteristic object even when no gatt is found.
        characteristic.setWriteType(writeType ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        if (gatt != null) {
            ret = gatt.writeCharacteristic(characteristic);
        }
        return ret;
    }

    boolean connectGatt2(String deviceMac) {
        // Sleeps 200 ms on the caller's thread before connecting.
        BleUtil.sleep(200);
        BluetoothDevice device = adapter.getRemoteDevice(deviceMac);
        // 获取连接该设备时生成的BluetoothGatt类
        BluetoothGatt gatt = device.connectGatt(context, false, gattCallback);

        if (gatt == null) {
            BleLogger.warn("Gatt is NOT available!");
            // A failed open also drops any gatt stored earlier under this MAC.
            gattMap.remove(deviceMac);
            if (BleManager.getInstance().getOtaCallbackAlt() != null) {
                BleManager.getInstance().getOtaCallbackAlt().onFail(FailResponse.GATT_NOT_AVAILABLE_MSG);
            }
            return false;
        }
        // Replaces any earlier gatt for this MAC in the map without disconnecting it.
        gattMap.put(deviceMac, gatt);
        return true;
    }

    String getBikeId() {
        return bikeId;
    }

    /**
     * Both flags are reset by startScan, so each scan logs its first-device events once.
     */
    private boolean firstDeviceFound = false;
    private boolean firstZallerexFound = false;

    /**
     * Records every scanned device and forwards the scan result to the host.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        // Called directly by the adapter below API 21, and from scanCallback.onScanResult on 21
        // and later.
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Turns event logging back on after startScan switched it off, so the first-found
            // events below are recorded.
            BleEventLog.logEnabled = true;
            if (!firstDeviceFound) {
                firstDeviceFound = true;
                BleEventLog.getLogSubject().onNext(SCAN_FOUND_FIRST_DEVICE);
            }
            // Matches only a device name exactly equal to "zallerex", case-sensitive.
            if (!firstZallerexFound && (device != null) && "zallerex".equals(device.getName())) {
                firstZallerexFound = true;
                BleEventLog.getLogSubject().onNext(SCAN_FOUND_FIRST_ZALLEREX_DEVICE);
            }

            if (device != null) {
                try {
                    String deviceMac = device.getAddress();
                    // Only the first sighting records rssi and the parsed label. Later
                    // sightings just raise count, so rssi stays at the first RSSI.
                    if (scanResults.containsKey(deviceMac)) {
                        VersionInfo2 info = scanResults.get(deviceMac);
                        info.count++;
                    } else {
                        // The label is taken from the parsed advertisement's characteristicUuid,
                        // or is "" when parseAdvInfo returns null.
                        ConnectParams params = BleUtil.parseAdvInfo(scanRecord);

                        VersionInfo2 info = new VersionInfo2();
                        info.name = device.getName();
                        info.label = (params != null) ? params.characteristicUuid : "";
                        info.address = deviceMac;
                        info.rssi = rssi;
                        info.count = 1;
                        scanResults.put(deviceMac, info);
                    }
                } catch (Exception e) {
                    //ignore
                }
            }

            // Only callbacks with a device are forwarded, and the last argument is always 0.
            if (device != null) host.sendDeviceFound(device, rssi, scanRecord, 0);
        }

    };

    /**
     * Forwards GATT events to the host.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications are forwarded with the MAC, the UUID string and the characteristic's
            // current value.
            String deviceMac = gatt.getDevice().getAddress();
            String uuidString = characteristic.getUuid().toString();
            byte[] value = characteristic.getValue();
            host.sendCharacteristicChanged(deviceMac, uuidString, value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String deviceMac = gatt.getDevice().getAddress();
            String uuidString = characteristic.getUuid().toString();
            byte[] value = characteristic.getValue();

            BleLogger.debug("onCharacteristicRead  UUID = " + uuidString + " value = " + BleUtil.toHexWithSpaces(value));
            // A failed read is only logged; the host hears of successful reads only.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            host.sendCharacteristicRead(deviceMac, uuidString, status, value);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String deviceMac = gatt.getDevice().getAddress();
            String uuidString = characteristic.getUuid().toString();

            // Failed writes are dropped, so the status passed to the host is always GATT_SUCCESS.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }

            host.sendCharacteristicWrite(deviceMac, uuidString, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String thisMac = gatt.getDevice().getAddress();
            // An event whose device has an empty address is ignored entirely.
            if (TextUtils.isEmpty(thisMac)) {
                return;
            }

            // Events from any device other than the current target MAC are dropped, except that a
            // GATT opened for an earlier address is closed once it reports a disconnect.
            if (!thisMac.equals(BleManager.getInstance().getConnection().getDeviceAddress())) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (gattMap.get(thisMac) == gatt) {
                        gattMap.remove(thisMac);
                    }
                    gatt.close();
                }
                return;
            }

            BleLogger.debug("onConnectionStateChange " + thisMac + " status " + status + " newState " + newState);

            // Any other status takes the failure branch. With an accepted status, newState values
            // other than CONNECTED or DISCONNECTED are ignored.
            if (status == 62 || status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    BleLogger.info("onConnectionStateChange STATE_CONNECTED");
                    host.sendGattConnected(gatt.getDevice());
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    BleLogger.info("onConnectionStateChange STATE_DISCONNECTED");
                    // The host is told first; then the map entry is removed and the gatt is
                    // closed.
                    host.sendGattDisconnected(thisMac);
                    disconnectGatt(thisMac);
                    gatt.close();
                }
            } else {
                // 连接失败

                disconnectGatt(thisMac);
                // On failure the gatt is closed before the host is told, and the OTA callback gets
                // CONN_FAIL_MSG if one is set.
                gatt.close();
                host.sendGattDisconnected(thisMac);
                if (BleManager.getInstance().getOtaCallbackAlt() != null)
                    BleManager.getInstance().getOtaCallbackAlt().onFail(FailResponse.CONN_FAIL_MSG);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BleLogger.debug("onServicesDiscovered " + gatt.getDevice().getAddress() + " status " + status);
            // A failed discovery is only logged as an event; the host is not told.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleEventLog.getLogSubject().onNext(FINISH_DISCOVER_SERVICE_FAILED);
                return;
            }
            host.sendServiceDiscovered(gatt.getDevice().getAddress());
        }
    };


    /**
     * leScanner, scanSettings and scanCallback are created on the first API 21+ scan and reused by
     * later scans and stopScan.
     */
    @SuppressLint("NewApi")
    private BluetoothLeScanner leScanner = null;
    @SuppressLint("NewApi")
    private ScanSettings scanSettings = null;
    @SuppressLint("NewApi")
    private ScanCallback scanCallback = null;

    @SuppressLint("NewApi")
    private void startLeScanInternal() {
        // Does nothing when the adapter is off. Below API 21 it also does nothing, because
        // startScan calls adapter.startLeScan itself.
        if (!isAdapterEnabled())
            return;
        if (Build.VERSION.SDK_INT >= 21) {
            if (null == leScanner) {
                leScanner = adapter.getBluetoothLeScanner();
                // Low latency mode finds devices fastest, at a higher power cost.
                scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            }
            if (null == scanCallback) {
                scanCallback = new ScanCallback() {
                    @Override
                    public void onScanFailed(int errorCode) {
                        super.onScanFailed(errorCode);
                        // The error code is attached to the SCAN_FAILURE entry as a string before
                        // that entry is emitted.
                        SCAN_FAILURE.setEntryContent(String.valueOf(errorCode));
                        BleEventLog.getLogSubject().onNext(SCAN_FAILURE);
                    }

                    @Override
                    public void onScanResult(int callbackType, ScanResult result) {
                        super.onScanResult(callbackType, result);
                        // A result without a scan record passes a null byte array on to onLeScan
                        // and parseAdvInfo.
                        leScanCallback.onLeScan(result.getDevice(), result.getRssi(), result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                    }
                };
            }
            // A null filter list reports every advertiser; matching the target is left to the
            // host.
            leScanner.startScan(null, scanSettings, scanCallback);
        }
    }

    @SuppressLint("NewApi")
    void stopScan() {
        // STOP_BLUETOOTH_SCAN is logged before the adapter check, so it is recorded even when no
        // scan is stopped.
        BleEventLog.getLogSubject().onNext(STOP_BLUETOOTH_SCAN);
        if (!isAdapterEnabled())
            return;
        if (Build.VERSION.SDK_INT >= 21) {
            // Before any API 21+ scan has started, leScanner is null and nothing is stopped.
            if (leScanner != null) {
                leScanner.stopScan(scanCallback);
            }
        } else {
            adapter.stopLeScan(leScanCallback);
        }
    }

    void startScan() {
        // Logs the start event, disables logging, resets the first-found flags and clears results
        // before checking the adapter. This happens even when no scan starts.
        BleEventLog.getLogSubject().onNext(START_BLUETOOTH_SCAN_START);
        BleEventLog.logEnabled = false;
        firstDeviceFound = false;
        firstZallerexFound = false;
        scanResults.clear();
        if (!isAdapterEnabled()) {
            return;
        }

        // A scan starts only from NOT_CONNECTED, which prevents overlapping scans or connections.
        if (BleUtil.getConnectionState() == BleUtil.connState.NOT_CONNECTED) {

            // Sleeps 200 ms on the caller's thread before starting the scan thread.
            BleUtil.sleep(200);

            // The scan starts on its own thread. If it throws, the TX callback, when set, gets
            // NOT_READY_FOR_CONN_MSG.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            startLeScanInternal();
                        } else {
                            adapter.startLeScan(leScanCallback);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (BleManager.getInstance().getTxCallback() != null) {
                            BleManager.getInstance().getTxCallback().onFail(FailResponse.NOT_READY_FOR_CONN_MSG);
                        }
                    }

                }
            }).start();
            // Set right after the thread starts, without waiting for the scan to begin, so a
            // failed start still leaves the state at CONNECTING.
            BleUtil.setConnectionState(BleUtil.connState.CONNECTING);
        } else {
            BleLogger.info("already connecting or connected, no need to scan or connectWithMac.");
            // A refused request is reported to the TX callback, when set, as CONN_FAIL_MSG.
            if (BleManager.getInstance().getTxCallback() != null) {
                BleManager.getInstance().getTxCallback().onFail(FailResponse.CONN_FAIL_MSG);
            }
        }
    }

    /**
     * The scan found no matching device in time: stop scanning.
     */
    void onTimeout() {
        // Only stops the scan. The CONNECTING state set by startScan is not changed here.
        stopScan();
    }

    void setConnectByMac(boolean connectByMac) {
        this.connectByMac = connectByMac;
    }

    public void setState(BleState state) {
        this.state = state;
    }


}

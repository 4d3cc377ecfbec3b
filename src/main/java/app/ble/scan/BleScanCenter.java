/*
 * Keeps one shared Bluetooth LE scan running for as long as any BleScanFilter is registered, and
 * hands each scan result to the filters that asked for that kind of device. addFilter and
 * removeFilter post their work to a private handler thread. Adding starts the scan; removing the
 * last filter schedules a stop 6 s later. Scan callbacks are reposted to the same thread, so
 * filter changes and result handling run one at a time. The per-type counts decide which devices
 * get parsed and delivered, and turning Bluetooth off clears every filter and count.
 */
package app.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import app.scan.filter.BleScanFilter;

import app.ble.state.SubjectHolder;

import com.zallerex.blescanner.data.BikeAdvData;
import com.zallerex.blescanner.data.BleDevice;
import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;
import com.zallerex.blesdk.common.BleLogger;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 手机蓝牙扫描控制类，管理扫描filter的增加、删除等
 */
@RequiresApi(18)
public class BleScanCenter {
    private static class InstanceHolder {
        private static final BleScanCenter instance = new BleScanCenter();
    }

    public static BleScanCenter getInstance() {
        return InstanceHolder.instance;
    }

    private Handler handler = null;

    private List<BleScanFilter> filters = new Vector<>();

    private Map<ScanType, Integer> counts = new ConcurrentHashMap<>();

    private AtomicBoolean scanning = new AtomicBoolean(false);

    /**
     * The adapter calls this on its own thread; posting to handler runs onDeviceFound in order
     * with filter changes, which also run on that thread.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, bytes) ->
            handler.post(() -> onDeviceFound(device, rssi, bytes));

    private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * The daemon HandlerThread is never quit, so its looper serves this singleton for the life of
     * the process.
     */
    private BleScanCenter() {
        HandlerThread thread = new HandlerThread("BleScanCenter_Thread");
        thread.setDaemon(true);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void addFilter(BleScanFilter filter) {
        handler.post(() -> {
            if (filter == null) {
                return;
            }
            if (adapter == null || !adapter.isEnabled()) {
                onAdapterDisabled();
                return;
            }
            // A filter that is already registered is neither added nor counted twice, but
            // startScan still runs, which does nothing if a scan is already active.
            if (!filters.contains(filter)) {
                BleLogger.info("!!!--BleScanCenter--添加filter(" + filter + ")!!!");
                SubjectHolder.getSubject().onNext("---添加filter( " + filter.getClass().getSimpleName() + ")");
                // Drops the delayed stop from removeFilter, so a filter added within 6 s keeps the
                // running scan.
                handler.removeCallbacks(delayedStop);
                updateCount(filter.getType(), true);
                filters.add(filter);
            }
            startScan();
        });
    }

    public void removeFilter(BleScanFilter filter) {
        handler.post(() -> {
            if (filter == null) {
                return;
            }
            if (adapter == null || !adapter.isEnabled()) {
                onAdapterDisabled();
                return;
            }
            if (filters.size() == 0) {
                return;
            }
            BleLogger.info("!!!--BleScanCenter--移除filter(" + filter + ")!!!");
            SubjectHolder.getSubject().onNext("---移除filter( " + filter.getClass().getSimpleName() + ")");
            // The type count drops only when the filter was really in the list, so removing an
            // unknown filter leaves counts alone.
            if (filters.remove(filter)) {
                updateCount(filter.getType(), false);
            }
            if (filters.size() == 0) {
                BleLogger.info("!!!---6s后停止扫描---!!!");
                SubjectHolder.getSubject().onNext("---6s后停止扫描---");
                // delayedStop checks for an empty list again when it runs, so a filter added
                // during the 6 s keeps the scan going even if the callback was not removed.
                handler.postDelayed(delayedStop, 6000);
            }
        });
    }

    private final Runnable delayedStop = () -> {
        if (filters.size() == 0) {
            stopScan();
        }
    };

    private void startScan() {
        if (scanning.get()) {
            return;
        }
        if (adapter == null || !adapter.isEnabled()) {
            onAdapterDisabled();
            return;
        }
        BleLogger.info("!!!---开始扫描---!!!");
        SubjectHolder.getSubject().onNext("---开始扫描---");
        adapter.startLeScan(scanCallback);
        scanning.set(true);
    }

    private void stopScan() {
        if (!scanning.get()) {
            return;
        }
        // The flag is cleared before stopLeScan, so results already posted to the handler are
        // dropped by the check at the start of onDeviceFound.
        scanning.set(false);
        if (adapter != null && adapter.isEnabled()) {
            BleLogger.info("!!!---结束扫描---!!!");
            SubjectHolder.getSubject().onNext("---结束扫描--");
            adapter.stopLeScan(scanCallback);
        } else {
            onAdapterDisabled();
        }
    }

    /**
     * A decrement from 1 stores 0 and keeps the key. The key is removed only when a decrement
     * finds 0 or no entry. Because onDeviceFound only checks whether the key exists, a type stored
     * with 0 still passes that check.
     */
    private void updateCount(ScanType type, boolean isAdd) {
        int count = 0;
        if (counts.containsKey(type)) {
            count = counts.get(type);
        }
        if (isAdd) {
            counts.put(type, count + 1);
        } else {
            if (count > 0) {
                counts.put(type, count - 1);
            } else {
                counts.remove(type);
            }
        }
    }

    /**
     * 蓝牙未打开或关闭
     */
    private void onAdapterDisabled() {
        // Each filter gets clear() before the list is emptied, and the scanning flag is reset
        // without calling stopLeScan, so the next addFilter can start a fresh scan.
        if (adapter == null || !adapter.isEnabled()) {
            for (BleScanFilter filter : filters) {
                filter.clear();
            }
            scanning.set(false);
            filters.clear();
            counts.clear();
            BleLogger.info("!!!---蓝牙未开启-或-蓝牙已关闭---!!!");
            SubjectHolder.getSubject().onNext("!!!---蓝牙未开启-或-蓝牙已关闭---!!!");
        }
    }

    private void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (!scanning.get()) {
            return;
        }
        if (device == null) {
            return;
        }
        // Received signal strength is normally a negative dBm value, so positive readings are
        // thrown away.
        if (rssi > 0) {
            return;
        }
        if (null == scanRecord) {
            return;
        }
        String deviceName = device.getName();
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        // "xBeacon" maps to SPIKE. The ZALLEREX branch takes that exact name, any 6-character
        // name, or a 12-character name starting with "mb_" (for example "mb_123456789"). Every
        // other name stays DEFAULT.
        ScanType scanType = ScanType.DEFAULT;
        if ("xBeacon".equals(deviceName)) {
            scanType = ScanType.SPIKE;
        } else if ("zallerex".equals(deviceName)
                || deviceName.length() == 6
                || (deviceName.startsWith("mb_") && deviceName.length() == 12)) {
            scanType = ScanType.ZALLEREX;
        }

        if (!counts.containsKey(scanType)) {
            return;
        }

        BleScanDevice scanDevice = new BleScanDevice();
        scanDevice.name = deviceName;
        scanDevice.address = device.getAddress();
        scanDevice.rssi = rssi;
        // Parsing depends on which types have registered filters, not on this device's type, so
        // one record can be parsed both ways.
        if (counts.containsKey(ScanType.ZALLEREX)) {
            scanDevice.bikeInfo = BikeAdvData.parse(scanRecord, rssi);
        }
        if (counts.containsKey(ScanType.SPIKE)) {
            scanDevice.device = BleDevice.parse(scanRecord, rssi, device.getName(), device.getAddress());
        }

        for (int i = 0, len = filters.size(); i < len; i++) {
            if (!scanning.get()) {
                continue;
            }
            BleScanFilter filter = filters.get(i);
            // A result is delivered only to filters of the same type. ZALLEREX also needs a
            // non-null bikeInfo and SPIKE a non-null device, while DEFAULT is delivered without
            // further checks.
            if (filter.getType() == scanType
                    && (scanType != ScanType.ZALLEREX || (scanDevice.bikeInfo != null))
                    && (scanType != ScanType.SPIKE || (scanDevice.device != null))) {
                filter.onScanResult(scanDevice);
            }
        }
    }
}

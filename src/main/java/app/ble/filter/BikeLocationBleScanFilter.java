/*
 * Collects the latest signal strength for each bike model name seen during a timed Bluetooth scan,
 * and hands the list to a LocationCallback when the timeout fires. startScan registers the
 * singleton with BleScanCenter and counts active scans. Each scan result is queued onto one
 * background handler thread, where recordLocation updates or appends an entry. ScanCompleteTask
 * runs on that same thread, so the filter itself reads and changes the list only there. The filter
 * is removed from the scan center when the last active scan completes.
 */
package app.ble.filter;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import app.ble.device.VersionInfo2;
import app.ble.scan.BleScanCenter;
import app.ble.state.SubjectHolder;
import app.scan.callback.LocationCallback;
import app.scan.filter.BleScanFilter;

import com.zallerex.blescanner.data.BikeAdvData;
import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;
import com.zallerex.blesdk.common.BleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 收集扫描到的单车车型与信号值，用于单车辅助定位
 */
@RequiresApi(18)
public class BikeLocationBleScanFilter implements BleScanFilter<List<VersionInfo2>> {
    private HandlerThread scanThread = new HandlerThread("BikeLocationBleScanFilter_Thread");
    private List<VersionInfo2> locations = new ArrayList<>();
    protected BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private Handler scanHandler;
    private final Object recordToken = new Object();
    /**
     * Number of startScan calls whose timeout task has not yet run, guarded by synchronized(this).
     * It keeps the filter registered until every overlapping scan finishes; for example, scans
     * started 2 s apart both keep it registered until the second one times out.
     */
    private int activeScans = 0;

    private BikeLocationBleScanFilter() {
        scanThread.setDaemon(true);
        scanThread.start();
        scanHandler = new Handler(scanThread.getLooper());
    }

    public static BikeLocationBleScanFilter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final BikeLocationBleScanFilter INSTANCE = new BikeLocationBleScanFilter();
    }

    @Override
    public void onScanResult(BleScanDevice bleScanDevice) {
        // Tagging each post with recordToken lets clear() drop queued records without cancelling
        // pending ScanCompleteTask runs, which are posted untagged.
        scanHandler.postAtTime(() -> {
            recordLocation(bleScanDevice);
        }, recordToken, SystemClock.uptimeMillis());
    }

    private void recordLocation(BleScanDevice bleScanDevice) {
        BikeAdvData bikeScanInfo = bleScanDevice.bikeInfo;
        if (bikeScanInfo == null) return;

        // modelName 在 BleUtil 的过滤列表中则忽略
        if (BleUtil.getBoundaryStrings().contains(bikeScanInfo.modelName)) return;

        // Entries are keyed by model name, so a later advert from the same model only overwrites
        // rssi, and address and name stay those of the first device seen.
        boolean found = false;
        for (VersionInfo2 location : locations) {
            // 有相应的车型就更新信号值
            if (!TextUtils.isEmpty(location.label) && location.label.equals(bikeScanInfo.modelName)) {
                location.rssi = bleScanDevice.rssi;
                found = true;
                break;
            }
        }
        // 记录下所有车型
        if (!found) {
            VersionInfo2 device = new VersionInfo2();
            device.label = bikeScanInfo.modelName; // 车型信息
            device.rssi = bleScanDevice.rssi; // rssi 信号值
            device.address = bleScanDevice.address; // address地址
            device.name = bleScanDevice.name; // 设备名
            locations.add(device);
        }
    }

    @Override
    public void clear() {
        // 清空待执行的任务
        scanHandler.removeCallbacksAndMessages(recordToken);
        // 清空位置
        scanHandler.post(() -> locations.clear());
    }

    @Override
    public ScanType getType() {
        return ScanType.ZALLEREX;
    }

    public void startScan(int timeOut, LocationCallback callback) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Fails immediately, without registering the filter or counting a scan, when the platform
        // is below API 18 or Bluetooth is absent or turned off.
        if (Build.VERSION.SDK_INT < 18 || adapter == null || !adapter.isEnabled()) {
            if (callback != null) callback.onFailed();
        } else {
            //开启filter扫描
            synchronized (this) {
                BleScanCenter.getInstance().addFilter(this);
                activeScans++;
                SubjectHolder.getSubject().onNext("----- start 单车辅助定位工作数量--" + activeScans);
            }
            // timeOut is in seconds: a value of 10 gives a 10000 ms delay before results are
            // delivered.
            scanHandler.postDelayed(new ScanCompleteTask(callback), 1000L * timeOut);
        }
    }

    /**
     *  结束任务
     */
    private class ScanCompleteTask implements Runnable {
        private LocationCallback callback;

        private ScanCompleteTask(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // 如果有结果就执行callback, 没有结果则 onFailed
            if (null != callback) {
                // The live list is passed rather than a copy, and it is not reset here, so entries
                // from earlier scans remain until clear() runs.
                if (locations.size() > 0) {
                    callback.onLocations(locations);
                } else {
                    callback.onFailed();
                }
                // 将callback回退为空，避免多次触发
                callback = null;
            }
            // Decrements under the same lock as startScan so that concurrent starts and
            // completions keep the count consistent; only the completion that brings it to zero
            // removes the filter.
            synchronized (BikeLocationBleScanFilter.this) {
                // 将扫描任务减1
                activeScans--;
                SubjectHolder.getSubject().onNext("----- done 单车辅助定位工作数量--" + activeScans);
                // 如果没有有效的扫描任务，关闭扫描
                if (activeScans == 0) BleScanCenter.getInstance().removeFilter(BikeLocationBleScanFilter.this);
            }
        }
    }
}

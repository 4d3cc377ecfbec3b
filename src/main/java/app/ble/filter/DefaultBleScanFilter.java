/*
 * Batches scan results and delivers them to the registered ValueCallbacks every 3 seconds.
 * Registering a callback adds the singleton to BleScanCenter, and unregistering the last one
 * removes it. The first scan result after construction or clear() starts a self-rescheduling flush
 * loop on a private handler thread. Results are appended on that same thread, so the buffer is
 * filled and drained in order.
 */
package app.ble.filter;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;

import app.ble.scan.BleScanCenter;
import app.scan.callback.ValueCallback;
import app.scan.filter.BleScanFilter;

import com.zallerex.blescanner.data.BleAdvertInfo;
import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *  默认扫描过滤，每 3s 批量回调扫描结果
 */
@RequiresApi(18)
public class DefaultBleScanFilter implements BleScanFilter<List<BleAdvertInfo>> {
    /**
     * Whether the flush loop is running; it is set on the first result and reset by clear().
     */
    private boolean scanning = false; //记录当前是否开始扫描

    private Handler scanHandler;

    /**
     * Copy-on-write so callbacks can be added or removed from other threads while a flush iterates
     * over them.
     */
    private List<ValueCallback<List<BleAdvertInfo>>> callbacks = new CopyOnWriteArrayList<>(); // 执行回调集合

    private List<BleAdvertInfo> results; // 结果集合


    public static DefaultBleScanFilter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 注册callback
     * @param callback callback
     **/
    public void registerCallback(ValueCallback<List<BleAdvertInfo>> callback) {
        if (callback == null) return;
        // A duplicate callback is stored only once, but addFilter is called on every registration.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // 开启扫描
        BleScanCenter.getInstance().addFilter(this);
    }

    public void unregisterCallback(ValueCallback<List<BleAdvertInfo>> callback) {
        if (callback == null) return;
        callbacks.remove(callback);
        if (callbacks.size() == 0) {
            BleScanCenter.getInstance().removeFilter(this);
        }
    }

    private DefaultBleScanFilter() {
        HandlerThread thread = new HandlerThread("DefaultBleScanFilter_Thread");
        thread.setDaemon(true);
        thread.start();
        scanHandler = new Handler(thread.getLooper());
        results = new ArrayList<>();
    }

    private void scheduleFlush() {
        // Each run reposts itself, so the loop continues every 3 s until clear() removes
        // everything queued on the handler; a window with no results delivers nothing.
        scanHandler.postDelayed(() -> {
            if (results.size() > 0) {
                for (ValueCallback<List<BleAdvertInfo>> callback : callbacks) {
                    if (callback != null) {
                        // Every callback receives the same list instance, which is cleared right
                        // after the loop, so callbacks must use or copy it before returning.
                        callback.onResult(results);
                    }
                }
                results.clear();
            }
            scheduleFlush();
        }, 3000L);
    }

    private void addResult(BleScanDevice bleScanDevice) {
        BleAdvertInfo info = new BleAdvertInfo();
        info.address = bleScanDevice.address;
        info.name = bleScanDevice.name;
        info.version = bleScanDevice.rssi;
        results.add(info);
    }


    @Override
    public void onScanResult(BleScanDevice bleScanDevice) {
        if (scanHandler == null) return;
        if (bleScanDevice == null) return;

        // 如果没有调用扫描，则启动3s刷新
        if (!scanning) {
            scheduleFlush();
            scanning = true;
        }
        // Appending is posted rather than done here so the buffer is changed only on the handler
        // thread, in order with the flushes.
        scanHandler.post(() -> addResult(bleScanDevice));
    }

    @Override
    public void clear() {
        // A null token removes the pending flush and any queued appends, so results not yet
        // flushed are dropped.
        scanHandler.removeCallbacksAndMessages(null);
        scanning = false;
    }

    @Override
    public ScanType getType() {
        return ScanType.DEFAULT;
    }

    private static class SingletonHolder {
        private static final DefaultBleScanFilter INSTANCE = new DefaultBleScanFilter();
    }
}

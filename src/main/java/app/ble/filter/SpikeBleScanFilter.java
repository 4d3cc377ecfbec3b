/*
 * Fires a one-shot true callback the first time a device with a registered address is scanned.
 * Registration stores one callback per address and adds the singleton to BleScanCenter. Scan
 * results are handed to a private handler thread, which looks up the address under the map's lock,
 * invokes the callback and unregisters it. Once no addresses remain, the filter is removed from
 * the scan center.
 */
package app.ble.filter;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import app.ble.scan.BleScanCenter;
import app.scan.callback.ValueCallback;
import app.scan.filter.BleScanFilter;

import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 扫描到已注册地址的设备时回调一次，之后移除该地址的回调
 */
@RequiresApi(18)
public class SpikeBleScanFilter implements BleScanFilter<Boolean> {
    private Handler workHandler;
    /**
     * Keyed by device address and accessed under its own lock, because registration and lookup
     * happen on different threads.
     */
    private Map<String, ValueCallback<Boolean>> callbacks;

    public static SpikeBleScanFilter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SpikeBleScanFilter() {
        HandlerThread thread = new HandlerThread("SpikeBleScanFilter_Thread");
        thread.setDaemon(true);
        thread.start();
        this.workHandler = new Handler(thread.getLooper());
        callbacks = new HashMap<>();
    }

    @Override
    public void onScanResult(BleScanDevice bleScanDevice) {
        if (bleScanDevice == null) return;
        workHandler.post(() -> notifyCallback(bleScanDevice));
    }

    private void notifyCallback(BleScanDevice bleScanDevice) {
        if (bleScanDevice == null) return;
        String address = bleScanDevice.address;
        ValueCallback<Boolean> callback;
        synchronized (callbacks) {
            // Only the lookup holds the lock; the callback runs outside it, so a slow callback
            // does not block registration.
            callback = callbacks.get(address);
        }
        if (callback != null) {
            callback.onResult(true);
            // 执行回调之后就移除回调
            unregisterCallback(address);
        }
    }

    /**
     * Nothing is reset here, so pending callbacks stay registered across clear().
     */
    @Override
    public void clear() {
    }

    @Override
    public ScanType getType() {
        return ScanType.ZALLEREX;
    }

    public void registerCallback(String address, ValueCallback<Boolean> callback) {
        if (TextUtils.isEmpty(address) || callback == null) return;
        synchronized (callbacks) {
            // An existing callback for the address is kept, so a second registration for the same
            // address is ignored, although addFilter still runs.
            if (!callbacks.containsKey(address)) {
                callbacks.put(address, callback);
            }
            BleScanCenter.getInstance().addFilter(this);
        }
    }

    public void unregisterCallback(String address) {
        if (TextUtils.isEmpty(address)) return;
        synchronized (callbacks) {
            callbacks.remove(address);
            if (callbacks.size() == 0) {
                BleScanCenter.getInstance().removeFilter(this);
            }
        }
    }

    private static class SingletonHolder {
        private static final SpikeBleScanFilter INSTANCE = new SpikeBleScanFilter();
    }
}

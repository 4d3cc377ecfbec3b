/*
 * Forwards SPIKE-type scan results to registered callbacks on a private daemon handler thread. It
 * also records each device by address with its latest RSSI. addCallback registers the filter with
 * BleScanCenter, and removing the last callback unregisters it. Callbacks are added and removed on
 * the caller's thread while the handler thread iterates over them.
 */
package app.ble.filter;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;

import app.ble.scan.BleScanCenter;
import app.scan.callback.ValueCallback;
import app.scan.filter.BleScanFilter;

import com.zallerex.blescanner.data.BleDevice;
import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SpikeScanFilter
 * <p>
 * SPIKE 类型设备的扫描过滤
 *
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SpikeScanFilter implements BleScanFilter<BleDevice> {
    /**
     * One entry per address; it is read and written only in handleResult on the handler thread.
     */
    private List<BleDevice> results = new ArrayList<>();
    private HandlerThread thread = new HandlerThread("SpikeBleScanFilter_Thread") {
    };
    private Handler handler;

    /**
     * Copy-on-write lets the handler thread iterate while other threads add or remove callbacks.
     */
    private List<ValueCallback<BleDevice>> callbacks = new CopyOnWriteArrayList<>();

    public static SpikeScanFilter getInstance() {
        return SpikeHolder.INSTANCE;
    }

    @Override
    public void onScanResult(final BleScanDevice scanDevice) {
        // Results without a device are dropped before anything is posted.
        if (scanDevice == null || scanDevice.device == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                handleResult(scanDevice);
            }
        });
    }

    private static class SpikeHolder {
        private static final SpikeScanFilter INSTANCE = new SpikeScanFilter();
    }

    /**
     * Starts the daemon thread and binds handler to its looper, so every handleResult runs
     * serially.
     */
    private SpikeScanFilter() {
        thread.setDaemon(true);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * A known address gets its stored RSSI updated; otherwise the scanned device object itself is
     * stored. Every result, repeats included, goes to each callback, which receives
     * scanDevice.device rather than the stored entry.
     */
    private void handleResult(BleScanDevice scanDevice) {
        boolean exist = false;
        for (BleDevice device : results) {
            if (device.address.equals(scanDevice.address)) {
                exist = true;
                device.rssi = scanDevice.rssi;
                break;
            }
        }
        if (!exist) {
            results.add(scanDevice.device);
        }

        for (ValueCallback<BleDevice> callback : callbacks) {
            if (callback != null) {
                callback.onResult(scanDevice.device);
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread; once no callbacks remain, the filter leaves
     * BleScanCenter.
     */
    public void removeCallback(ValueCallback<BleDevice> callback) {
        if (callback == null) {
            return;
        }
        callbacks.remove(callback);
        if (callbacks.size() == 0) {
            BleScanCenter.getInstance().removeFilter(this);
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public ScanType getType() {
        return ScanType.SPIKE;
    }

    /**
     * Duplicates are skipped, but addFilter is called for every non-null callback.
     */
    public void addCallback(ValueCallback<BleDevice> callback) {
        if (callback == null) {
            return;
        }

        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        BleScanCenter.getInstance().addFilter(this);
    }
}

/*
 * Collects BLE scan results for nearby unlock and reports the strongest bike that clears a moving
 * signal threshold. onScanResult posts each result to a private handler thread. There,
 * handleResult keeps one entry per MAC address, holding the adjusted signal, and drops an entry
 * once its signal falls below the floor. The threshold starts at rssiStart; the first reading in
 * the near band starts a one-second decay towards rssiStrong. Readings at or above the threshold
 * queue notifyCallbacks, which passes the best entry to every callback. addCallback registers the
 * filter with BleScanCenter; removing the last callback unregisters it and resets all state.
 */
package app.ble.filter;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import app.ble.scan.BleScanCenter;
import app.scan.callback.ValueCallback;
import app.scan.filter.BleScanFilter;
import app.ble.state.BikeIdFilter;

import com.zallerex.blescanner.data.BikeAdvData;
import com.zallerex.blescanner.data.BleDeviceInfo;
import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;
import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * NearbyUnlockScanFilter
 * <p>
 * 记录信号足够强的单车，并把信号最强的一辆通知给回调
 *
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NearbyUnlockScanFilter implements BleScanFilter<BleDeviceInfo> {
    /**
     * handleResult ignores any advert whose bikeId appears in this list.
     */
    private List<String> whiteList = BleUtil.getBoundaryStrings();

    /**
     * One entry per MAC address; txPower holds the latest adjusted RSSI, not a transmit power.
     */
    private List<BleDeviceInfo> results = new ArrayList<>();
    private HandlerThread thread = new HandlerThread("BluetoothThread");
    private Handler handler = null;
    private List<ValueCallback<BleDeviceInfo>> callbacks = new Vector<>();
    /**
     * Tag for queued scan-result runnables, so resetState can drop them all at once with
     * removeCallbacksAndMessages.
     */
    private final Object scanToken = new Object();

    /**
     * All values are dBm. The threshold starts at -47 and decays to -50, while readings below -60
     * drop a device.
     */
    private int rssiStart = -47;
    private int rssiNear = -52;
    private int rssiMid = -56;
    private int rssiStrong = -50;
    private int rssiFloor = -60;
    private int currentRssi = rssiStart;
    /**
     * True once the decay countdown has started; resetState sets it back to false.
     */
    private Boolean scanning = false;

    private Runnable notifyRunnable = () -> notifyCallbacks();
    // 每秒把阈值降低 1，直到 rssiStrong
    private Runnable decayRunnable = () -> {
        // From -47 it takes three ticks, -48, -49 and -50, and then it stops rescheduling.
        if (this.currentRssi > rssiStrong) {
            currentRssi--;
            scheduleDecay();
        }
    };

    /**
     * Pending work is removed on the caller's thread, but the fields are reset in a posted
     * runnable so only the handler thread writes them.
     */
    private void resetState() {
        this.handler.removeCallbacksAndMessages(scanToken);
        this.handler.removeCallbacks(this.decayRunnable);
        this.handler.removeCallbacks(this.notifyRunnable);
        this.handler.post(new Runnable() {
            public void run() {
                currentRssi = rssiStart;
                scanning = false;
                results.clear();
            }
        });
    }

    /**
     * Returns the highest txPower among entries at or above currentRssi; ties keep the earlier
     * entry. Example: entries -45 and -48 with a threshold of -47 give -45. With no qualifying
     * entry it returns null.
     */
    private BleDeviceInfo getBestResult() {
        BleDeviceInfo best = null;

        for (BleDeviceInfo result : results) {
            if (result.txPower >= currentRssi) {
                if (best == null || result.txPower > best.txPower) {
                    best = result;
                }
            }
        }

        return best;
    }

    /**
     * Nothing is reported when no entry qualifies or the best entry has an empty bikeId.
     */
    private void notifyCallbacks() {

        BleDeviceInfo result = getBestResult();
        if (result == null) {
            return;
        }

        String bikeId = result.bikeId;
        String macAddress = result.macAddress;
        if (!TextUtils.isEmpty(bikeId)) {
            for (ValueCallback<BleDeviceInfo> cb: this.callbacks) {
                BleLogger.log("!!!---得到靠一靠结果---!!!");
                cb.onResult(result);
            }
        }
    }

    /**
     * Removing before posting keeps at most one decay tick pending.
     */
    private void scheduleDecay() {
        this.handler.removeCallbacks(this.decayRunnable);
        this.handler.postDelayed(this.decayRunnable, 1000);
    }

    /**
     * Runs on the handler thread; a null callback is ignored. When the list becomes empty, the
     * filter leaves BleScanCenter and the state is reset.
     */
    public void removeCallback(final ValueCallback<BleDeviceInfo> callback) {
        BleLogger.log("!!!---removeWork---!!!");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                callbacks.remove(callback);
                if (callbacks.size() == 0) {
                    BleScanCenter.getInstance().removeFilter(NearbyUnlockScanFilter.this);
                    resetState();
                }
            }
        });
    }

    /**
     * The holder class is initialised on first access, so the singleton and its thread are created
     * lazily and only once.
     */
    public static NearbyUnlockScanFilter getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final NearbyUnlockScanFilter INSTANCE = new NearbyUnlockScanFilter();
    }

    /**
     * Starts a daemon looper thread; every runnable posted to handler runs serially on it.
     */
    private NearbyUnlockScanFilter() {
        HandlerThread thread = new HandlerThread("NearbyUnlockBleScanFilter_Thread");
        thread.setDaemon(true);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * Runs on the handler thread. A duplicate callback is not added again, but addFilter is still
     * called for every non-null callback.
     */
    public void addCallback(final ValueCallback<BleDeviceInfo> callback) {
        BleLogger.log("!!!---addWork---!!!");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }

                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }

                BleScanCenter.getInstance().addFilter(NearbyUnlockScanFilter.this);
            }
        });
    }

    @Override
    public void clear() {
        resetState();
    }

    @Override
    public void onScanResult(BleScanDevice scanDevice) {
        if (scanDevice == null) {
            return;
        }

        this.handler.postAtTime(new Runnable() {
            public void run() {
                handleResult(scanDevice);
            }
        }, scanToken, SystemClock.uptimeMillis());
    }

    @Override
    public ScanType getType() {
        return ScanType.ZALLEREX;
    }

    /**
     * Example: a raw reading of -44 on a matching bike gives -49. The bike is stored and the decay
     * starts, but -49 is below -47, so nothing is reported yet. After two ticks the threshold is
     * -49, and the next -49 reading queues a notify.
     */
    private void handleResult(BleScanDevice scanDevice) {
        if (scanDevice == null) {
            return;
        }

        BikeAdvData advData = scanDevice.bikeInfo;
        if (advData == null) {
            return;
        }

        if (whiteList.contains(advData.bikeId)) {
            return;
        }

        BleLogger.log("!!!---靠一靠扫描到数据---!!!");

        // 匹配的车辆信号强度减 5
        int rssi = scanDevice.rssi;
        // The adjusted value is the one stored and compared against every threshold below.
        if (BikeIdFilter.matchesPrefix(scanDevice.bikeInfo.bikeId)) {
            rssi = rssi - 5;
        }

        Boolean found = false;
        BleDeviceInfo reset = null;

        // The entry is removed after the loop, because removing it during the for-each iteration
        // would throw ConcurrentModificationException.
        for (BleDeviceInfo saved:results) {
            if (!saved.macAddress.equals(scanDevice.address)) {
                continue;
            }

            found = true;

            if (rssi < rssiFloor) {
                reset = saved;
                break;
            }

            saved.txPower = rssi;
            break;
        }

        if (reset != null) {
            results.remove(reset);
        }

        // A known device that fell below the floor is removed and not re-added, because found is
        // already true.
        if (!found && rssi >= rssiFloor) {
            BleDeviceInfo info = new BleDeviceInfo();
            info.deviceName = scanDevice.name;
            info.macAddress = scanDevice.address;
            info.txPower = rssi;
            info.bikeId = scanDevice.bikeInfo.bikeId;
            results.add(info);
        }

        // The countdown starts only once per reset, on a reading between -52 and -47.
        if (!scanning && rssi >= rssiNear && rssi <= rssiStart) {
            scanning = true;
            scheduleDecay();
        }

        scheduleNextDecay(rssi);
    }

    /**
     * Each qualifying reading posts its own notify 100 ms later, and earlier pending notifies are
     * not removed.
     */
    private void scheduleNextDecay(int rssi) {
        if (rssi >= this.currentRssi) {
            this.handler.postDelayed(this.notifyRunnable, 100);
        }
    }
}

package app.ble.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import app.ble.device.VersionInfo2;
import app.ble.filter.BikeLocationBleScanFilter;
import app.ble.filter.NearbyUnlockScanFilter;
import app.ble.filter.SpikeBleScanFilter;
import app.scan.callback.LocationCallback;
import app.scan.callback.ValueCallback;

import com.zallerex.blescanner.data.BikeAdvData;
import com.zallerex.blescanner.data.BleDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.LockStandIn;

/**
 * J27's scanning: BleScanCenter shares one LE scan among its filters (nearby unlock, spike, bike
 * location), against the lock stand-in; then the advertisement parsing and the nearby-unlock
 * signal threshold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleScanCenterTest {
    private static final String MAC = LockStandIn.DEFAULT_MAC;

    @Test
    public void theFiltersFindTheLockAndTheNearbyUnlockWantsAStrongSignal() {
        LockStandIn lock = LockStandIn.install(RuntimeEnvironment.getApplication(), MAC);
        lock.rssi = -45;
        List<Object> found = Collections.synchronizedList(new ArrayList<>());
        BikeLocationBleScanFilter.getInstance().startScan(2, new LocationCallback() {
            public void onLocations(List<VersionInfo2> bikes) { found.add(bikes.get(0).label + " at " + bikes.get(0).address); }
            public void onFailed() { found.add("no bike"); }
        });
        SpikeBleScanFilter.getInstance().registerCallback(MAC, seen -> found.add("seen " + seen));
        BleDeviceInfo nearby = nearby(5000);
        LockStandIn.runUntil(() -> found.size() == 2, 5000);
        assertEquals(MAC + " 12345 -45", nearby.macAddress + " " + nearby.bikeId + " " + nearby.txPower);
        assertTrue(found.toString(), found.containsAll(Arrays.asList("seen true", "ZX2000 at " + MAC)));

        // -49 is below the threshold of -47, which falls by 1 a second once a bike is close.
        lock.rssi = -49;
        long start = SystemClock.uptimeMillis();
        assertEquals(-49, nearby(8000).txPower);
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        // The threshold stops at -50.
        lock.rssi = -51;
        assertNull(nearby(8000));
        // Bike ids starting 866 or 867 count 5 dB weaker.
        lock.bikeId = "86612";
        lock.rssi = -44;
        assertEquals(-49, nearby(8000).txPower);
    }

    /** Waits up to ms of the scan for the nearby-unlock filter's pick, then stops it. */
    private static BleDeviceInfo nearby(long ms) {
        BleDeviceInfo[] pick = new BleDeviceInfo[1];
        ValueCallback<BleDeviceInfo> callback = result -> pick[0] = result;
        NearbyUnlockScanFilter.getInstance().addCallback(callback);
        long end = SystemClock.uptimeMillis() + ms;
        LockStandIn.runUntil(() -> pick[0] != null || SystemClock.uptimeMillis() > end, 30000);
        NearbyUnlockScanFilter.getInstance().removeCallback(callback);
        // Readings still on their way once the filter left the scan; drop them too.
        LockStandIn.runUntil(() -> false, 300);
        NearbyUnlockScanFilter.getInstance().clear();
        LockStandIn.runUntil(() -> false, 100);
        return pick[0];
    }

    @Test
    public void theAdvertisementIsReadOnlyWithAValidSignature() {
        LockStandIn lock = LockStandIn.install(RuntimeEnvironment.getApplication(), MAC);
        BikeAdvData bike = BikeAdvData.parse(lock.advertisement(), -50);
        assertEquals("12345 ZX2000 33 -50", bike.bikeId + " " + bike.modelName + " " + bike.status + " " + bike.rssi);
        assertTrue(bike.hasSpecialType);

        lock.status = 120; // the signature's characters and the id bytes wrap around
        assertEquals("12345", BikeAdvData.parse(lock.advertisement(), -50).bikeId);

        byte[] wrongSignature = lock.advertisement();
        wrongSignature[7]++;
        assertNull(BikeAdvData.parse(wrongSignature, -50));
        byte[] byte14Set = lock.advertisement();
        byte14Set[14] = 1;
        assertNull(BikeAdvData.parse(byte14Set, -50));
        assertNull(BikeAdvData.parse(Arrays.copyOf(lock.advertisement(), 28), -50));
        assertNotNull(BikeAdvData.parse(Arrays.copyOf(lock.advertisement(), 29), -50));
    }
}

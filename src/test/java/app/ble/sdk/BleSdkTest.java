/*
 * Drives the lock SDK through BleSdk the way a caller would, against LockStandIn at a single MAC.
 * The helper call starts one asynchronous SDK call and blocks in LockStandIn.runUntil until its
 * callback answers, failing the test on an error or a timeout. The helper events records every
 * callback as a list entry, so tests can assert both order and content. connect installs the lock,
 * initialises the SDK and subscribes, and the test then reads each kind of lock data, sends an
 * operation, runs a firmware update and reads the version again.
 */
package app.ble.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.ble.device.AdvertisingData;
import app.ble.device.BootInfo;
import app.ble.device.DeviceClock;
import app.ble.device.DeviceInfo;
import app.ble.device.DeviceName;
import app.ble.device.DeviceStatus;
import app.ble.device.Firmware;
import ble.callback.ProgressCallback;
import ble.callback.ResultCallback;
import ble.callback.VoidCallback;

import com.zallerex.blesdk.common.BleState;
import com.zallerex.blesdk.common.FailResponse;
import com.zallerex.blesdk.common.OtaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import stubs.server.LockStandIn;

/** J27: the lock SDK as a caller uses it, through BleSdk, against the lock stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleSdkTest {
    private static final String MAC = LockStandIn.DEFAULT_MAC;

    /** Runs one SDK call and returns what its callback got; a failure fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<ResultCallback<T>> sdkCall) {
        // Holds either the result or the FailResponse, because a lambda can only capture an
        // effectively final local variable.
        Object[] got = new Object[1];
        sdkCall.accept(new ResultCallback<T>() {
            public void onSuccess(T result) { got[0] = result; }
            public void onFail(FailResponse error) { got[0] = error; }
        });
        // If the wait ends after 5000 ms with no answer, got[0] stays null, and the next check
        // fails the test as a timeout.
        LockStandIn.runUntil(() -> got[0] != null, 5000);
        if (got[0] == null || got[0] instanceof FailResponse) {
            fail("SDK call answered " + got[0]);
        }
        // The cast is reached only when onSuccess stored a T.
        return (T) got[0];
    }

    /** A VoidCallback or ProgressCallback that writes what it hears into events. */
    public static ProgressCallback events(List<Object> events, String success) {
        return new ProgressCallback() {
            // Only the state is recorded, not the percent, so assertions can check which BleState
            // stages were passed through.
            public void onProgress(double percent, BleState state) { events.add(state); }
            public void onSuccess() { events.add(success); }
            public void onFail(FailResponse error) { events.add(error); }
        };
    }

    /** Connects through BleSdk as a caller does; returns the lock once the link is ready. */
    public static LockStandIn connect(Application app) {
        LockStandIn lock = LockStandIn.install(app, MAC);
        // Synchronized because callbacks add to it while the runUntil condition reads it.
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        BleSdk.init(app, false, events(events, "ready"));
        BleSdk.subscribe(MAC, (VoidCallback) events(events, "connected"));
        LockStandIn.runUntil(() -> events.contains("connected"), 15000);
        // Comparing with the exact list checks the order and also that no failure or progress
        // event arrived.
        assertEquals(Arrays.asList("ready", "connected"), events);
        return lock;
    }

    @Test
    public void aCallerConnectsReadsTheLockOperatesItAndUpdatesItsFirmware() {
        Application app = RuntimeEnvironment.getApplication();
        LockStandIn lock = connect(app);

        assertEquals("1.0.3", BleSdkTest.<Firmware>call(cb -> BleSdk.readFirmware(MAC, cb)).getVersion());
        assertEquals("1.0.3", BleSdkTest.<BootInfo>call(cb -> BleSdk.readBootInfo(MAC, cb)).getFirmwareVersion());
        assertEquals("0064", BleSdkTest.<DeviceStatus>call(cb -> BleSdk.readDeviceStatus(MAC, cb)).getBatteryLevel());
        assertEquals("12345", BleSdkTest.<DeviceInfo>call(cb -> BleSdk.requestDeviceInfo(MAC, cb)).getSerialNumber());
        assertEquals("zallerex", BleSdkTest.<DeviceName>call(cb -> BleSdk.readDeviceName(MAC, cb)).getName());
        DeviceClock clock = call(cb -> BleSdk.readClock(MAC, cb));
        // The lock's clock is expected to report the host's current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), clock.getYear());
        // copyOfRange has an exclusive end, so the SDK's raw advertising bytes must equal
        // advertisement bytes 5 to 21, which is 17 bytes.
        assertArrayEquals(Arrays.copyOfRange(lock.advertisement(), 5, 22),
                BleSdkTest.<AdvertisingData>call(cb -> BleSdk.readAdvertisingData(MAC, cb)).getRawBytes());

        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        BleSdk.sendCommand(MAC, 7, (VoidCallback) events(events, "beeped"));
        LockStandIn.runUntil(() -> !events.isEmpty(), 5000);
        assertEquals(Collections.singletonList("beeped"), events);
        // The lock must have recorded exactly one operation, number 7.
        assertEquals(Collections.singletonList(7), lock.getOperations());

        // Cleared so that the update's events are not mixed with the earlier "beeped".
        events.clear();
        byte[] image = new byte[1000];
        for (int i = 0; i < image.length; i++) {
            // The cast keeps the low 8 bits, so i = 40 gives 280 - 256 = 24. The pattern varies
            // across the image, so the lock's CRC check is tested on non-uniform data.
            image[i] = (byte) (i * 7);
        }
        BleSdk.startOta(MAC, new OtaInfo("1.0.4", image), events(events, "updated"));
        // The wait stops at success or at the first failure, so a failed update does not sit out
        // the full 60 seconds.
        LockStandIn.runUntil(() -> events.contains("updated") || events.stream().anyMatch(e -> e instanceof FailResponse), 60000);
        // The last event must be the success, so a failure reported after it would also fail this
        // line.
        assertEquals("updated", events.get(events.size() - 1));
        assertTrue(events.toString(), events.containsAll(Arrays.asList(BleState.OTA_SEND_INPROGRESS,
                BleState.OTA_SEND_COMPLETE, BleState.OTA_POST_SEND_RESTART)));
        assertTrue(lock.getLog().toString(), lock.getLog().contains("ota image 1000 bytes, 64 packets, crc ok"));
        assertEquals("1.0.4", lock.firmware);
        // A fresh read after the update must show the new version, not a cached one.
        assertEquals("1.0.4", BleSdkTest.<Firmware>call(cb -> BleSdk.readFirmware(MAC, cb)).getVersion());
    }
}

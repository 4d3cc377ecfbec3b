/*
 * Runs firmware updates through BleSdk.startOta against the lock returned by BleSdkTest.connect,
 * then checks the packets the lock saw and the event the update ended with. update() fills a
 * 100-byte image, clears the event list, starts the update, and runs the lock until an "updated"
 * event, a FailResponse or 20000 ms. Before calling it, the tests set the lock's fields to drop
 * packets, choose its answer, or pick the firmware it reports after a restart.
 */
package com.zallerex.blesdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ble.sdk.BleSdk;
import app.ble.sdk.BleSdkTest;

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
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import stubs.server.LockStandIn;

/** J27's OTA rules (OtaSender): the resends, refused and unverified updates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaSenderTest {
    /**
     * Filled by the SDK callbacks and read by the runUntil check in update(), hence synchronized.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private final byte[] image = new byte[100];

    private Object update(String version) {
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7 + 1);
        }
        events.clear();
        BleSdk.startOta(LockStandIn.DEFAULT_MAC, new OtaInfo(version, image), BleSdkTest.events(events, "updated"));
        LockStandIn.runUntil(() -> events.contains("updated") || events.stream().anyMatch(e -> e instanceof FailResponse), 20000);
        // Returns the last event, the "updated" marker or the failure, or null when nothing
        // arrived.
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    private static List<Integer> sequenceNumbers(LockStandIn lock) {
        // Reads bytes 1 and 2 of each packet as a little-endian 16-bit number; for example, 0x05
        // then 0x01 gives 261.
        return lock.getOtaPackets().stream().map(p -> p[1] & 0xFF | (p[2] & 0xFF) << 8).collect(Collectors.toList());
    }

    @Test
    public void aLostPacketIsResentAndLossesInDifferentWindowsDoNotFailTheUpdate() {
        LockStandIn lock = BleSdkTest.connect(RuntimeEnvironment.getApplication());
        // Packets 0 to 5 are each lost once.
        lock.otaLost.addAll(Arrays.asList(0, 1, 2, 3, 4, 5));

        assertEquals("updated", update("1.0.4"));
        // Each lost packet is sent again straight after, so 0 to 5 appear twice and 6 and 7 once:
        // 14 sends for 8 packets.
        assertEquals(Arrays.asList(0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7), sequenceNumbers(lock));
    }

    @Test
    public void anUpdateRunsOnAPhoneWithACommaAsDecimalSeparator() {
        BleSdkTest.connect(RuntimeEnvironment.getApplication());
        Locale locale = Locale.getDefault();
        // Restored in finally so later tests keep the original default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("updated", update("1.0.4"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anUpdateWithoutVersionRefusedByTheLockOrNotTakenFails() {
        LockStandIn lock = BleSdkTest.connect(RuntimeEnvironment.getApplication());
        // An empty version ends with the invalid-version message; the next two cases change only
        // the lock's answer.
        assertEquals(FailResponse.OTA_INVALID_OTA_VERSION_MSG, update(""));

        lock.otaResponse = 3;
        assertEquals(FailResponse.OTA_LOW_BATTERY_MSG, update("1.0.4"));

        lock.otaResponse = 4; // accepted after a restart; the lock then comes back on another version
        lock.firmwareAfterOta = "1.0.9";
        assertEquals(FailResponse.OTA_FAIL_MSG, update("1.0.4"));
        // Both restart events are seen, yet the lock reports 1.0.9 afterwards instead of the 1.0.4
        // sent, which ends the update with OTA_FAIL_MSG.
        assertEquals(BleState.OTA_PRE_SEND_RESTART, events.get(0));
        assertTrue(events.toString(), events.contains(BleState.OTA_POST_SEND_RESTART));
        assertEquals("1.0.9", lock.firmware);
    }
}

/*
 * Drives the unlock screens through Host: each test registers the AppUnlock reply under its data
 * folder with put, opens a screen, types and clicks by view id, then checks what the app sent
 * (read back with requests) and which dialog or screen it ended on. setUp gives every test a fresh
 * folder and a logged-in user U1, so unlock requests are expected to carry UserInfoID=U1, and
 * tearDown stops the server that Host started. The dialog helpers read whichever dialog was shown
 * last, so each check has to come right after the action that raised it.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import static com.braranor.ye.zhen.activity.ScanUnlock.RideJobsTest.put;
import static com.braranor.ye.zhen.activity.ScanUnlock.RideJobsTest.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.GeoBaseDialog;
import com.braranor.ye.zhen.Dialog.SpecialBikeDialog;
import com.braranor.ye.zhen.Dialog.saomaDialog;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.google.android.gms.maps.GoogleMap;
import com.usmeew.ume.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.host.Host;

/** J12 and J15, and the AppUnlock reply codes that the scan screen acts on. */
@RunWith(RobolectricTestRunner.class)
public class ScanUnlockTest {
    /**
     * Successful AppUnlock reply: a status object, the bike with licence 2345678 (the number typed
     * in the first test) and the ride record, whose licence is expected to reach MainActivity's y8
     * field.
     */
    static final String OK = "[{\"isSuccess\":true,\"context\":\"\"},{\"bikeInfoID\":\"B2\",\"bikeInfoLicense\":\"2345678\"},"
            + "{\"cyclingRecordsID\":\"R2\"}]";

    File data;
    Host host;

    @Before
    public void setUp() throws Exception {
        // A new temporary folder per test keeps each test's registered replies apart.
        data = Files.createTempDirectory("scan").toFile();
        host = new Host(data);
        // Stored before any screen opens so the unlock screens see a logged-in user; the first
        // test checks that U1 is sent as UserInfoID.
        PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", "U1");
        PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    void open(Class<?> screen) {
        host.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Latest dialog Robolectric recorded, or null if none was shown, in which case the instanceof
     * checks simply fail.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Unchecked cast: the id must name a TextView inside the latest dialog, else findViewById
     * gives null and getText throws.
     */
    static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void unlockByNumberIsConfirmedThenSentAsModeTwoAndTheRideStarts() throws Exception {
        put(data, "UnLocking/AppUnlock", OK);
        open(InputUnlockActivity.class);
        host.type("ss", "2345678");
        host.click("hp");
        // Entering a number does not unlock at once: a BalanceDialog must appear first, and
        // clicking a0e on it is what sends the request.
        assertTrue(dialog() instanceof BalanceDialog);
        host.click("a0e");

        String sent = requests(host, "UnLocking/AppUnlock");
        // The request text is the assertion message so a failure shows what was actually sent;
        // both manual-entry paths in this class send UnlockMode=2.
        assertTrue(sent, sent.contains("BikeInfoLicense=2345678") && sent.contains("UnlockMode=2") && sent.contains("UserInfoID=U1"));
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("2345678", ((TextView) host.current().findViewById(R.id.y8)).getText().toString());
        // MainActivity's "unlock again" reads the number back under the same key
        assertEquals("2345678", PreferenceUtils.getString(GMApplication.getAppContext(), "bikeInfoLicense", ""));
    }

    @Test
    public void manualEntryOffersItselfAfterFortySecondsAndShowsTheServersRefusal() throws Exception {
        put(data, "UnLocking/AppUnlock", "[{\"isSuccess\":false,\"context\":\"10001\",\"isSucceedID\":\"Unknown bike\"}]");
        open(QrScanActivity.class);
        // Advances the main looper's clock by 40 seconds so the delayed manual-entry prompt fires
        // without real waiting; settle then lets the posted dialog work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        host.settle(300);
        assertTrue(dialog() instanceof saomaDialog);
        host.type("rc", "999");
        host.click("iv");

        String sent = requests(host, "UnLocking/AppUnlock");
        assertTrue(sent, sent.contains("BikeInfoLicense=999") && sent.contains("UnlockMode=2"));
        assertTrue(dialog() instanceof DefineDialog);
        // For context 10001 the reply's isSucceedID text is shown unchanged in the DefineDialog.
        assertEquals("Unknown bike", dialogText(R.id.yg));
    }

    /**
     * Each call opens a fresh scan screen and feeds it the same code, so only the reply differs
     * between cases.
     */
    void scan(String reply) throws Exception {
        put(data, "UnLocking/AppUnlock", reply);
        open(QrScanActivity.class);
        host.scan("https://no.bikeshare.example/b.htm?b=1234567");
    }

    /**
     * refusal("42") gives a one-element array with context 42 and isSucceedID "Reason 42", so the
     * message shown can be matched back to its code.
     */
    static String refusal(String context) {
        return "[{\"isSuccess\":false,\"context\":\"" + context + "\",\"isSucceedID\":\"Reason " + context + "\"}]";
    }

    @Test
    public void appUnlockRefusalsLeadToTopUpFinesGreenZoneOrTheMessage() throws Exception {
        // Context 8121901 carries three lines in isSucceedID; the dialog's fc field must show the
        // second line without its dollar sign, "$2.00" becoming "2.00".
        String special = "[{\"isSuccess\":false,\"context\":\"8121901\",\"isSucceedID\":\"1234567890\\n$2.00\\nRIDE in the green zone\"}]";
        scan(special);
        assertTrue(dialog() instanceof SpecialBikeDialog);
        assertEquals("2.00", dialogText(R.id.fc));
        host.click("hp");
        String sent = requests(host, "UnLocking/AppUnlock");
        // Confirming the special bike sends AppUnlock again, this time with IsUnlock=1.
        assertTrue(sent, sent.contains("IsUnlock=1"));
        host.click("ld");
        assertTrue(host.current() instanceof GeofenceActivity);

        // A code with no mapping of its own falls back to a DefineDialog with the reply's message.
        scan(refusal("42"));
        assertTrue(dialog() instanceof DefineDialog);
        assertEquals("Reason 42", dialogText(R.id.yg));
        scan(refusal("10037"));
        assertTrue(dialog() instanceof BalanceDialog);
        host.click("a0e");
        // Compared by simple name because the target screen class is not imported here.
        assertEquals("WalletTopUp", host.current().getClass().getSimpleName());

        // Both fine codes must lead through the same GeoBaseDialog to ParkFinesActivity.
        for (String fines : new String[] {"9011401", "9011402"}) {
            scan(refusal(fines));
            assertTrue(dialog() instanceof GeoBaseDialog);
            host.click("geo_base_ok");
            assertEquals("ParkFinesActivity", host.current().getClass().getSimpleName());
        }

    }

    @Test
    public void greenZoneScreenDrawsEachFenceOnceWithItsLabel() throws Exception {
        put(data, "GeoFence/QueryGeoFence", "{\"status\":0,\"msg\":\"ok\",\"array\":["
                + "{\"areaName\":\"A_One-1\",\"areaType\":1,\"areaData\":[{\"lat\":\"1.30\",\"lng\":\"103.80\",\"locationID\":\"a\"},"
                + "{\"lat\":\"1.31\",\"lng\":\"103.80\",\"locationID\":\"b\"},{\"lat\":\"1.31\",\"lng\":\"103.81\",\"locationID\":\"c\"}]},"
                + "{\"areaName\":\"A_Two-2\",\"areaType\":1,\"areaData\":[{\"lat\":\"1.32\",\"lng\":\"103.80\",\"locationID\":\"d\"},"
                + "{\"lat\":\"1.33\",\"lng\":\"103.80\",\"locationID\":\"e\"},{\"lat\":\"1.33\",\"lng\":\"103.81\",\"locationID\":\"f\"}]}]}");
        open(GeofenceActivity.class);
        host.settle(1000);
        GoogleMap map = host.map();
        // The fence query must ask for area type 1, the type both returned fences carry.
        assertTrue(requests(host, "GeoFence/QueryGeoFence"), requests(host, "GeoFence/QueryGeoFence").contains("AreaType=1"));
        // Two fences in the reply must give exactly two polygons and two label markers, so nothing
        // is drawn twice.
        assertEquals(2, map.getPolygons().size());
        assertEquals(2, map.getMarkers().size());
        // The second fence is filled with the same semi-transparent green, alpha 50 out of 255.
        assertEquals(android.graphics.Color.argb(50, 153, 204, 51), map.getPolygons().get(1).getFillColor());
    }
}

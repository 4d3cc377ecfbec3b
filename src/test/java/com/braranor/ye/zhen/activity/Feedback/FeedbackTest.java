/*
 * Runs the feedback screens through a Host that serves replies from the feedback resource folder.
 * It checks the JSON bodies sent to CREATE, the multipart bodies sent to UPLOAD and the queries
 * sent to SCAN. setUp fixes the coordinate at 59.91, 10.75, so every record's start coordinates
 * are known. scan passes text straight to the capture fragment's decode handler, and lastCreated
 * reads the newest create request, so a test that submits several forms checks each one right
 * after its click.
 */
package com.braranor.ye.zhen.activity.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.usmeew.ume.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;
import stubs.server.BackendServer;

/** The feedback screens against the backend stand-in (data in src/test/resources/feedback). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * The three request paths that the server log is filtered by.
     */
    static final String CREATE = "v2/MaintenanceRecords/CreateMaintenanceRecords";
    static final String UPLOAD = "MaintenanceRecords/ImageUpload";
    static final String SCAN = "v3/MaintenanceRecords/GetFeedbackScan";

    Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(new File("src/test/resources/feedback"));
        // The first value comes back as CoordinateNumberDimensionStart "59.91" and the second as
        // CoordinateNumberLongitudeStart "10.75".
        CoordinateHolder.set(59.91, 10.75);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    static File photo() throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        // The bytes open with the JPEG start marker 0xFF 0xD8 and close with the end marker 0xFF
        // 0xD9, with three filler bytes between.
        Files.write(f.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    JSONObject lastCreated() throws Exception {
        List<BackendServer.LoggedRequest> created = host.server.getRequests(CREATE);
        // The newest create request is the last entry in the log; if the log is empty, get(-1)
        // throws and the test fails.
        return new JSONObject(created.get(created.size() - 1).body);
    }

    Activity open(Class<?> screen, Intent extras) {
        // setClass keeps the extras already on the intent and points it at the given screen.
        return host.open(extras.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    void scan(String text) {
        CaptureFragment capture = (CaptureFragment) ((FeedbackQrScanActivity) host.current())
                .getSupportFragmentManager().findFragmentById(R.id.kh);
        // Calls the decode handler directly with no bitmap, so no camera is involved; the 1500 ms
        // settle that follows lets the lookup request go out and its reply arrive.
        capture.handleDecode(null, text);
        host.settle(1500);
    }

    @Test
    public void submissionPostsTheRecordThenUploadsThePhoto() throws Exception {
        open(NOtherActivity.class, new Intent().putExtra("bikeNumber", "1234567"));
        host.type("x6", "Bell is broken");
        host.click("media_grid_image");
        host.pick(photo());
        host.click("cj");
        host.settle(1500);

        JSONObject body = lastCreated();
        assertEquals("1234567", body.getString("BikeInfoLicense"));
        // The typed text is sent with ", BikeId/GeoId = " and the bike number from the intent
        // added after it.
        assertEquals("Bell is broken, BikeId/GeoId = 1234567", body.getString("MaintenanceRecordsTypeContext"));
        assertEquals("1", body.getString("MaintenanceRecordsType"));
        assertEquals("1", body.getString("FeedbackType"));
        assertEquals(1, body.getInt("TypeOtherIssues"));
        assertEquals("10.75", body.getString("CoordinateNumberLongitudeStart"));
        assertEquals("59.91", body.getString("CoordinateNumberDimensionStart"));
        List<BackendServer.LoggedRequest> uploads = host.server.getRequests(UPLOAD);
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).body.contains("name=\"MaintenanceRecordsID\""));
        // The upload carries MR-1 as its MaintenanceRecordsID part, which ties the photo to the
        // record created first.
        assertTrue(uploads.get(0).body.contains("MR-1"));
        assertTrue(uploads.get(0).body.contains("name=\"Image\"; filename="));
    }

    @Test
    public void scannedNumberIsLookedUpAndFillsTheForm() throws Exception {
        Activity other = open(NOtherActivity.class, new Intent());
        host.click("tz");
        assertTrue(host.current() instanceof FeedbackQrScanActivity);
        scan("https://no.bikeshare.example/s?b=7654321");

        BackendServer.LoggedRequest lookup = host.server.getRequests(SCAN).get(0);
        assertTrue(lookup.query, lookup.query.contains("bikeLicense=7654321"));
        // A lookup started from this form sends feedbackType=-1.
        assertTrue(lookup.query, lookup.query.contains("feedbackType=-1"));
        // Once the lookup is done, the scanner has closed and the same form instance is current
        // again, with the number in field yy.
        assertEquals(other, host.current());
        assertEquals("7654321", ((TextView) host.find("yy")).getText().toString());
    }

    @Test
    public void eachChoiceSendsItsTypeFlag() throws Exception {
        // NFaultyActivity opens the scanner first; each ticked fault is sent as its flag.
        open(NFaultyActivity.class, new Intent().putExtra("bikeNumber", "1234567"));
        // back closes the scanner that this screen opens first, which leaves the fault list
        // showing.
        host.back();
        // Ticking the row at index 1 sends TypeChainDestroy as 1; faults left unticked, such as
        // TypeLockDamage, are left out of the body and not sent as 0.
        RecyclerView faults = (RecyclerView) host.find("h8");
        ((CompoundButton) faults.getChildAt(1).findViewById(R.id.eo)).setChecked(true);
        host.click("cj");
        JSONObject faulty = lastCreated();
        assertEquals(1, faulty.getInt("TypeChainDestroy"));
        assertFalse(faulty.has("TypeLockDamage"));
        assertEquals("1234567", faulty.getString("BikeInfoLicense"));

        String[] flags = {"TypeStartBillingButLockNotOpen", "TypeLockingButBillingInStation", "TypeForgetLocking"};
        // The type extra picks the flag: for example, type 1 sends TypeLockingButBillingInStation
        // "1". All three send MaintenanceRecordsType "2" and the record id given in the bundle.
        for (int type = 0; type < 3; type++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("BikeNumber", "1234567");
            bundle.putString("CyclingRecordsID", "CR-1");
            open(CProblemActivity.class, new Intent().putExtra("Bundle", bundle));
            host.type("sw", "Charged but it stayed locked");
            host.click("tg");
            JSONObject body = lastCreated();
            assertEquals(flags[type], "1", body.getString(flags[type]));
            assertEquals("2", body.getString("MaintenanceRecordsType"));
            assertEquals("CR-1", body.getString("cyclingRecordsID"));
        }

        // The bike number handed on by CMoreActivity is the one sent.
        open(CUnLockActivity.class, new Intent().putExtra("bikeNumber", "1234567"));
        // Runs 11 s of scheduled work on the screen before k1 is clicked.
        host.settle(11000);
        host.click("k1");
        JSONObject unlock = lastCreated();
        assertEquals(1, unlock.getInt("TypeDisableLock"));
        assertEquals("1234567", unlock.getString("BikeInfoLicense"));

        open(NGeoActivity.class, new Intent().putExtra("bikeNumber", "1234567"));
        host.type("j_", "Old town");
        host.click("cj");
        JSONObject geo = lastCreated();
        assertEquals(1, geo.getInt("TypeRequestGeostation"));
        assertEquals("1234567", geo.getString("BikeInfoLicense"));
        // The record context is the typed place followed by three commas.
        assertEquals("Old town,,,", geo.getString("MaintenanceRecordsTypeContext"));
    }

    @Test
    public void bikeNumberIsTakenFromTheScannedText() throws Exception {
        Intent scanner = new Intent().putExtra("feedbackType", 2);
        open(FeedbackQrScanActivity.class, scanner);
        // From this address only the first ten characters after b= are sent, 0123456789; the "&"
        // in the check below shows that the value stops there. From the other address, 55 is sent
        // whole.
        scan("https://zallerex.com/qr?b=0123456789XYZ");
        open(FeedbackQrScanActivity.class, scanner);
        scan("https://no.bikeshare.example/s?b=55");
        List<BackendServer.LoggedRequest> lookups = host.server.getRequests(SCAN);
        assertEquals(2, lookups.size());
        assertTrue(lookups.get(0).query, lookups.get(0).query.contains("bikeLicense=0123456789&"));
        assertTrue(lookups.get(1).query, lookups.get(1).query.contains("bikeLicense=55&"));
        // The feedbackType extra of 2 on the scanner intent is passed on to the lookup.
        assertTrue(lookups.get(1).query, lookups.get(1).query.contains("feedbackType=2"));

        Activity third = open(FeedbackQrScanActivity.class, scanner);
        scan("some other code");
        // Text with no bike number in it sends no lookup, so the count stays at 2 and toast io
        // shows.
        assertEquals(2, host.server.getRequests(SCAN).size());
        assertEquals(third.getString(R.string.io), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortScannedNumberIsRefused() throws Exception {
        Activity scanner = open(FeedbackQrScanActivity.class, new Intent());
        // Three digits after b= are too few: no lookup is sent and the same io toast shows.
        scan("https://zallerex.com/qr?b=123");
        assertTrue(host.server.getRequests(SCAN).isEmpty());
        assertEquals(scanner.getString(R.string.io), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void damagedCodeReportNeedsAPhoto() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("CyclingRecordsID", "CR-9");
        bundle.putInt("geo_type", 0);
        bundle.putString("bikeNumber", "1234567");
        Activity waiting = open(PWaitingActivity.class, new Intent().putExtra("Bundle", bundle));
        host.click("hk");
        host.click("tg");
        // Submitting with no photo sends no create request and shows a dialog with the text cu.
        assertTrue(host.server.getRequests(CREATE).isEmpty());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.yg);
        assertEquals(waiting.getString(R.string.cu), message.getText().toString());
        // nm closes the dialog so the form can be filled in again.
        host.click("nm");

        host.click("media_grid_image");
        host.pick(photo());
        host.click("tg");
        JSONObject body = lastCreated();
        // This report sets DamagedQRCode, leaves MissingQRcode out, and uses
        // MaintenanceRecordsType "4".
        assertEquals(1, body.getInt("DamagedQRCode"));
        assertFalse(body.has("MissingQRcode"));
        assertEquals("4", body.getString("MaintenanceRecordsType"));
        assertEquals("CR-9", body.getString("cyclingRecordsID"));
        // One upload for the one picked photo.
        assertEquals(1, host.server.getRequests(UPLOAD).size());
    }
}

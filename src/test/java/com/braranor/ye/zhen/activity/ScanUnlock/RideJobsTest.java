/*
 * Drives MainActivity against JSON replies written into a new temp folder for each test. put
 * stores a reply under a request path, requests joins the logged requests for a path into lines,
 * and openMap sets the location, opens the map and settles. setUp stores one bike, one station and
 * one three-cornered fence, and marks user U1 as logged in in preferences. Tests rewrite replies
 * part way through with put and then settle the Host, so later requests from the screen get the
 * new replies. The tests cover the map, the drawer, Bluetooth unlock, the riding poll and its end
 * codes, the station dialogs, error codes, compass heading and distance.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.DialogUnlockingTimeout;
import com.braranor.ye.zhen.Dialog.GeoInsideDialog;
import com.braranor.ye.zhen.Dialog.GeoOutSideDialog;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import stubs.host.Host;
import stubs.server.BackendServer;
import stubs.server.LockStandIn;

/** J9-J11, J13 through MainActivity, logged in, with the backend stand-in answering from a temp folder. */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    /**
     * The bike sits 0.0001 degree from the phone's 1.3, 103.8, and its first price of 1.0 is shown
     * as "$1.0".
     */
    static final String BIKE = "{\"bikeInfoLicense\":\"1234567\",\"bikeModelIdentity\":\"city\",\"bikeModelName\":\"City\","
            + "\"bikeFirstPrice\":\"1.0\",\"deviceCoordinatesDimension\":\"1.3001\",\"deviceCoordinatesLongitude\":\"103.8001\"}";
    static final String STATION = "{\"baseStationInfoName\":\"Station A\",\"coordinateValueDimension\":\"1.3010\","
            + "\"coordinateValueLongitude\":\"103.8010\",\"stationRented\":2}";
    /**
     * One fence with areaType 1 and three corners, which the map draws as one polygon.
     */
    static final String FENCE = "{\"status\":0,\"msg\":\"ok\",\"array\":[{\"areaName\":\"A_Marina-7\",\"areaType\":1,\"areaData\":["
            + "{\"lat\":\"1.30\",\"lng\":\"103.80\",\"locationID\":\"a\"},{\"lat\":\"1.31\",\"lng\":\"103.80\",\"locationID\":\"b\"},"
            + "{\"lat\":\"1.31\",\"lng\":\"103.81\",\"locationID\":\"c\"}]}]}";

    File data;
    Host host;

    static void put(File dir, String path, String json) throws Exception {
        // Adds ".json" to the path, so "BikeInfo/SelectOut" becomes BikeInfo/SelectOut.json, and
        // creates any missing parent folders first.
        File f = new File(dir, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes("UTF-8"));
    }

    static String requests(Host host, String path) {
        StringBuilder b = new StringBuilder();
        for (BackendServer.LoggedRequest r : host.server.getRequests(path)) {
            // One line per request, so split("\n") gives the requests in the order they were sent.
            b.append(r).append('\n');
        }
        return b.toString();
    }

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("ride").toFile();
        // The array holds two lists, the bikes first and then the stations.
        put(data, "BikeInfo/SelectOut", "{\"status\":0,\"code\":20150,\"msg\":\"ok\",\"array\":[[" + BIKE + "],[" + STATION + "]]}");
        put(data, "GeoFence/QueryGeoFence", FENCE);
        host = new Host(data);
        PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", "U1");
        PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
        PreferenceUtils.putBoolean(GMApplication.getAppContext(), "RidingDialog", true);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    MainActivity openMap() {
        // The location is set both before and after open; the first test expects the first
        // SelectOut request to carry Dimension=1.3&Longitude=103.8.
        host.location(1.3, 103.8);
        host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.location(1.3, 103.8);
        host.settle(1500);
        return (MainActivity) host.current();
    }

    /**
     * Bike markers are tagged with their licence and station markers with their name; if no marker
     * has the tag, this throws an AssertionError and the test fails.
     */
    static Marker tagged(GoogleMap map, String tag) {
        for (Marker m : map.getMarkers()) {
            if (tag.equals(m.getTag())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + tag);
    }

    String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void mapShowsBikesStationsAndFencesAndAMarkerOpensTheBikePanel() throws Exception {
        MainActivity main = openMap();
        GoogleMap map = host.map();
        System.out.println("J9\n" + host.report());
        String selectOut = requests(host, "BikeInfo/SelectOut");
        // The phone's latitude is sent as Dimension.
        assertTrue(selectOut, selectOut.contains("UserInfoID=U1") && selectOut.split("\n")[0].contains("&Dimension=1.3&Longitude=103.8&"));
        Marker bike = tagged(map, "1234567");
        tagged(map, "Station A");
        assertEquals(1, map.getPolygons().size());

        map.getOnMarkerClickListener().onMarkerClick(bike);
        host.settle(500);
        assertEquals("1234567", text(R.id.f8));
        assertEquals("$1.0", text(R.id.f9));

        // the map is moved away; my location brings the camera back to the phone and asks for its bikes
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(1.32, 103.82)));
        host.settle(500);
        host.click("qt");
        String[] asked = requests(host, "BikeInfo/SelectOut").split("\n");
        // The second-to-last request asked about the moved camera centre, 1.32; the last one,
        // after qt, asks about the phone's 1.3, 103.8 again.
        assertTrue(asked[asked.length - 1], asked[asked.length - 2].contains("&Dimension=1.32&")
                && asked[asked.length - 1].contains("&Dimension=1.3&Longitude=103.8&"));
    }

    @Test
    public void drawerShowsTheUserAndAnEntryOpensItsScreen() throws Exception {
        put(data, "v3/Login/GetLatestInfo", "{\"citiesArray\":{\"isSuccess\":true},\"userInfos\":[{\"userInfoNickName\":\"Ann\"}]}");
        put(data, "UserInfo/HomeUserInfo", "{\"status\":0,\"obj\":{\"passValid\":0,\"notification\":\"UnRead\",\"notReadIllega\":0}}");
        MainActivity main = openMap();
        host.click("bq");
        System.out.println("J10\n" + host.report());
        assertEquals("Ann", text(R.id.cy));
        ListView list = main.findViewById(R.id.p3);
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.settle(1000);
        // The drawer's first entry opens WAlletActivity.
        assertEquals("WAlletActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void scanUnlocksTheBikeOverBluetoothAndReportsToTheServer() throws Exception {
        String command = "0012345678901234567890ABCDEF";
        // The AppUnlock reply is a three-part array: a success flag, the bike, then the ride with
        // the lock's MAC and the command to send.
        put(data, "UnLocking/AppUnlock", "[{\"isSuccess\":true,\"context\":\"\"},{\"bikeInfoID\":\"B1\",\"bikeInfoLicense\":\"1234567\"},"
                + "{\"cyclingRecordsID\":\"R1\",\"macAddress\":\"" + LockStandIn.DEFAULT_MAC + "\",\"command\":\"" + command + "\"}]");
        put(data, "Zallerex/BluetoothData", "{\"status\":0,\"msg\":\"OK0123\"}");
        PreferenceUtils.putInt(GMApplication.getAppContext(), "ParkDialogNumber", 4);
        LockStandIn lock = LockStandIn.install(RuntimeEnvironment.getApplication(), LockStandIn.DEFAULT_MAC);
        openMap();
        host.click("z7");
        assertTrue(host.current() instanceof QrScanActivity);
        host.scan("https://no.bikeshare.example/b.htm?b=1234567");
        host.settle(3000);
        System.out.println("J11\n" + host.report() + lock.getLog());

        assertTrue(host.current() instanceof MainActivity);
        String unlock = requests(host, "UnLocking/AppUnlock");
        assertTrue(unlock, unlock.contains("UnlockMode=1") && unlock.contains("IsUnlock=0") && unlock.contains("UserInfoID=U1"));
        // The lock receives the command from the unlock reply unchanged.
        assertEquals(command, lock.getCommands().get(0));
        assertTrue(lock.isUnlocked());
        // The lock's reply is sent on as Data=, and the server's msg, OK0123, is written back to
        // the lock as its first answer.
        assertTrue(requests(host, "Zallerex/BluetoothData"), requests(host, "Zallerex/BluetoothData").contains("Data=" + lock.reply));
        assertEquals("OK0123", lock.getAnswers().get(0));
        assertEquals("1234567", text(R.id.y8));
        // The new ride's id is saved in preferences.
        assertEquals("R1", PreferenceUtils.getString(GMApplication.getAppContext(), "CyclingRecordsID", ""));
    }

    @Test
    public void rideInProgressIsPolledThenItsEndOpensTheTripDetails() throws Exception {
        put(data, "BikeRiding/GetBikeRiding", "{\"citiesArrays\":[{\"isSuccess\":true,\"context\":\"14004\"}],"
                + "\"cyclingRecordsed\":[{\"cyclingRecordsID\":\"R9\",\"bikeInfoLicense\":\"7654321\"}]}");
        put(data, "UnLocking/GetOff", "{\"code\":18043,\"msg\":\"ok\",\"obj\":{\"geofencing\":\"no\",\"minute\":12,"
                + "\"cyclingRecordsMoneySpent\":\"2.50\",\"passValid\":\"0\",\"bikeInfoLicense\":\"7654321\"}}");
        openMap();
        // 7000 ms lets the riding poll run and its GetOff reply reach the panel.
        host.settle(7000);
        System.out.println("J13\n" + host.report());
        assertTrue(requests(host, "UnLocking/GetOff"), requests(host, "UnLocking/GetOff").contains("cyclingRecordsID=R9"));
        // minute 12 is shown as "12mins".
        assertEquals("12mins", text(R.id.y_));
        assertTrue(text(R.id.y9), text(R.id.y9).contains("2.50"));
        assertEquals("7654321", text(R.id.y8));

        // Code 18040 ends the ride; after the next poll, TripsDetailsActivity opens with R9 in its
        // Bundle extra.
        put(data, "UnLocking/GetOff", "{\"code\":18040,\"msg\":\"ended\",\"obj\":{\"geofencing\":\"no\"}}");
        host.settle(6000);
        assertEquals("TripsDetailsActivity", host.current().getClass().getSimpleName());
        assertEquals("R9", host.current().getIntent().getBundleExtra("Bundle").getString("CyclingRecordsID"));
        // The reply now has no ride, so going back to the map does not restore the ride panel.
        put(data, "BikeRiding/GetBikeRiding", "{\"citiesArrays\":[{\"isSuccess\":false}]}");
        host.back();
        assertTrue(host.report(), host.current() instanceof MainActivity);
    }

    @Test
    public void unlockWithNoRideReplyClosesTheLoadingDialogInTheEnd() throws Exception {
        host.location(1.3, 103.8);
        // The extra holds an unlock reply with no lock data; the loading dialog it opens is
        // expected to close on its own in the end.
        host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("GetOffSettlementprotoco",
                "[{\"isSuccess\":true},{\"bikeInfoID\":\"B1\",\"bikeInfoLicense\":\"1234567\"},{\"cyclingRecordsID\":\"R1\"}]"));
        host.settle(1000);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && loading.findViewById(R.id.a02) != null);
        // Advances the main looper by 210 s of time; the dialog is closed by the end of that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(210));
        assertFalse(loading.isShowing());
    }

    void ridingWith(String getOff) throws Exception {
        put(data, "BikeRiding/GetBikeRiding", "{\"citiesArrays\":[{\"isSuccess\":true,\"context\":\"14004\"}],"
                + "\"cyclingRecordsed\":[{\"cyclingRecordsID\":\"R9\",\"bikeInfoLicense\":\"7654321\"}]}");
        put(data, "UnLocking/GetOff", getOff);
        openMap();
        host.settle(6000);
    }

    static String getOff(int code, String geofencing) {
        // The reply's msg is "m" plus the code, so 18045 gives "m18045"; the two times given are
        // 60000 apart.
        return "{\"code\":" + code + ",\"msg\":\"m" + code + "\",\"obj\":{\"geofencing\":\"" + geofencing + "\","
                + "\"startWaitingStationTime\":1000,\"nowTime\":61000}}";
    }

    @Test
    public void insideStationEndsTheTripByScanningTheStationCode() throws Exception {
        put(data, "v3/LockingController/EndTrip", "{\"isSuccess\":true,\"isSucceedID\":\"\"}");
        // Code 112001 with geofencing "in" opens GeoInsideDialog.
        ridingWith(getOff(112001, "in"));
        Dialog inside = ShadowDialog.getLatestDialog();
        assertTrue(inside instanceof GeoInsideDialog && inside.isShowing());
        host.click("geo_inside_btn");
        assertEquals("QrGeoCodeActivity", host.current().getClass().getSimpleName());
        // The reply changes to 18041 before the station code is scanned, so the next poll sees the
        // ride ended and returns to the map.
        put(data, "UnLocking/GetOff", getOff(18041, "no"));
        host.click("fp"); // the hint that pauses the scanner
        host.scan("STATION-QR-7");
        host.settle(1500);

        String end = requests(host, "v3/LockingController/EndTrip");
        assertTrue(end, end.contains("cyclingRecordsID=R9") && end.contains("QRCode=STATION-QR-7"));
        assertTrue(host.report(), host.current() instanceof MainActivity);
        assertFalse(inside.isShowing());
    }

    @Test
    public void outsideStationOffersToUnlockAgainWithTheStoredBikeNumber() throws Exception {
        ridingWith(getOff(18044, "out"));
        Dialog outside = ShadowDialog.getLatestDialog();
        assertTrue(outside instanceof GeoOutSideDialog && outside.isShowing());
        assertTrue(outside.findViewById(R.id.rh).isShown());
        GoogleMap map = host.map();
        assertEquals(1, map.getPolygons().size());
        // The fence is drawn with fill colour argb(50, 153, 204, 51).
        assertEquals(android.graphics.Color.argb(50, 153, 204, 51), map.getPolygons().get(0).getFillColor());
        host.click("ky");
        host.click("a0e");
        String again = requests(host, "UnLocking/AppUnlock");
        // Unlocking again sends the stored scanned address, URL-encoded and ending in b=7654321,
        // with IsUnlock=1.
        assertTrue(again, again.contains("BikeInfoLicense=https%3A%2F%2Fno.bikeshare.example%2Fb.htm%3Fb%3D7654321")
                && again.contains("IsUnlock=1"));

        // the feedback reports the restored ride's bike, then the map closes the dialog
        put(data, "v2/MaintenanceRecords/CreateMaintenanceRecords", "{\"citiesArraymd\":[{\"isSuccess\":true,\"isSucceedID\":\"Thanks\"}]}");
        host.click("kt");
        host.click("tg");
        String report = requests(host, "v2/MaintenanceRecords/CreateMaintenanceRecords");
        // The feedback sends the restored ride's bike, 7654321, as BikeInfoLicense.
        assertTrue(report, report.contains("\"BikeInfoLicense\":\"7654321\""));
        assertTrue(host.current() instanceof MainActivity);
        assertFalse(outside.isShowing());
    }

    @Test
    public void getOffTimeoutAndRefusalCodesCloseTheRidePanelWithADialog() throws Exception {
        ridingWith(getOff(14052, "no"));
        // Code 14052 opens DialogUnlockingTimeout.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogUnlockingTimeout);

        put(data, "UnLocking/GetOff", getOff(18045, "no"));
        // After the next poll, code 18045 shows DefineDialog with the server's msg, and the ride
        // panel oj is hidden.
        host.settle(5500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DefineDialog);
        assertEquals("m18045", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yg)).getText().toString());
        assertFalse(host.current().findViewById(R.id.oj).isShown());
    }

    @Test
    public void selectOutCodesAskToLogInAgainOrShowTheMessage() throws Exception {
        put(data, "BikeInfo/SelectOut", "{\"status\":1,\"code\":20151,\"msg\":\"Service closed\",\"array\":[]}");
        openMap();
        // Code 20151 shows the server's msg in the dialog.
        assertEquals("Service closed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yg)).getText().toString());
        host.click("nm");

        put(data, "BikeInfo/SelectOut", "{\"status\":1,\"code\":8120501,\"msg\":\"Logged in elsewhere\",\"array\":[]}");
        openMap();
        // Code 8120501 stores UserInfoID as "" (the default "x" would come back if the key were
        // removed), and the dialog leads to LoginPhoneActivity.
        assertEquals("", PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", "x"));
        host.click("nm");
        assertEquals("LoginPhoneActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void headingFollowsTheCompassOnlyForTurnsOverTenDegreesAndDistancesAreInMetres() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(acc);
        shadowOf(sm).addSensor(mag);
        MainActivity main = openMap();
        // lying flat; magnetic north along the phone's +x axis: the top points west
        feed(sm, acc, 0f, 0f, 9.8f);
        // With gravity along z the phone lies flat; a field along +x and down points the phone's
        // top west, which is a heading of -90.
        feed(sm, mag, 20f, 0f, -40f);
        Marker heading = null;
        for (Marker m : host.map().getMarkers()) {
            // The marker turned to within 1 degree of -90 is the heading marker.
            if (Math.abs(m.getRotation() + 90f) < 1f) {
                heading = m;
            }
        }
        assertTrue("no marker turned to -90", heading != null);
        // a 5 degree turn is ignored
        feed(sm, mag, 20f, 1.75f, -40f);
        // Adding y 1.75 against x 20 turns the field by atan(1.75/20), about 5 degrees, which is
        // under 10, so the marker stays at -90.
        assertEquals(-90f, heading.getRotation(), 1f);

        // 0.01 degree of latitude apart is expected to measure 1105.75 m, to within 1 m.
        assertEquals(1105.75, main.calculateDistance(new LatLng(1.30, 103.80), new LatLng(1.31, 103.80)), 1.0);
    }

    void feed(SensorManager sm, Sensor sensor, float... values) {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        // Each event is followed by 400 ms of settling, so the screen's handling of it runs before
        // the next check.
        host.settle(400);
    }
}

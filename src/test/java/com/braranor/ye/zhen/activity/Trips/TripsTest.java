/*
 * Drives the trip-history screens end to end on Robolectric, with every backend reply coming from
 * the server each Host serves out of its data folder, and every request it receives logged for the
 * assertions. The first test goes from the paged trip list into one trip's map, then to the fare
 * report and the popup's second entry. The second rewrites the reply file between pages to check
 * month headers across a page boundary. The third opens the fare report directly with made-up
 * times to check its date, time, duration and input checks. setUp builds a fresh Host per test and
 * tearDown stops the server of whichever Host is current.
 */
package com.braranor.ye.zhen.activity.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braranor.ye.zhen.activity.Feedback.CMoreActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.usmeew.ume.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** J21 and the fare-error times, against the backend stand-in (data in src/test/resources/trips). */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    /**
     * Replaced in the page-two test, so tearDown stops the server of the last Host built.
     */
    Host host;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        host = new Host(new File("src/test/resources/trips"));
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    /**
     * Clicks the view with the given id inside the most recently shown popup window, then lets the
     * host run for 1000 ms; it only makes sense right after a click that opened a popup.
     */
    void popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        host.settle(1000);
    }

    @Test
    public void historyOpensTheRideOnTheMapAndTheFareReport() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), TripsActivity.class));
        // The first list request asks for page 1 with 20 rows per page, the paging the second test
        // builds on.
        String page = host.server.getRequests("v2/CyclingRecords/GetCyclingRecords").get(0).body;
        assertTrue(page.contains("PageSize=20") && page.contains("CurPage=1"));
        RecyclerView list = (RecyclerView) host.find("tc");
        assertEquals(3, list.getAdapter().getItemCount());
        // Only positions already laid out have a view holder, which is why position 0 is used
        // without scrolling.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle(2000);

        Activity details = host.current();
        assertTrue(details instanceof TripsDetailsActivity);
        assertTrue(host.server.getRequests("v3/CyclingRecords/LookCyclingRecords").get(0).body.contains("CyclingRecordsID=CR-1"));
        assertEquals("$ 2.5", ((TextView) host.find("cq")).getText().toString());
        GoogleMap map = host.map();
        // The closed loop (back at its start) keeps its corners; the spike 110 km away and the
        // point right after it are dropped.
        assertEquals(Arrays.asList(new LatLng(22.5, 114.0), new LatLng(22.505, 114.0), new LatLng(22.505, 114.006),
                new LatLng(22.5, 114.006), new LatLng(22.5, 114.0)), map.getPolylines().get(0).getPoints());
        // One polygon and one label per fence; start and end markers, 16 arrows on each of 4 legs.
        assertEquals(2, map.getPolygons().size());
        assertEquals(2 + 64 + 2, map.getMarkers().size());
        // The second-to-last marker is expected 0.015 degrees north of the route's start (22.515
        // against 22.5), at the same longitude.
        LatLng label = map.getMarkers().get(map.getMarkers().size() - 2).getPosition();
        assertEquals(22.515, label.latitude, 1e-9);
        assertEquals(114.0, label.longitude, 1e-9);

        // The iu click opens a popup whose ct entry leads to the fare report, which receives the
        // trip's start time as the starTime extra.
        host.click("iu");
        popup(R.id.ct);
        Activity fare = host.current();
        assertTrue(fare instanceof TripFareErrorActivity);
        assertEquals(1709802300000L, fare.getIntent().getLongExtra("starTime", 0));
        host.type("sw", "Charged twice");
        host.click("tg");
        String report = host.server.getRequests("MaintenanceRecords/TripFareError").get(0).body;
        // The report must carry the trip id, the typed text and a StratTrip field.
        assertTrue(report.contains("CyclingRecordsID=CR-1") && report.contains("Charged") && report.contains("StratTrip="));
        assertEquals("Your report was received", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yg)).getText().toString());
        // Dismissing the receipt dialog returns to the trip details.
        ShadowDialog.getLatestDialog().dismiss();
        host.settle(500);
        assertTrue(host.current() instanceof TripsDetailsActivity);

        // The same popup's ba entry opens CMoreActivity with the trip's bike number.
        host.click("iu");
        popup(R.id.ba);
        assertTrue(host.current() instanceof CMoreActivity);
        assertEquals("100234", host.current().getIntent().getStringExtra("BikeNumber"));
    }

    /**
     * Builds a GetCyclingRecords reply of rows trips all in one month; for example, page("March
     * 2024", 2) gives two rows with yearMonth "March 2024" and dayMonth "March 2024 1".
     */
    static byte[] page(String month, int rows) throws Exception {
        StringBuilder json = new StringBuilder("{\"citiesArrays\":[{\"isSuccess\":true}],\"MyCyclingRecords\":[");
        for (int i = 0; i < rows; i++) {
            json.append(i > 0 ? "," : "").append("{\"yearMonth\":\"" + month + "\",\"dayMonth\":\"" + month + " 1\"}");
        }
        return json.append("]}").toString().getBytes("UTF-8");
    }

    @Test
    public void aMonthBeginningAtTheTopOfPageTwoGetsItsHeader() throws Exception {
        // The server from setUp is stopped here because host is about to be replaced and tearDown
        // only stops the new one.
        host.server.stop();
        // The folder and file name follow the request path v2/CyclingRecords/GetCyclingRecords
        // with .json added.
        File records = new File(tmp.newFolder("v2", "CyclingRecords"), "GetCyclingRecords.json");
        Files.write(records.toPath(), page("March 2024", 20));
        host = new Host(tmp.getRoot());
        host.open(new Intent(RuntimeEnvironment.getApplication(), TripsActivity.class));
        // Written after the first page has loaded, so page 1 holds 20 March rows at positions 0 to
        // 19, and page 2 returns two April rows at positions 20 and 21.
        Files.write(records.toPath(), page("April 2024", 2));
        RecyclerView list = (RecyclerView) host.find("tc");
        // Scrolling past the full first page triggers the request for CurPage=2.
        list.scrollToPosition(20);
        host.settle(1000);
        assertTrue(host.server.getRequests("v2/CyclingRecords/GetCyclingRecords").get(1).body.contains("CurPage=2"));
        list.scrollToPosition(21);
        host.settle(500);
        // Position 20 starts a new month, so its header xv shows; position 21 is in the same month
        // as 20, so its header is hidden.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.xv).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(21).itemView.findViewById(R.id.xv).getVisibility());
    }

    /**
     * Opens the fare report for trip id with a start and an end time on the same day. Both come
     * from one Calendar whose milliseconds are never cleared, so they carry the same leftover
     * milliseconds and differ by whole minutes; for example, 9:05 to 9:30 gives 25 minutes.
     */
    Activity fareError(String id, int startHour, int startMin, int endHour, int endMin) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 7, startHour, startMin, 0);
        long start = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 7, endHour, endMin, 0);
        return host.open(new Intent(RuntimeEnvironment.getApplication(), TripFareErrorActivity.class)
                .putExtra("CyclingRecordsID", id).putExtra("starTime", start).putExtra("endTime", c.getTimeInMillis()));
    }

    @Test
    public void fareReportChecksItsTimesAndText() {
        Activity a = fareError("CR-1", 9, 5, 9, 30);
        assertEquals("Mar 7, 2024", ((TextView) host.find("vy")).getText().toString());
        assertEquals("09:05", ((TextView) host.find("vz")).getText().toString());
        assertEquals("25 mins", ((TextView) host.find("x8")).getText().toString());
        // With no text typed, the submit click is refused with toast a0.
        host.click("tg");
        assertEquals(a.getString(R.string.a0), ShadowToast.getTextOfLatestToast());

        // End before start: 10:00 to 9:30 shows as -30 mins, and even with text typed, the submit
        // is refused with toast c5.
        a = fareError("CR-1", 10, 0, 9, 30);
        assertEquals("-30 mins", ((TextView) host.find("x8")).getText().toString());
        host.type("sw", "Charged twice");
        host.click("tg");
        assertEquals(a.getString(R.string.c5), ShadowToast.getTextOfLatestToast());
        // Neither refused submit sent a report.
        assertTrue(host.server.getRequests("MaintenanceRecords/TripFareError").isEmpty());

        // Without a record id the screen closes at once.
        assertSame(a, fareError("", 9, 5, 9, 30));
        // The empty id is reported with toast lq, and the activity handed back is a, the one
        // opened before.
        assertEquals(a.getString(R.string.lq), ShadowToast.getTextOfLatestToast());
    }
}

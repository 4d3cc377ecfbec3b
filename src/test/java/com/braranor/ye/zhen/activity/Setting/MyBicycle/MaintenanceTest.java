/*
 * Checks the maintenance screens reached from Settings in view mode 1: the map of the owner's
 * bikes with its three figures, the device list, the earnings statistics and the income tabs. open
 * builds a Host on a resource folder, fixes the device location at 22.5, 114.0 and walks Settings
 * to the current screen, so the first map marker is that location. request returns the first
 * logged call to a path so tests can check the account ID each screen sent. tearDown stops the
 * server and sets the view mode back to 0, since it is set through a static call on GMApplication
 * and would otherwise carry into later tests.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.ye.zhen.activity.Setting.SettingsActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.usmeew.ume.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.host.Host;
import stubs.server.BackendServer;

/** J25: the owner's bikes, against the backend stand-in (src/test/resources/trips, trips-empty). */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    Host host;

    @After
    public void tearDown() {
        host.server.stop();
        GMApplication.setViewMode(0);
    }

    Activity open(String data) throws Exception {
        host = new Host(new File(data));
        // Marker 0 is expected at exactly this point, so the location is set before any screen
        // opens.
        host.location(22.5, 114.0);
        // MainActivity sets the view mode from the user's maintenance flag; Settings then offers the bikes.
        GMApplication.setViewMode(1);
        host.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // With view mode 1, clicking bs in Settings must land on MaintenanceActivity, as the first
        // test checks.
        host.click("bs");
        return host.current();
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Returns null when the path was never called, so a caller reading query then fails with a
     * NullPointerException rather than an assertion message.
     */
    BackendServer.LoggedRequest request(String path) {
        List<BackendServer.LoggedRequest> found = host.server.getRequests(path);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void bikesOnTheMapTheirListAndTheEarnings() throws Exception {
        Activity a = open("src/test/resources/trips");
        assertTrue(a instanceof MaintenanceActivity);
        assertEquals("12.5", text("z4"));
        assertEquals("3.0", text("yp"));
        assertEquals("0.0", text("z5"));
        // My location, then the bikes: state 11 and the one with a bad coordinate get no marker,
        // the bikes after them still do.
        GoogleMap map = host.map();
        // Three markers: my location plus the two bikes that get one.
        assertEquals(3, map.getMarkers().size());
        assertEquals(new LatLng(22.5, 114.0), map.getMarkers().get(0).getPosition());
        // Index 2 holds the last bike drawn, at 22.52, 114.02.
        assertEquals(new LatLng(22.52, 114.02), map.getMarkers().get(2).getPosition());

        host.click("k3");
        assertTrue(host.current() instanceof DeviceListActivity);
        // The device list request must carry account ACC-9, and its two rows fill list p2.
        assertTrue(request("v2/MyDeviceInfo/MyDeviceList").query.contains("MyAccountInfoID=ACC-9"));
        assertEquals(2, ((ListView) host.find("p2")).getAdapter().getCount());
        // Returns to MaintenanceActivity so the next click starts from the same screen.
        host.back();

        host.click("o1");
        assertTrue(host.current() instanceof EarningsStatisticsActivity);
        // The earnings request sends the same account ID; the five labels below are filled from
        // its reply.
        assertTrue(request("MyDeviceInfo/MyEarningsStatistics").query.contains("MyAccountInfoID=ACC-9"));
        assertEquals("2.5", text("b1"));
        assertEquals("1.0", text("d_"));
        assertEquals("40.5", text("az"));
        assertEquals("10.0", text("b0"));
        assertEquals("0", text("d9"));
    }

    @Test
    public void myLocationBeforeAnyFixKeepsTheScreen() throws Exception {
        // open is not used here: the view mode is not set to 1, no location is given, and both
        // location permissions are denied before the screen starts.
        host = new Host(new File("src/test/resources/trips"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        host.open(new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class));
        // Pressing qt with no location fix must leave MaintenanceActivity as the current screen.
        host.click("qt");
        assertTrue(host.current() instanceof MaintenanceActivity);
    }

    @Test
    public void aFailedAnswerLeavesTheFiguresAndAnEmptyListShowsNoRows() throws Exception {
        open("src/test/resources/trips-empty");
        // With the trips-empty replies z4 keeps its placeholder "-" and only the location marker
        // is drawn.
        assertEquals("-", text("z4"));
        assertEquals(1, host.map().getMarkers().size());
        host.click("k3");
        // An empty device list leaves p2 with no adapter at all, not an empty one.
        assertNull(((ListView) host.find("p2")).getAdapter());
    }

    @Test
    public void earningsTabsKeepTheirRowsWhenTheScreenIsRecreated() throws Exception {
        host = new Host(new File("src/test/resources/trips"));
        // Built directly with the account extra rather than through Settings, so recreate can be
        // driven through the controller.
        ActivityController<IncomeActivity> screen = Robolectric.buildActivity(IncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class).putExtra("MyAccountInfoID", "ACC-9")).setup();
        // settle gives the tab requests time to answer, before and again after recreation.
        host.settle(1000);
        screen.recreate();
        host.settle(1000);
        List<Fragment> tabs = screen.get().getSupportFragmentManager().getFragments();
        // Exactly two fragments after recreate means the restored tabs are not joined by a second
        // set.
        assertEquals(2, tabs.size());
        for (Fragment tab : tabs) {
            // Each tab's RecyclerView must still hold its one row after recreation.
            assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView()).getAdapter()).getData().size());
        }
    }
}

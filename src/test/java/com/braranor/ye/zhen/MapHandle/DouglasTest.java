/*
 * Checks the Douglas simplifier with the settings compress passes, a 20 m tolerance and a 2000 m
 * jump limit, on small hand-built tracks. It then checks that drawing the same route twice on a
 * real map fragment leaves one polyline. The route test makes AsyncTask run inline and idles the
 * main looper after each step, so map setup and drawing are done before anything is asserted.
 */
package com.braranor.ye.zhen.MapHandle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.braranor.ye.zhen.utils.DirectionsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Douglas as TripsDetailsActivity calls it: dMax 20 m, jumps of 2000 m or more dropped. */
@RunWith(RobolectricTestRunner.class)
public class DouglasTest {

    static ArrayList<LatLng> compress(LatLng... points) {
        // Puts the points in a new ArrayList and passes 20 and 2000 as the two limits.
        return new Douglas(new ArrayList<>(Arrays.asList(points)), 20, 2000).compress();
    }

    @Test
    public void keepsOnlyPointsThatLeaveTheChordBy20mOrMore() {
        LatLng a = new LatLng(22.5, 114.0), b = new LatLng(22.5, 114.01);
        // 0.00005 deg is about 5.5 m off the line, 0.001 deg about 111 m.
        LatLng small = new LatLng(22.50005, 114.005), corner = new LatLng(22.501, 114.005);
        // small is about 5.5 m from the a to b chord, under 20 m, so it is dropped; corner is
        // about 111 m off, so it is kept.
        assertEquals(Arrays.asList(a, b), compress(a, small, b));
        assertEquals(Arrays.asList(a, corner, b), compress(a, corner, b));
    }

    @Test
    public void dropsJumpsAndThePointAfterThem() {
        LatLng a = new LatLng(22.5, 114.0), b = new LatLng(22.501, 114.005), c = new LatLng(22.5, 114.01);
        LatLng spike = new LatLng(22.6, 114.005);
        // spike is 0.1 degree of latitude north, about 11 km, well past 2000 m, so it is dropped,
        // and b right after it goes too, which leaves a and c.
        assertEquals(Arrays.asList(a, c), compress(a, spike, b, c));
        // One point gives the same point twice.
        assertEquals(Arrays.asList(a, a), compress(a));
    }

    @Test
    public void aSecondRouteReplacesTheFirstOnTheMap() {
        // AsyncTask work runs on the calling thread, so drawRoute's parsing finishes before the
        // call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SupportMapFragment fragment = new SupportMapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        GoogleMap[] map = new GoogleMap[1];
        // The one-element array gives the lambda somewhere to store the map it receives.
        fragment.getMapAsync(m -> map[0] = m);
        // Idling the main looper delivers the getMapAsync callback; if this is skipped, map[0]
        // stays null.
        shadowOf(Looper.getMainLooper()).idle();
        String json = "{\"routes\":[{\"legs\":[{\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC\"}}]}]}]}";
        for (int i = 0; i < 2; i++) {
            DirectionsClient.DirectionsParserTask.drawRoute(json, map[0]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One polyline after two draws shows that the second draw replaced the first and was not
        // added beside it.
        assertEquals(1, map[0].getPolylines().size());
    }
}

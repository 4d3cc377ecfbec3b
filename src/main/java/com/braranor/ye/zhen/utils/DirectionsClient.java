package com.braranor.ye.zhen.utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Asks the Directions service for a route between two points and draws it on the map.
 */
public class DirectionsClient {

    private static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";

    /**
     * The request URL for a route from origin to destination; mode is a query part such as
     * "mode=walking".
     */
    public String getDirectionsUrl(LatLng origin, LatLng destination, String mode) {
        return DIRECTIONS_URL + "?origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude
                + "&" + mode;
    }

    /**
     * Fetches url through the app's HTTP client and hands the reply's text, or the failure, to
     * the callback on the main thread.
     */
    public static void fetchDirections(String url, final DirectionsCallback callback) {
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callback.onFailure("" + response.getException());
            }
        });
    }

    public interface DirectionsCallback {
        void onSuccess(String response);

        void onFailure(String exception);
    }

    /**
     * Draws a Directions reply on a map through RouteParseTask. One route is shown at a time: the
     * task and the line of the last drawRoute call are kept so that they can be cancelled or
     * removed.
     */
    public static class DirectionsParserTask {

        private static RouteParseTask current;

        public static void drawRoute(String json, GoogleMap map) {
            if (json == null || map == null) {
                return;
            }
            cancelParsing();
            clearRoute();
            current = new RouteParseTask(map);
            current.execute(json);
        }

        /** Stops a parse still in progress; a route already drawn stays. */
        public static void cancelParsing() {
            if (current != null) {
                current.cancel(true);
            }
        }

        /** Removes the route line drawn last. */
        public static void clearRoute() {
            if (current != null && current.polyline != null) {
                current.polyline.remove();
                current.polyline = null;
            }
        }
    }

    /**
     * Nothing in the app starts tracking along a route, so release has nothing to stop.
     */
    public static class LocationTracker {
        public static void release() {
        }
    }
}

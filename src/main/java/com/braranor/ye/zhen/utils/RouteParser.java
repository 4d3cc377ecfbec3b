/*
 * Walks the reply's routes, their legs, then each leg's steps, and appends the decoded points of
 * every step's polyline to one path per route. A route with two legs therefore gives a single list
 * running from the first leg's start to the last leg's end. A missing key makes getJSONArray or
 * getJSONObject throw JSONException, and parseRoutes passes it to its caller instead of returning
 * a partial result.
 */
package com.braranor.ye.zhen.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Directions reply into its routes' points: one list per route, each point a map with
 * "lat" and "lng" as text, taken from the encoded polylines of the route's steps in order.
 */
class RouteParser {

    public List<List<HashMap<String, String>>> parseRoutes(JSONObject json) throws JSONException {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jRoutes = json.getJSONArray("routes");
        for (int i = 0; i < jRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<>();
            JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jLegs.length(); j++) {
                JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jSteps.length(); k++) {
                    String encoded = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                    for (double[] p : decodePolyline(encoded)) {
                        HashMap<String, String> point = new HashMap<>();
                        point.put("lat", Double.toString(p[0]));
                        point.put("lng", Double.toString(p[1]));
                        path.add(point);
                    }
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /** Decodes an encoded polyline (5-digit precision) into latitude/longitude pairs. */
    private static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int d = 0; d < 2; d++) {
                int shift = 0, result = 0, b;
                do {
                    // After 63 is subtracted, each character carries 5 payload bits plus a
                    // continuation bit (0x20); a value ends at the first character below 0x20.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // The lowest bit is the sign: a result of 3 gives ~1 = -2, and a result of 2 gives
                // 1.
                delta[d] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            // The values are deltas from the previous point, so lat and lng accumulate over the
            // whole string; dividing by 1E5 then gives degrees, e.g. 3850000 becomes 38.5.
            lat += delta[0];
            lng += delta[1];
            points.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return points;
    }
}

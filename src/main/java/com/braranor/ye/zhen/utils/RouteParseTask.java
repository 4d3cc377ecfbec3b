/*
 * Parses a route JSON string off the UI thread and draws it on the given GoogleMap. doInBackground
 * hands the first argument to RouteParser, which yields routes as lists of point maps.
 * onPostExecute runs on the UI thread, joins every route into one LatLng list and draws it,
 * animated through MapAnimator when there are several points. The drawn line is left in the public
 * polyline field.
 */
package com.braranor.ye.zhen.utils;

import android.graphics.Color;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.braranor.ye.zhen.MapHandle.MapAnimator;
import com.braranor.ye.zhen.base.ExceptionReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 异步任务 解析路线点坐标信息 画线
 */
class RouteParseTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

    private final GoogleMap map;

    /**
     * Null until onPostExecute draws something; after that it holds either MapAnimator's line or
     * the plain polyline.
     */
    public Polyline polyline;

    public RouteParseTask(GoogleMap map) {
        this.map = map;
    }

    // Parsing the data in non-ui thread
    @Override
    protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
        JSONObject jO;
        List<List<HashMap<String, String>>> routes = null;

        try {
            jO = new JSONObject(jsonData[0]);
            RouteParser parser = new RouteParser();

            // Starts parsing data
            routes = parser.parseRoutes(jO);
        } catch (Exception e) {
            // Any parse failure only prints the stack trace and returns null routes, which
            // onPostExecute treats as nothing to draw.
            e.printStackTrace();
        }
        return routes;
    }

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> routes) {

        int routeSize = routes == null ? 0 : routes.size();
        // Traversing through all the routes
        if (routeSize != 0) {

            // Points from all routes go into one list, so several routes are drawn as a single
            // joined line.
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < routes.size(); i++) {
                // Fetching i-th route
                List<HashMap<String, String>> path = routes.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // Each point map must hold "lat" and "lng" as decimal strings.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }
            }
            MapAnimator instance = MapAnimator.getInstance();

            try {
                // Two or more points are animated; a single point falls through to a static
                // one-point line.
                if(points.size() > 1){
                    /// 多个点时以动画绘制路线
                    instance.animateRoute(map, points);
                    polyline = instance.getPolyline();
                }else{
                    PolylineOptions polyLineOptions = new PolylineOptions();
                    // Adding all the points in the route to LineOptions
                    polyLineOptions.addAll(points);
                    // Width 20 pixels, red at alpha 200 of 255, round caps, drawn above overlays
                    // at the default z-index 0.
                    polyLineOptions.width(20);
                    polyLineOptions.color(Color.argb(200, 246, 38, 65));
                    polyLineOptions.startCap(new RoundCap());
                    polyLineOptions.endCap(new RoundCap());
                    polyLineOptions.zIndex(1);
                    polyline = map.addPolyline(polyLineOptions);
                }
            }catch (NullPointerException e){
                // A NullPointerException while drawing is reported with the points, map and
                // animator instead of crashing the UI thread.
                ExceptionReporter.reportException("onPostExecute", "MapAnimator", "List<LatLng> points is null : " + points + "  //" + " " + map + " /// " + instance);
            }
        }
    }
}

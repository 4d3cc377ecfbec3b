/*
 * Static geometry and view helpers with no shared state. Four methods scan a LatLng list for its
 * extreme latitudes and longitudes. getCenter takes the middle of the bounding box, while
 * getCentroid weights by polygon area. viewToBitmap renders a view off-screen, and two helpers
 * slice strings on '_' and '-'.
 */
package com.braranor.ye.zhen.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class MapGeometry {

    public static final double MIN_LONGITUDE = -180;
    public static final double MAX_LONGITUDE = 180;
    public static final double MIN_LATITUDE = -90;
    public static final double MAX_LATITUDE = 90;

    public static double getMinLongitude(List<LatLng> coords) {
        // An empty list returns the opposite bound, 180 here, which callers can't tell apart from
        // a real point; the other three scans do the same.
        double minLong = MAX_LONGITUDE;

        if (coords.size() > 0) {
            minLong = coords.get(0).longitude;
            for (LatLng latLng : coords) {
                if (latLng.longitude < minLong) {
                    minLong = latLng.longitude;
                }
            }
        }
        return minLong;
    }

    public static double getMinLatitude(List<LatLng> coords) {
        double minLat = MAX_LATITUDE;

        if (coords.size() > 0) {
            minLat = coords.get(0).latitude;
            for (LatLng latLng : coords) {
                if (latLng.latitude < minLat) {
                    minLat = latLng.latitude;
                }
            }
        }

        return minLat;
    }

    public static double getMaxLongitude(List<LatLng> coords) {
        double maxLong = MIN_LONGITUDE;

        if (coords.size() > 0) {
            maxLong = coords.get(0).longitude;
            for (LatLng latLng : coords) {
                if (latLng.longitude > maxLong) {
                    maxLong = latLng.longitude;
                }
            }
        }
        return maxLong;
    }

    public static double getMaxLatitude(List<LatLng> coords) {
        double maxLat = MIN_LATITUDE;

        if (coords.size() > 0) {
            maxLat = coords.get(0).latitude;
            for (LatLng latLng : coords) {
                if (latLng.latitude > maxLat) {
                    maxLat = latLng.latitude;
                }
            }
        }
        return maxLat;
    }

    public static LatLng getCenter(List<LatLng> coords) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : coords) {
            builder.include(latLng);
        }

        LatLngBounds latLngBounds = builder.build();

        return latLngBounds.getCenter();
    }

    /**
     * Polygon centroid; the last point is joined back to the first one.
     */
    public static LatLng getCentroid(List<LatLng> coords) {
        double sumX = 0;
        double sumY = 0;
        double sumArea = 0;

        // i runs up to size so that i % size wraps the last edge back to point 0. For the square
        // (0,0),(0,2),(2,2),(2,0) the edge areas are 0, 2, 2, 0, so sumArea is 4, sumX is 4, sumY
        // is 4 and the centroid is (1,1).
        for (int i = 1; i <= coords.size(); i++) {
            double x2 = coords.get(i % coords.size()).latitude;
            double y2 = coords.get(i % coords.size()).longitude;
            double x1 = coords.get(i - 1).latitude;
            double y1 = coords.get(i - 1).longitude;
            // Signed area of the triangle from the origin to this edge; its sign is the reverse of
            // the usual shoelace term, which cancels in the final division.
            double a = (x2 * y1 - y2 * x1) / 2;
            sumArea += a;
            sumX += (x2 + x1) * a / 3;
            sumY += a * (y2 + y1) / 3;
        }

        // An empty list or points enclosing no area leave sumArea at 0, giving NaN or infinite
        // coordinates.
        return new LatLng(sumX / sumArea, sumY / sumArea);
    }

    public static Bitmap viewToBitmap(View textToUse) {

        textToUse.setDrawingCacheEnabled(true);
        // A view that was never laid out has zero size, so it is measured at its natural size and
        // laid out before the drawing cache is built.
        textToUse.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textToUse.layout(0, 0, textToUse.getMeasuredWidth(),
                textToUse.getMeasuredHeight());

        textToUse.buildDrawingCache();

        Bitmap ret = Bitmap.createBitmap(textToUse.getDrawingCache());
        return ret;
    }

    public static String removePrefixUntilDash(String s) {
        String result = s;
        if (s.contains("-")) {
            // Drops everything up to the first dash: "a-b-c" gives "b-c", and with no dash s comes
            // back unchanged.
            result = s.substring(s.indexOf("-") + 1, s.length());
        }
        return result;
    }

    public static String extractBetweenUnderscoreAndDash(String s) {
        String result = s;
        if (s.contains("_")) {
            // Takes the text between the first underscore and the first dash, so "x_ab-c" gives
            // "ab"; a '-' must follow the '_' or substring throws.
            result = s.substring(s.indexOf("_") + 1, s.indexOf("-"));
        }
        return result;
    }
}

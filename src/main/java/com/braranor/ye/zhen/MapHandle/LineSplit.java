/*
 * Densifies a track. split() walks each consecutive pair and, by their distance in metres, has
 * repeat() generate 2, 4, 8 or 16 evenly spaced points between them, collected in lastLngList. The
 * returned list holds only these generated points, not the input vertices.
 */
package com.braranor.ye.zhen.MapHandle;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LineSplit {
    private List<LatLng> latLngList;
    private List<LatLng> lastLngList = new ArrayList<LatLng>();

    public LineSplit(List<LatLng> list) {
        latLngList = list;
    }

    private double getDistance(LatLng l1, LatLng l2) {
        float[] results = new float[1];
        Location.distanceBetween(l1.latitude, l1.longitude, l2.latitude, l2.longitude, results);
        return results[0];
    }

    /**
     * Halves the segment c more times and keeps only the final midpoints, giving 2^c points at odd
     * multiples of 1/2^(c+1). For example, c = 1 gives the 1/4 and 3/4 points, and c = 4 gives
     * sixteen points at 1/32, 3/32 … 31/32.
     */
    private void repeat(LatLng l1, LatLng l2, int c) {
        double lat = (l1.latitude + l2.latitude) / 2;
        double lng = (l1.longitude + l2.longitude) / 2;
        LatLng l3 = new LatLng(lat, lng);
        if (c > 0) {
            --c;
            repeat(l1, l3, c);
            repeat(l3, l2, c);
        } else if (c == 0) {
            lastLngList.add(l3);
        }
    }

    public ArrayList<LatLng> split() {
        // A list of fewer than two points has no segment and is returned as passed in.
        if (latLngList.size() < 2) {
            return (ArrayList<LatLng>) latLngList;
        }
        double distance;
        for (int i = 0; i < latLngList.size() - 1; ++i) {
            distance = getDistance(latLngList.get(i), latLngList.get(i + 1));
            // Longer gaps get more points: 250 m or more gives 16, 100–250 m gives 8, 50–100 m
            // gives 4, and under 50 m gives 2.
            if (distance >= 250) {
                repeat(latLngList.get(i), latLngList.get(i + 1), 4);
            } else if (distance < 250 && distance >= 100) {
                repeat(latLngList.get(i), latLngList.get(i + 1), 3);
            } else if (distance < 100 && distance >= 50) {
                repeat(latLngList.get(i), latLngList.get(i + 1), 2);
            } else if (distance < 50) {
                repeat(latLngList.get(i), latLngList.get(i + 1), 1);
            }
        }
        return (ArrayList<LatLng>) lastLngList;
    }
}

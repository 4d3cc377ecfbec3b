/*
 * Thins a GPS track in two passes. The constructor drops each point that lies cMax metres or more
 * from the point just before it in the input, then wraps the rest as indexed LatLngPoints.
 * compress() runs a Douglas-Peucker style recursion over them with tolerance dMax, and all
 * distances come from Location.distanceBetween in metres. The points the recursion picks, together
 * with the first and last point, are sorted with LatLngPoint's own ordering and returned as plain
 * LatLng values.
 */
package com.braranor.ye.zhen.MapHandle;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Douglas {
    /**
     * Index range handed to the recursion; end is reset to the last index of the filtered list
     * once that list exists.
     */
    private int start;
    private int end;
    //基准线
    private List<LatLngPoint> mLineInit = new ArrayList<>();
    //用来存放抽稀后的GPS点集
    private ArrayList<LatLngPoint> mLineFilter = new ArrayList<>();
    //  最大偏离距离
    private double cMax , dMax;

    public Douglas(ArrayList<LatLng> lineInit, double dMax, double cMax) {
        if (null == lineInit) {
            throw new IllegalArgumentException("list == null");
        }

        this.dMax = dMax;
        this.cMax = cMax;

        start = 0;
        end = lineInit.size() - 1;

        // clearLatLng returns null only for an empty input; the else branch then adds nothing, so
        // mLineInit stays empty.
        ArrayList<LatLng> filterResult = clearLatLng(lineInit);
        if (filterResult != null) {
            end = filterResult.size() - 1;
            for (int i = 0; i < filterResult.size(); i++) {
                mLineInit.add(new LatLngPoint(i, filterResult.get(i)));
            }
        } else {
            for (int i = 0; i < lineInit.size(); i++) {
                mLineInit.add(new LatLngPoint(i, lineInit.get(i)));
            }
        }
    }

    /**
     * A point after the first is kept only when its distance to its immediate input predecessor,
     * not to the last kept point, is below cMax. With gaps of 10, 500 and 10 m and cMax 100,
     * points 0, 1 and 3 stay and point 2 goes.
     */
    private ArrayList<LatLng> clearLatLng(ArrayList<LatLng> filterList) {
        ArrayList<LatLng> result = new ArrayList<>();
        double distance;

        if (filterList.size() <= 0) {
            return null;
        }
        result.add(filterList.get(0));
        for (int i = 0; i < filterList.size() - 1; i ++) {
            distance = getDistance(filterList.get(i), filterList.get(i+1));
            if (distance < cMax) {
                result.add(filterList.get(i+1));
            }
        }
        return result;
    }

    /**
     * Finds the interior point farthest from the line through line[start] and line[end]. If that
     * distance reaches dMax, the point is recorded and both halves are treated the same way;
     * otherwise the span keeps only its endpoints. Picks are appended in recursion order, not
     * track order, which is why compress sorts them.
     */
    private ArrayList<LatLngPoint> compressLine(LatLngPoint[] line, ArrayList<LatLngPoint> compressLine, int start, int end, double dMax) {

        if (start < end) {

            int q = 0;
            double maxDistance = 0;

            for (int i = start + 1; i < end; i++) {
                double distance = distToSegment(line[start], line[end], line[i]);
                if (distance > maxDistance) {
                    maxDistance = distance;
                    q = i;
                }
            }

            if (maxDistance >= dMax) {
                compressLine.add(line[q]);
                compressLine(line, compressLine, start, q, dMax);
                compressLine(line, compressLine, q, end, dMax);
            }
        }
        return compressLine;
    }

    /**
     * Heron's formula: height over base a is 2S/a, measured to the full line through p1 and p2.
     * Sides 4, 3, 5 give p=6, S=6, height 3. On a closed track (p1 == p2) it is the distance to p1.
     */
    private double distToSegment(LatLngPoint p1, LatLngPoint p2, LatLngPoint p0) {
        double a = Math.abs(getDistance(p1.latLng, p2.latLng));
        double b = Math.abs(getDistance(p1.latLng, p0.latLng));
        double c = Math.abs(getDistance(p2.latLng, p0.latLng));

        double p = (a + b + c) / 2;
        double S = Math.sqrt(Math.abs(p * (p - a) * (p - b) * (p - c)));
        return a == 0 ? b : 2 * S / a;
    }

    private double getDistance(LatLng locA, LatLng locB) {
        float[] results= new float[1];
        Location.distanceBetween(locA.latitude, locA.longitude, locB.latitude, locB.longitude, results);
        return results[0];
    }

    public ArrayList<LatLng> compress() {
        int count = mLineInit.size();
        LatLngPoint[] tempLineInit = new LatLngPoint[count];
        tempLineInit = mLineInit.toArray(tempLineInit);
        // The recursion records only interior points, so both endpoints are appended here before
        // the sort.
        mLineFilter = compressLine(tempLineInit, mLineFilter, start, end, dMax);
        mLineFilter.add(mLineInit.get(0));
        mLineFilter.add(mLineInit.get(count - 1));

        Collections.sort(mLineFilter, new Comparator<LatLngPoint>() {
            @Override
            public int compare(LatLngPoint o1, LatLngPoint o2) {
                return o1.compareTo(o2);
            }
        });
        ArrayList<LatLng> points = new ArrayList<>();
        for (LatLngPoint p : mLineFilter) {
            points.add(p.latLng);
        }
        return points;
    }



}

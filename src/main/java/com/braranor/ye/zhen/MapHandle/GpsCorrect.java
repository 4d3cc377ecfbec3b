/*
 * Two independent static helpers over LatLng data. cubicSmooth7 smooths a track with a seven-point
 * cubic filter. transform shifts a coordinate from WGS-84 into the GCJ-02 system named 火星坐标系
 * below. Points outside a latitude/longitude rectangle are left unchanged; for the others,
 * transform adds offsets from transformLat and transformLon, which it treats as metres and
 * converts to degrees using ellipsoid radii built from a and ee.
 */
package com.braranor.ye.zhen.MapHandle;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GpsCorrect {

    /**
     * In transform, a acts as the ellipsoid's semi-major axis in metres and ee as its squared
     * eccentricity in the radius-of-curvature formulas.
     */
    static final double a = 6378245.0;
    static final double ee = 0.00669342162296594323;
    static final double pi = 3.14159265358979324;

    /**
     * Only the first ps points are read, so ps must not exceed points.size(). With ps below 7 they
     * are copied unchanged. Otherwise each output is a weighted average of seven inputs, and the
     * result always has exactly ps points.
     */
    public static List<LatLng> cubicSmooth7(List<LatLng> points, int ps) {
        List<LatLng> arrayList = new ArrayList<LatLng>();
        double[] lng = new double[ps];
        double[] lat = new double[ps];
        if (ps >= 7) {

            // The first three and last three outputs lack three neighbours on one side, so they
            // use one-sided weights over the seven end points. Each row sums to 42 (for example
            // 39+8-4-4+1+4-2), so a constant track comes back unchanged.
            lng[0] = ((39 * points.get(0).longitude) + (8 * points.get(1).longitude) - (4 * points.get(2).longitude) - (4 * points.get(3).longitude) + (1 * points.get(4).longitude) + (4 * points.get(5).longitude) - (2 * points.get(6).longitude))/42;
            lng[1] = ((8 * points.get(0).longitude) + (19 * points.get(1).longitude) + (16 * points.get(2).longitude) + (6 * points.get(3).longitude) - (4 * points.get(4).longitude) - (7 * points.get(5).longitude) + (4 * points.get(6).longitude))/42;
            lng[2] = ((-4 * points.get(0).longitude) + (16 * points.get(1).longitude) + (19 * points.get(2).longitude) + (12 * points.get(3).longitude) + (2 * points.get(4).longitude) - (4 * points.get(5).longitude) + (1 * points.get(6).longitude))/42;

            lat[0] = ((39 * points.get(0).latitude) + (8 * points.get(1).latitude) - (4 * points.get(2).latitude) - (4 * points.get(3).latitude) + (1 * points.get(4).latitude) + (4 * points.get(5).latitude) - (2 * points.get(6).latitude))/42;
            lat[1] = ((8 * points.get(0).latitude) + (19 * points.get(1).latitude) + (16 * points.get(2).latitude) + (6 * points.get(3).latitude) - (4 * points.get(4).latitude) - (7 * points.get(5).latitude) + (4 * points.get(6).latitude))/42;
            lat[2] = ((-4 * points.get(0).latitude) + (16 * points.get(1).latitude) + (19 * points.get(2).latitude) + (12 * points.get(3).latitude) + (2 * points.get(4).latitude) - (4 * points.get(5).latitude) + (1 * points.get(6).latitude))/42;

            // Interior points use the symmetric window i-3..i+3 with weights -2, 3, 6, 7, 6, 3,
            // -2, which sum to 21. With ps = 7 this loop runs once, for i = 3.
            for (int i = 3; i <= ps - 4; i++ ) {
                lng[i] = ((-2 * (points.get(i-3).longitude + points.get(i+3).longitude)) + (3 * (points.get(i-2).longitude + points.get(i+2).longitude)) + (6 * (points.get(i-1).longitude + points.get(i+1).longitude)) + (7 * (points.get(i).longitude))) / 21;
                lat[i] = ((-2 * (points.get(i-3).latitude + points.get(i+3).latitude)) + (3 * (points.get(i-2).latitude + points.get(i+2).latitude)) + (6 * (points.get(i-1).latitude + points.get(i+1).latitude)) + (7 * points.get(i).latitude)) / 21;
            }

            // Mirror of the opening rows, indexed back from the last point, so output ps-1 uses
            // the same weights as output 0.
            lng[ps - 3] = ((-4 * points.get(ps - 1).longitude) + (16 * points.get(ps - 2).longitude) + (19 * points.get(ps - 3).longitude) + (12 * points.get(ps - 4).longitude) + (2 * points.get(ps - 5).longitude) - (4 * points.get(ps - 6).longitude) + (1 * points.get(ps - 7).longitude))/42;
            lng[ps - 2] = ((8 * points.get(ps - 1).longitude) + (19 * points.get(ps - 2).longitude) + (16 * points.get(ps - 3).longitude) + (6 * points.get(ps - 4).longitude) - (4 * points.get(ps - 5).longitude) - (7 * points.get(ps - 6).longitude) + (4 * points.get(ps - 7).longitude))/42;
            lng[ps - 1] = ((39 * points.get(ps - 1).longitude) + (8 * points.get(ps - 2).longitude) - (4 * points.get(ps - 3).longitude) - (4 * points.get(ps - 4).longitude) + (1 * points.get(ps - 5).longitude) + (4 * points.get(ps - 6).longitude) - (2 * points.get(ps - 7).longitude))/42;

            lat[ps - 3] = ((-4 * points.get(ps - 1).latitude) + (16 * points.get(ps - 2).latitude) + (19 * points.get(ps - 3).latitude) + (12 * points.get(ps - 4).latitude) + (2 * points.get(ps - 5).latitude) - (4 * points.get(ps - 6).latitude) + (1 * points.get(ps - 7).latitude))/42;
            lat[ps - 2] = ((8 * points.get(ps - 1).latitude) + (19 * points.get(ps - 2).latitude) + (16 * points.get(ps - 3).latitude) + (6 * points.get(ps - 4).latitude) - (4 * points.get(ps - 5).latitude) - (7 * points.get(ps - 6).latitude) + (4 * points.get(ps - 7).latitude))/42;
            lat[ps - 1] = ((39 * points.get(ps - 1).latitude) + (8 * points.get(ps - 2).latitude) - (4 * points.get(ps - 3).latitude) - (4 * points.get(ps - 4).latitude) + (1 * points.get(ps - 5).latitude) + (4 * points.get(ps - 6).latitude) - (2 * points.get(ps - 7).latitude))/42;


            // Latitude and longitude are smoothed separately and only recombined here.
            for (int i = 0; i < ps; i++ ) {
                LatLng model = new LatLng(lat[i], lng[i]);
                arrayList.add(model);
            }
        } else {
            for (int i = 0; i <= ps - 1; i++) {
                arrayList.add(points.get(i));
            }
        }

        return arrayList;
    }

    /**
     * @param lat 纬度
     * @param lon 经度
     * @param loc {lat, lon}，保存偏移后的经纬度
     */
    public static void transform(double lat, double lon, double[] loc) {
        //判断是否在国内
        if (outOfChina(lat, lon)) {
            //不在国内直接返回
            loc[0] = lat;
            loc[1] = lon;
            return;
        }
        //地球坐标系->火星坐标系
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        // Both shifts are computed from offsets in degrees relative to 105°E, 35°N.
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        // Uses the class's own pi constant rather than Math.PI.
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Metres become degrees by dividing by the meridian radius a(1-ee)/(1-ee·sin²φ)^1.5 for
        // latitude and by the parallel radius a·cosφ/√(1-ee·sin²φ) for longitude, each multiplied
        // by π/180.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        // loc needs at least two slots; both are written in either branch, so the caller always
        // gets a full result.
        loc[0] = lat + dLat;
        loc[1] = lon + dLon;
    }

    /**
     * 判断是否在国内，不在国内则不做偏移
     */
    private static boolean outOfChina(double lat, double lon) {
        // A plain rectangle test: a point exactly on a bound counts as inside and is shifted.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * 转换纬度
     */
    private static double transformLat(double x, double y) {
        // x and y are the longitude and latitude offsets from transform; a quadratic in y plus a
        // √|x| term gives the base, and sine terms are added on top.
        double ret = -100 + 2.0 * x + 3.0 * y + 0.2 * y
                * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        // This sine term depends only on x and is shared verbatim with transformLon.
        ret += (20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi)) * 2 / 3;
        ret += (20 * Math.sin(y * pi) + 40 * Math.sin(y / 3 * pi)) * 2 / 3;
        ret += (160 * Math.sin(y / 12 * pi) + 320 * Math.sin(y * pi / 30)) * 2 / 3;
        return ret;
    }

    /**
     * 转换经度
     */
    private static double transformLon(double x, double y) {
        // Same structure as transformLat with the roles of x and y mostly swapped; the result is
        // again read by transform as metres.
        double ret = 300 + x + 2 * y + 0.1 * x * x
                + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi)) * 2 / 3;
        ret += (20 * Math.sin(x * pi) + 40 * Math.sin(x / 3 * pi)) * 2 / 3;
        ret += (150 * Math.sin(x / 12 * pi) + 300 * Math.sin(x / 30 * pi)) * 2 / 3;
        return ret;
    }


}

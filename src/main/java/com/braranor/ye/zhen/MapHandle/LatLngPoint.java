package com.braranor.ye.zhen.MapHandle;

import com.google.android.gms.maps.model.LatLng;

/**
 * A track point with its index in the track, so Douglas can restore the order after thinning.
 */
public class LatLngPoint implements Comparable<LatLngPoint> {

    public final int index;
    public final LatLng latLng;

    public LatLngPoint(int index, LatLng latLng) {
        this.index = index;
        this.latLng = latLng;
    }

    @Override
    public int compareTo(LatLngPoint other) {
        return Integer.compare(index, other.index);
    }
}

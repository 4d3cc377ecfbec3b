/*
 * Event carrying one map LatLng; the field is public and can be replaced after construction.
 */
package com.braranor.ye.zhen.Event;

import com.google.android.gms.maps.model.LatLng;

public class LatLngEvent {
    public LatLng latLng;

    public LatLngEvent(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}

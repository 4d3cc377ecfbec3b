// Stand-in for Google Play services / Maps (com.google.android.gms), a map renderer and a Google service: not the real library, only the members this app calls.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads the place picker's result. The stand-in picker's result carries the picked point as the
 * double extras {@link #EXTRA_LATITUDE} and {@link #EXTRA_LONGITUDE}, and its status code as
 * {@link #EXTRA_STATUS}.
 */
public class PlacePicker {

    public static final String EXTRA_LATITUDE = "place_latitude";
    public static final String EXTRA_LONGITUDE = "place_longitude";
    public static final String EXTRA_STATUS = "place_status";

    /** The picked place, or null when the intent holds none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) {
            return null;
        }
        final LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public String toString() {
                return "Place{latLng=" + latLng + "}";
            }
        };
    }

    /** The picker's status; 13 (an internal error) when the intent holds none. */
    public static Status getStatus(Context context, Intent intent) {
        return new Status(intent == null ? 13 : intent.getIntExtra(EXTRA_STATUS, 13));
    }
}

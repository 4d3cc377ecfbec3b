// Stand-in for Google Play services / Maps (com.google.android.gms), a map renderer and a Google service: not the real library, only the members this app calls.
package com.google.android.gms.maps.model;

/** How a polyline's end is drawn. */
public class Cap {

    protected Cap() {
    }
}

// Stand-in for Google Play services / Maps (com.google.android.gms), a map renderer and a Google service: not the real library, only the members this app calls.
package com.google.android.gms.location;

/** Whether a location can be had now. */
public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }

    @Override
    public String toString() {
        return "LocationAvailability[isLocationAvailable: " + available + "]";
    }
}

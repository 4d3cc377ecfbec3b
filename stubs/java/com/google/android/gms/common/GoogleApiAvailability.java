// Stand-in for Google Play services / Maps (com.google.android.gms), a map renderer and a Google service: not the real library, only the members this app calls.
package com.google.android.gms.common;

import android.content.Context;

/** Play services here are the stand-in itself, so they are always available. */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

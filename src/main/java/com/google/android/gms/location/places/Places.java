/*
 * Holds the Places API entry points as static singletons: two client keys, two Api descriptors
 * built with those keys, and two interface implementations. All of them are created once, when the
 * class is initialized.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public class Places {
    public static final Api<m> GEO_DATA_API;
    public static final GeoDataApi Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public static final Api.ClientKey<com.google.android.gms.location.places.internal.j> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public static final Api<m> PLACE_DETECTION_API;
    public static final PlaceDetectionApi Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public static final Api.ClientKey<com.google.android.gms.location.places.internal.p> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private Places() {
    }

    static {
        // The keys are assigned first because the Api constructors below take them, and Java
        // rejects reading a blank static final before it has been assigned.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Api.ClientKey<>();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Api.ClientKey<>();
        // Each descriptor pairs a display name, a builder object and its own key; both descriptors
        // use m as their options type.
        GEO_DATA_API = new Api<>("Places.GEO_DATA_API", new com.google.android.gms.location.places.internal.j.b_2(), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        PLACE_DETECTION_API = new Api<>("Places.PLACE_DETECTION_API", new com.google.android.gms.location.places.internal.p.b_2(), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new com.google.android.gms.location.places.internal.i();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = new com.google.android.gms.location.places.internal.o();
    }
}

/*
 * Pairs a Place with a float likelihood and is freezable like Place.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;

public interface PlaceLikelihood extends Freezable<PlaceLikelihood> {
    float getLikelihood();

    Place getPlace();
}

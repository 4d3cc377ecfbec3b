/*
 * Metadata for one place photo, holding attributions and two int accessors. The image itself comes
 * back asynchronously through a call that takes a GoogleApiClient.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.data.Freezable;

public interface PlacePhotoMetadata extends Freezable<PlacePhotoMetadata> {
    CharSequence getAttributions();

    int Cccccccc();

    PendingResult<PlacePhotoResult> getPhoto(GoogleApiClient googleApiClient);

    /**
     * Same request as getPhoto, but it also passes a target width and height.
     */
    PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient googleApiClient, int width, int height);

    int p();
}

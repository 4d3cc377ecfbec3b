/*
 * Asynchronous operations about the device's current place, each taking a GoogleApiClient and
 * returning a PendingResult.
 */
package com.google.android.gms.location.places;

import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface PlaceDetectionApi {
    /**
     * The annotation makes lint flag calls made without fine-location permission; a null filter is
     * accepted.
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient googleApiClient, @Nullable PlaceFilter placeFilter);

    /**
     * The result is only a Status and carries no place data.
     */
    PendingResult<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient googleApiClient, PlaceReport placeReport);
}

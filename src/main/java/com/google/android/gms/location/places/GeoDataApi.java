/*
 * Asynchronous place-data operations, each taking a GoogleApiClient and returning a PendingResult
 * whose result carries both the data and a Status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GeoDataApi {
    PendingResult<PlaceBuffer> addPlace(GoogleApiClient googleApiClient, AddPlaceRequest addPlaceRequest);

    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient googleApiClient, String query, LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter);

    /**
     * Varargs, so one request can carry one or several IDs.
     */
    PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient googleApiClient, String... placeIds);

    PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient googleApiClient, String placeId);
}

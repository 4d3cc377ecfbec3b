/*
 * Exposes DataHolder rows as PlacePhotoMetadata views. Unlike the other buffers in this package it
 * does not implement Result, so it carries no Status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class PlacePhotoMetadataBuffer extends AbstractDataBuffer<PlacePhotoMetadata> {
    public PlacePhotoMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public PlacePhotoMetadata get(int position) {
        // A new view over the shared holder is created on every call.
        return new com.google.android.gms.location.places.internal.w(this.mDataHolder, position);
    }
}

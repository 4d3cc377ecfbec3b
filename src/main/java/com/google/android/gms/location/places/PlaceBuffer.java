/*
 * Buffer of Place rows from a DataHolder that doubles as an API Result. The constructor fixes the
 * status and reads an optional attribution string from the holder's metadata once, so later calls
 * just return the stored values.
 */
package com.google.android.gms.location.places;

import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {
    private final String attributions;
    private final Status status;

    public PlaceBuffer(DataHolder dataHolder) {
        super(dataHolder);
        boolean z = false;
        // Translated once here through PlacesStatusCodes, so every call to getStatus returns this
        // same Status object.
        this.status = PlacesStatusCodes.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataHolder.getStatusCode());
        if (!(dataHolder == null || dataHolder.getMetadata() == null)) {
            z = true;
        }
        // Attributions stay null when the holder has no metadata Bundle; Bundle.getString also
        // returns null when the key is absent.
        this.attributions = z ? dataHolder.getMetadata().getString("com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY") : null;
    }

    @Nullable
    public CharSequence getAttributions() {
        return this.attributions;
    }

    @Override
    public Place get(int position) {
        // Each call wraps the same holder row in a new view object.
        return new com.google.android.gms.location.places.internal.x(this.mDataHolder, position);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}

/*
 * Wraps a DataHolder of autocomplete rows as a data buffer that is also an API Result. Rows become
 * AutocompletePrediction views by index, and the status is translated from the holder's numeric
 * code.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public AutocompletePrediction get(int position) {
        // A fresh view is built on every call, so calling get(i) twice yields two distinct objects
        // over the same row.
        return new com.google.android.gms.location.places.internal.e_2(this.mDataHolder, position);
    }

    @Override
    public Status getStatus() {
        // Recomputed on each call instead of being cached, unlike PlaceBuffer.
        return PlacesStatusCodes.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.mDataHolder.getStatusCode());
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("status", getStatus()).toString();
    }
}

/*
 * Read-only view of one autocomplete result, built by AutocompletePredictionBuffer.get; the three
 * styling methods accept a nullable CharacterStyle and return CharSequence text.
 */
package com.google.android.gms.location.places;

import android.support.annotation.Nullable;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

import java.util.List;

public interface AutocompletePrediction extends Freezable<AutocompletePrediction> {
    /**
     * Callers must handle null here, since the type list may be absent.
     */
    @Nullable
    List<Integer> getPlaceTypes();

    CharSequence Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable CharacterStyle characterStyle);

    CharSequence Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable CharacterStyle characterStyle);

    CharSequence Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable CharacterStyle characterStyle);

    /**
     * Null is allowed for the ID as well.
     */
    @Nullable
    String getPlaceId();
}

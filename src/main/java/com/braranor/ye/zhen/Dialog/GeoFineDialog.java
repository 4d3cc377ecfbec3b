package com.braranor.ye.zhen.Dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.usmeew.ume.R;

/**
 * Tells the rider that the trip ended outside a station and a parking fine applies; the status
 * ("out" when outside the geofence) picks the message.
 */
public class GeoFineDialog extends GeoBaseDialog {

    public GeoFineDialog(@NonNull Context context, String status) {
        super(context, context.getString(R.string.geo_fine_title),
                context.getString("out".equals(status) ? R.string.geo_fine_out : R.string.geo_fine_station));
    }
}

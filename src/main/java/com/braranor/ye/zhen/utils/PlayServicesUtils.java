/*
 * Asks Google Play services for the device's availability status and returns true only when that
 * status is 0, logging the outcome through TakeoutLog in both cases.
 */
package com.braranor.ye.zhen.utils;

import android.content.Context;

@SuppressWarnings("WeakerAccess")
public class PlayServicesUtils {
    public static boolean isGooglePlayServicesAvailable(Context context) {
        boolean isAvailable;
        // 0 means the services are available
        if (0 == com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)) {
            TakeoutLog.logInfo("GooglePlayServicesUtil service is available.");
            isAvailable = true;
        } else {
            TakeoutLog.logInfo("GooglePlayServicesUtil service is NOT available.");
            isAvailable = false;
        }
        return isAvailable;
    }
}

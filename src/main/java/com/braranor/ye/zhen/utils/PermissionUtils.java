package com.braranor.ye.zhen.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to this app's page in the system settings, where a permission that was refused
 * can be granted by hand.
 */
public class PermissionUtils {

    /**
     * Opens the app's details page in the system settings. With finish true the calling screen
     * is closed as well.
     */
    public static void openAppSettings(Activity activity, boolean finish) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}

/*
 * Decides how MaintenanceActivity gets location access: requestLocationPermission starts location
 * at once when the fine and coarse location permissions are held, otherwise shows the activity's
 * rationale with a retry request or asks the system directly. The system's answer comes back
 * through onPermissionsResult under the same request code, which starts location only when the
 * grant results pass verification.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class LocationPermissionHelper {
    private static final int REQUEST_CODE = 6;
    private static final String[] PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private LocationPermissionHelper() {
    }

    /**
     * shouldShowRequestPermissionRationale is checked only after the held-permission check fails.
     */
    static void requestLocationPermission(MaintenanceActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
            target.startLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionHelper.PermissionRetryRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
        }

    }

    static void onPermissionsResult(MaintenanceActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Below target SDK 23 the result array is not relied on; if the permissions are not
            // actually held, it returns without starting location.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
                return;
            }

            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startLocation();
            }
        }

    }

    /**
     * Holds the activity weakly so a pending rationale does not keep a finished activity
     * reachable.
     */
    private static final class PermissionRetryRequest implements PermissionRequest {
        private final WeakReference<MaintenanceActivity> activityRef;

        private PermissionRetryRequest(MaintenanceActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MaintenanceActivity activity = this.activityRef.get();
            // If the activity has been collected, proceed does nothing and no request is sent.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, LocationPermissionHelper.PERMISSIONS, LocationPermissionHelper.REQUEST_CODE);
            }

        }

        /**
         * Declining the rationale leaves location not started, with no other callback.
         */
        @Override
        public void cancel() {
        }
    }
}

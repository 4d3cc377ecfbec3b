package com.braranor.ye.zhen.activity.Feedback;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs FaultyBicycleActivity.openCamera once the CAMERA permission is held, asking for it first when it is not.
 * onRequestPermissionsResult must be given the activity's results.
 */
final class FeedbackHelper {

    private static final int REQUEST_CAMERA = 0;
    private static final String[] PERMISSIONS_CAMERA = new String[]{android.Manifest.permission.CAMERA};

    private FeedbackHelper() {
    }

    static void openCameraWithPermissionCheck(FaultyBicycleActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS_CAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS_CAMERA, REQUEST_CAMERA);
        }
    }

    /**
     * A denial does nothing further.
     */
    static void onRequestPermissionsResult(FaultyBicycleActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS_CAMERA)) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.openCamera();
        }
    }
}

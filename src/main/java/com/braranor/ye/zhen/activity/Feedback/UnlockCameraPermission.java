/*
 * Gates the QR scan of NUnlockOneActivity behind the CAMERA permission. requestCameraPermission
 * scans at once when the permission is held, and otherwise asks with request code 2. The activity
 * must pass its result to onRequestPermissionsResult, which starts the scan only on a grant;
 * nothing is stored between the two calls.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UnlockCameraPermission {

    private UnlockCameraPermission() {}

    private static final int cameraRequestCode = 2;
    private static final String[] cameraPermissions = new String[] {
            android.Manifest.permission.CAMERA
    };



    static void requestCameraPermission(NUnlockOneActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, cameraPermissions)) {

            target.startQrScan();
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions,
                    cameraRequestCode);
        }
    }


    static void onRequestPermissionsResult(NUnlockOneActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {


            case cameraRequestCode:
                // Uses the same check as the feedback flow: below target SDK 23 the permission is
                // read directly, and the handler stops when it is not held.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, cameraPermissions)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startQrScan();
                }
                break;
            default:
                break;
        }
    }



}

/*
 * Gates two camera actions of a BaseFeedback screen behind the CAMERA runtime permission: starting
 * a QR scan for a share type, and taking a photo. Each request method runs its action at once when
 * the permission is already held, and otherwise asks the system with its own request code. The
 * activity must pass its permission result to onRequestPermissionsResult, which switches on that
 * code. The QR path parks its share type in a static pending CameraRequestCallback until the
 * result arrives, while the photo path keeps no state.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class FeedbackCameraPermission {

    private FeedbackCameraPermission() {}

    /**
     * Codes 0 and 1 let onRequestPermissionsResult tell the QR flow from the photo flow, so they
     * must differ from each other and from any other code the same activity passes to
     * requestPermissions.
     */
    private static final int cameraRequestCode = 0;
    private static final int rationaleRequestCode = 1;
    private static final String[] cameraPermissions = new String[] {
            android.Manifest.permission.CAMERA
    };

    private static final String[] cameraPermissionsRetry = new String[] {
            android.Manifest.permission.CAMERA
    };

    /**
     * Holds the deferred QR scan between the permission request and its result. A newer request
     * replaces it, and a grant or a denial clears it. Being static, it is shared by every target.
     */
    private static GrantableRequest pendingRequest;



    static void requestCameraPermission(BaseFeedback target, int shareType) {
        if (PermissionUtils.hasSelfPermissions((Context) target, cameraPermissions)) {

            target.startQrScan(shareType);
        } else {
            // Stores shareType in the callback so the scan can start with the same value after the
            // permission dialog closes.
            pendingRequest = new CameraRequestCallback(target, shareType);
            ActivityCompat.requestPermissions(target, cameraPermissions,
                    cameraRequestCode);
        }
    }

    static void requestCameraPermissionRetry(BaseFeedback target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, cameraPermissionsRetry)) {

            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissionsRetry,
                    rationaleRequestCode);
        }
    }

    static void onRequestPermissionsResult(BaseFeedback target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case rationaleRequestCode:
                // For apps targeting below SDK 23, the handler checks the permission directly
                // instead of relying on grantResults, and stops when the camera is still not held.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, cameraPermissionsRetry)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                }
                break;

            case cameraRequestCode:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, cameraPermissions)) {
                    return;
                }

                // Only a granted result runs the stored callback. In both branches pendingRequest
                // ends null, so a later result with this code starts nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                        pendingRequest = null;
                    }
                } else {
                    pendingRequest = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only a weak reference to the screen, so a pending request does not hold a finished
     * activity; grant and proceed do nothing once it is gone. The requestCode field holds the
     * share type passed in.
     */
    private static final class CameraRequestCallback implements GrantableRequest {
        private final WeakReference<BaseFeedback> feedbackRef;
        private final int  requestCode;

        private CameraRequestCallback(BaseFeedback target, int cbType) {
            feedbackRef = new WeakReference<>(target);
            this.requestCode = cbType;
        }

        @Override
        public void grant() {
            BaseFeedback target = feedbackRef.get();
            if (target == null) return;
            target.startQrScan(requestCode);
        }

        @Override
        public void proceed() {
            BaseFeedback target = feedbackRef.get();
            if (target == null) return;
            // Asks again with cameraRequestCode, so the result returns through the same branch and
            // the stored callback.
            ActivityCompat.requestPermissions(target, cameraPermissions, cameraRequestCode);
        }

        @Override
        public void cancel() {

        }
    }

}

/*
 * Gates MainActivity's account, camera and location features behind runtime permissions. Each
 * request method runs the feature on MainActivity at once when every permission in its group is
 * held, and otherwise asks the system with that group's request code. onRequestPermissionsResult
 * matches the code and runs the feature, or shows a denied dialog once the user can no longer be
 * asked. The account path keeps its action in the static pendingRequest until the result arrives.
 * Both request classes hold the activity only weakly, so they do nothing once it has been
 * collected.
 */
package com.braranor.ye.zhen.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * @function:权限管理
 */

final class MainActivityPermissions {

    /**
     * These request codes tie each system result back to its group in onRequestPermissionsResult,
     * so they must stay distinct.
     */
    private static final int REQUEST_CODE_ACCOUNT = 3;
    private static final int REQUEST_CODE_CAMERA = 4;
    private static final int REQUEST_CODE_LOCATION = 5;

    private static final String[] PERMISSIONS_ACCOUNT = {
            Manifest.permission.GET_ACCOUNTS
    };
    private static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };
    /**
     * hasSelfPermissions must find all four of these held before the location lookup runs without
     * asking.
     */
    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * This field is static, so it outlives any single MainActivity instance. It is set only by
     * requestAccount and cleared after an account result that passes the SDK check.
     */
    private static GrantableRequest pendingRequest;

    private MainActivityPermissions() {
    }

    static void requestLocation(MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_LOCATION)) {
            // Already have permission, do the thing
            activity.requestCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, REQUEST_CODE_LOCATION);
        }
    }

    /**
     * When the account permission is already held, MainActivity.onCreate runs directly with the
     * given bundle; otherwise the same call is deferred into pendingRequest.
     */
    static void requestAccount(MainActivity activity, Bundle savedInstanceState) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_ACCOUNT)) {
            // Already have permission, do the thing
            activity.onCreate(savedInstanceState);
        } else {
            // Store the pending request
            pendingRequest = new AccountRationaleRequest(activity, savedInstanceState);
            // Permission is missing and must be requested.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCOUNT, REQUEST_CODE_ACCOUNT);
        }
    }

    static void requestCamera(MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_CAMERA)) {
            // Already have permission, do the thing
            activity.openCamera();
        } else {
            // The activity gets a request object only when the system says an explanation should
            // be shown. Its proceed asks for the camera group with code 4, so the answer still
            // arrives in onRequestPermissionsResult.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS_CAMERA)) {
                // Display a dialog with rationale.
                activity.showCameraRationale(new LocationRationaleRequest(activity));
            } else {
                // Camera permission is missing and must be requested.
                ActivityCompat.requestPermissions(activity, PERMISSIONS_CAMERA, REQUEST_CODE_CAMERA);
            }
        }
    }

    static void onRequestPermissionsResult(MainActivity activity, int requestCode,
                                           int[] grantResults) {
        // Example: after requestLocation asks with code 5, a result where every grantResults entry
        // is granted calls requestCurrentLocation. A denial with no rationale left calls
        // showLocationDenied, and a denial that may still be explained does nothing.
        switch (requestCode) {
            case REQUEST_CODE_ACCOUNT:
                // Received permission result for account permission.
                // Below API 23 the result only counts if the permission is actually held.
                if (PermissionUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_ACCOUNT)) {
                    // verifyPermissions requires every entry in grantResults to be granted.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        // Account permission has been granted, run the pending request.
                        if (pendingRequest != null) {
                            pendingRequest.grant();
                        }
                    }
                    // The field is cleared whether or not the grant succeeded, so a later result
                    // never runs a stale request.
                    pendingRequest = null;
                }
                break;
            case REQUEST_CODE_CAMERA:
                // Received permission result for camera permission.
                if (PermissionUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_CAMERA)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        // Camera permission was granted
                        activity.openCamera();
                    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity,
                            PERMISSIONS_CAMERA)) {
                        //As the user choose "Never ask again",
                        //won't ask permission again ,show dialog to remind user enable permission in system setting
                        activity.showCameraDenied();
                    }
                }
                break;
            case REQUEST_CODE_LOCATION:
                // Received permission result for location permission.
                if (PermissionUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions((Context) activity, PERMISSIONS_LOCATION)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.requestCurrentLocation();
                    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity,
                            PERMISSIONS_LOCATION)) {
                        //user chose "Never ask again"
                        activity.showLocationDenied();
                    }
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Holds the deferred account action: grant reruns onCreate with the stored bundle, proceed
     * asks for the account permission again with code 3, and cancel does nothing.
     */
    private static final class AccountRationaleRequest implements GrantableRequest {

        /**
         * A weak reference lets the activity be collected while the static pendingRequest still
         * points to this object.
         */
        private final WeakReference<MainActivity> activityRef;
        private final Bundle savedBundle;

        private AccountRationaleRequest(MainActivity activity, Bundle savedInstanceState) {
            activityRef = new WeakReference<>(activity);
            savedBundle = savedInstanceState;
        }

        @Override
        public void grant() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onCreate(savedBundle);

        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCOUNT, REQUEST_CODE_ACCOUNT);
        }

        @Override
        public void cancel() {
            //do nothing
        }

    }

    /**
     * This request is handed to showCameraRationale; its proceed asks for the camera group with
     * code 4, and cancel sends no request.
     */
    private static final class LocationRationaleRequest implements PermissionRequest {

        private final WeakReference<MainActivity> activityRef;

        private LocationRationaleRequest(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Request the permission. The result will be received in onRequestPermissionResult().
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CAMERA, REQUEST_CODE_CAMERA);
        }

        @Override
        public void cancel() {
            //do nothing
        }
    }
}

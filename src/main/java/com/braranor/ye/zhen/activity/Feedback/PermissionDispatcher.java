/*
 * Keeps no state: a result must pass three checks in turn, the request code, the held permission
 * for an app targeting below API 23, and then the grant array, before callPhone runs.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Context;

import permissions.dispatcher.PermissionUtils;

/**
 * The result half of UnableToUnlockTwoActivity's CALL_PHONE permission: a grant under REQUEST_CALL_PHONE runs
 * callPhone. A denial does nothing further.
 */
final class PermissionDispatcher {

    private static final int REQUEST_CALL_PHONE = 0;
    private static final String[] PERMISSIONS_CALL_PHONE = new String[]{android.Manifest.permission.CALL_PHONE};

    private PermissionDispatcher() {
    }

    static void onRequestPermissionsResult(UnableToUnlockTwoActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CALL_PHONE) {
            return;
        }
        // Below target 23 the grant array alone is not relied on; the held permission is read
        // directly, and nothing runs without it.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS_CALL_PHONE)) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.callPhone();
        }
    }
}

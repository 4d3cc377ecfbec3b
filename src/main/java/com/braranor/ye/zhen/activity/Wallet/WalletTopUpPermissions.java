/*
 * Gates WalletTopUp's contact picking behind the contacts and accounts runtime permissions.
 * requestPermissions either calls pickContact at once or asks the system for them. The activity
 * must forward its permission result to onPermissionsResult, which calls pickContact only when the
 * permissions end up granted.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WalletTopUpPermissions {

    /**
     * Tags this request so that onPermissionsResult ignores results from other requests made by
     * the same activity.
     */
    private static final int REQUEST_CODE = 7;

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
    };

    private WalletTopUpPermissions() {
    }

    static void requestPermissions(WalletTopUp topUp) {
        if (PermissionUtils.hasSelfPermissions((Context) topUp, PERMISSIONS)) {
            topUp.pickContact();
        } else {
            ActivityCompat.requestPermissions(topUp, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onPermissionsResult(WalletTopUp topUp, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // targetSdk 低于 23 时需重新检查权限
                if (PermissionUtils.getTargetSdkVersion(topUp) < 23
                        && !PermissionUtils.hasSelfPermissions((Context) topUp, PERMISSIONS)) {
                    return;
                }
                // verifyPermissions requires every entry in grantResults to be granted; any denial
                // leaves the activity as it was, with no picker.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    topUp.pickContact();
                }
                break;

            default:
                break;
        }
    }
}

// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), not served by Maven Central: only the members this app calls.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.UUID;

/**
 * The push service of this device. A plain stand-in: no channel is opened; registration and the
 * status check answer success through their callbacks, and the device id is a random id kept in
 * the app's preferences, so it stays the same from run to run.
 */
public final class PushServiceFactory {

    private static final String TAG = "CloudPush";
    private static final CloudPushService SERVICE = new LocalPushService();
    private static Context appContext;

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {

        private String deviceId;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
            callback.onSuccess("success");
        }

        @Override
        public void checkPushChannelStatus(CommonCallback callback) {
            callback.onSuccess("on");
        }

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null) {
                if (appContext == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                } else {
                    SharedPreferences preferences = appContext.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
                    deviceId = preferences.getString("device_id", null);
                    if (deviceId == null) {
                        deviceId = UUID.randomUUID().toString().replace("-", "");
                        preferences.edit().putString("device_id", deviceId).apply();
                    }
                }
            }
            return deviceId;
        }

        @Override
        public void clickMessage(CPushMessage message) {
            Log.i(TAG, "clicked " + (message == null ? null : message.getMessageId()));
        }

        @Override
        public void dismissMessage(CPushMessage message) {
            Log.i(TAG, "dismissed " + (message == null ? null : message.getMessageId()));
        }
    }
}

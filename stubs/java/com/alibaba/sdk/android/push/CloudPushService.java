// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), not served by Maven Central: only the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

/** The push service: registration, the channel's state, this device's id and the message reports. */
public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    void checkPushChannelStatus(CommonCallback callback);

    String getDeviceId();

    /** Reports that the user opened a pushed notification. */
    void clickMessage(CPushMessage message);

    /** Reports that the user dismissed a pushed notification. */
    void dismissMessage(CPushMessage message);
}

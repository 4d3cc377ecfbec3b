/*
 * Relays taps and dismissals of push notifications to the cloud push service. onStartCommand reads
 * the intent action and takes a CPushMessage from the "message key" extra, while binding hands
 * back a binder that holds this service instance.
 */
package com.braranor.ye.zhen.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;

public class NotificationService extends Service {

    public static final String TAG = "NotificationService";


    //此类是为了可以在Activity里面拿到此Service的实例。
    public class NotificationBinder extends Binder {
        public NotificationService service = NotificationService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();

        // Any other action is ignored, and the message extra is read only inside a matched branch.
        if ("com.braranor.ye.zhen.click.service".equals(action)) {
            CPushMessage cPushMessage = intent.getParcelableExtra("message key");
            PushServiceFactory.getCloudPushService().clickMessage(cPushMessage);
        } else if ("com.braranor.ye.zhen.delete.service".equals(action)) {
            CPushMessage cPushMessage = intent.getParcelableExtra("message key");
            PushServiceFactory.getCloudPushService().dismissMessage(cPushMessage);
        }
        return 2;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent arg0) {
        // A fresh binder is made for each bind, and its service field lets a bound caller reach
        // this instance directly.
        return new NotificationBinder();
    }
}

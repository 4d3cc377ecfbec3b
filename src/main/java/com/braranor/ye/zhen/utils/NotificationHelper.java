/*
 * Posts a high-importance notification that opens a screen on tap, but only on API 26 and up; on
 * older versions the method does nothing. The tap target is cls when given. Otherwise url is
 * loaded as a class name, or passed as an extra to ProgrammeActivity, and with no url the
 * MyMessage screen opens. Each call creates or refreshes a channel whose id is the notification
 * id.
 */
package com.braranor.ye.zhen.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.braranor.ye.zhen.ALiMessagePush.MyMessage;
import com.braranor.ye.zhen.activity.UserGuide.ProgrammeActivity;

public class NotificationHelper {

    /**
     * 统一的推送通知栏显示方法，点击后跳转
     * */
    public static void showNotification(Context context, String t, String c, String url, Class<?> cls, int notificationId, boolean autoCancel){
        // Each notificationId gets its own channel, named after c. t is the title and also the
        // channel description, and c is the body.
        String CHANNEL_ONE_ID = "" + notificationId;
        String CHANNEL_ONE_NAME = c;
        PendingIntent pi = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if(cls == null){
                if(!TextUtils.isEmpty(url)){
                    try {
                        // url is first tried as a fully qualified class name; if no such class
                        // exists, the catch treats it as a link instead.
                        Class mCls = Class.forName(url);
                        // Every PendingIntent here uses request code 201 with FLAG_UPDATE_CURRENT,
                        // so notifications aimed at the same activity share one PendingIntent and
                        // the newest extras win.
                        pi = PendingIntent.getActivity(context, 201, new Intent(context, mCls), PendingIntent.FLAG_UPDATE_CURRENT);
                    } catch (ClassNotFoundException e) {
                        Intent intent = new Intent(context, ProgrammeActivity.class);
                        intent.putExtra("url", url);
                        pi = PendingIntent.getActivity(context, 201, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }else{
                    /// 消息列表
                    pi = PendingIntent.getActivity(context, 201, new Intent(context, MyMessage.class), PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }else{
                pi = PendingIntent.getActivity(context, 201, new Intent(context, cls), PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationChannel channel;

            // The body text c becomes the channel name that users see in the system settings.
            channel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(t);
            channel.enableLights(true);
            //设置通知出现时的闪光灯效果
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The first value is the delay before vibrating, then vibrate and pause times
            // alternate, in milliseconds.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            Notification notification = new Notification.Builder(context, CHANNEL_ONE_ID)
                    .setContentTitle(t)
                    .setContentText(c)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pi)
                    .setSmallIcon(android.R.drawable.stat_notify_more)
                    .setAutoCancel(autoCancel)
                    .build();
            if (manager != null) {
                // Reusing a notificationId replaces the notification already shown under it.
                manager.notify(notificationId, notification);
            }
        }
    }
}

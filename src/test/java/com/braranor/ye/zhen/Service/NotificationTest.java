/*
 * Checks push setup and notifications. It checks that the user agent equals the push service's
 * device id, that NotificationService logs clicks and dismissals under the CloudPush tag and
 * writes nothing for other actions, and that NotificationHelper posts notifications that are
 * either persistent or auto-cancelling. A tap on one opens the given activity, or
 * ProgrammeActivity when no class is given. message builds push messages from a Parcel, and
 * pushLog reads the logged lines back in order.
 */
package com.braranor.ye.zhen.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.braranor.ye.zhen.ALiMessagePush.MyMessage;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.NotificationHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J26: push registration at start, the notification service's actions, the riding notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    static CPushMessage message(String id) {
        // The id is the only value written to the parcel.
        Parcel p = Parcel.obtain();
        p.writeString(id);
        // Rewinds to the start so createFromParcel reads the id just written and not from the end
        // of the data.
        p.setDataPosition(0);
        return CPushMessage.CREATOR.createFromParcel(p);
    }

    static List<String> pushLog() {
        List<String> found = new ArrayList<>();
        // Keeps the messages in log order, so the test can compare the exact sequence.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CloudPush")) found.add(item.msg);
        return found;
    }

    @Test
    public void pushRegistersAtStartAndTheServiceReportsClicksAndDismissals() {
        // The push device id, sent later as DevicesID.
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), GMApplication.getUserAgent());
        // A non-empty id shows that push registration ran while the application started.
        assertTrue(GMApplication.getUserAgent().length() > 0);

        Robolectric.buildService(NotificationService.class,
                new Intent("com.braranor.ye.zhen.click.service").putExtra("message key", message("m-1"))).create().startCommand(0, 1);
        Robolectric.buildService(NotificationService.class,
                new Intent("com.braranor.ye.zhen.delete.service").putExtra("message key", message("m-2"))).create().startCommand(0, 2);
        // The service has no handler for this action; the log holding only two entries below shows
        // it logged nothing.
        Robolectric.buildService(NotificationService.class, new Intent("other")).create().startCommand(0, 3);
        assertEquals(List.of("clicked m-1", "dismissed m-2"), pushLog());
    }

    @Test
    public void ridingNotificationStaysAndOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // As MainActivity posts it while riding (id 2, not cancelled by a tap).
        NotificationHelper.showNotification(app, "Riding", "Enjoy the ride", "", MyMessage.class, 2, false);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The call above passes an empty url, the target class, notification id 2, and false so
        // that a tap does not cancel it.
        Notification n = shadowOf(nm).getNotification(2);
        assertEquals("Riding", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Enjoy the ride", n.extras.getString(Notification.EXTRA_TEXT));
        // With FLAG_AUTO_CANCEL clear, a tap leaves the notification in place.
        assertFalse((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The channel id is the notification id written as a string, so id 2 gives "2".
        assertEquals("2", n.getChannelId());
        // getSavedIntent returns the intent inside the PendingIntent; its component is the screen
        // a tap opens.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MyMessage.class.getName(), opens.getComponent().getClassName());

        // A push whose url names no class opens the web page.
        NotificationHelper.showNotification(app, "News", "Body", "https://example.com/a", null, 3, true);
        // With a null class and a url, the tap target is ProgrammeActivity; endsWith means the
        // check does not depend on that class's package.
        assertTrue(shadowOf(shadowOf(nm).getNotification(3).contentIntent).getSavedIntent()
                .getComponent().getClassName().endsWith("ProgrammeActivity"));
    }
}

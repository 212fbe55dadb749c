/*
 * Checks the push service on its own, without the network test base class. A new token is kept and
 * can be read back. An incoming data message stores its type in the preferences and posts one
 * notification with the message's title and body. Tapping that notification opens the
 * notifications screen.
 */
package com.quanelia.brashout.activities.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.quanelia.brashout.activities.activities.notification.notificationsActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void storesTheTokenAndTurnsAPushIntoANotificationOpeningTheList() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Read back through the static getToken_2, with the service as its context.
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", MyFirebaseMessagingService.getToken_2(service));

        Bundle data = new Bundle();
        data.putString("type", "fast_order");
        data.putString("title", "New order");
        data.putString("body", "Order A100 is waiting");
        // The message carries only data, so the title and body come from the data keys.
        service.onMessageReceived(new RemoteMessage(data));

        // The stored type is the value that decides which fragment the home screen shows first.
        assertEquals("fast_order", new GlobalPrefrencies(service).gettype_noti());
        List<Notification> posted = shadowOf((NotificationManager) service.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One message results in exactly one posted notification.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New order", shadowOf(n).getContentTitle().toString());
        assertEquals("Order A100 is waiting", shadowOf(n).getContentText().toString());
        assertEquals(notificationsActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

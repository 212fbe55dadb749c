/*
 * onNewToken saves each new push token in GlobalPrefrencies, and getToken_2 reads it back for
 * callers without a service instance. onMessageReceived reads only the data payload, stores its
 * "type" when present, and posts a notification built from the payload's title and body. Tapping
 * the notification opens notificationsActivity.
 */
package com.quanelia.brashout.activities.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.notification.notificationsActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Keeps the push token and turns each push into a notification that opens the notifications
 * screen. The push's "type" (order, order_tyaar, fast_order) picks HomeActivity's first tab.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The channel is created again before every notification on API 26 and later; re-creating an
     * existing id does not reset the settings the user has chosen for it.
     */
    private static final String CHANNEL_ID = "brashout_orders";

    @Override
    public void onNewToken(String token) {
        Log.e("new token", token);
        new GlobalPrefrencies(this).storeDeviceToken(token);
    }

    /**
     * Returns whatever token onNewToken stored last.
     */
    public static String getToken_2(Context context) {
        return new GlobalPrefrencies(context).getDeviceToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        // A push without "type" keeps the value stored by an earlier push.
        if (type != null) {
            new GlobalPrefrencies(this).storetype_noti(type);
        }
        showNotification(data.get("title"), data.get("body"));
    }

    private void showNotification(String title, String body) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.fcm_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(this, notificationsActivity.class);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP brings an
        // existing notificationsActivity to the top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. Immutability is required on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title != null ? title : getString(R.string.fcm_channel_name))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The current time, truncated to int, serves as the id, so each push gets its own entry;
        // two pushes in the same millisecond would share one entry.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}

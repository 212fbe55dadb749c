// Stand-in for Firebase Cloud Messaging, whose served client needs Google Play services.
// Only the members the app calls are here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service: nothing delivers pushes here, so both hooks are called directly. */
public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

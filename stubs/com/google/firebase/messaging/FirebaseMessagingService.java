// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push service, not rebuilt): a plain
// Service; whoever delivers a push (a test, or a caller) hands the RemoteMessage to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /**
     * Never called here, unlike the SDK, which calls it on each new token.
     */
    public void onNewToken(String token) {
    }
}

/*
 * Turns each incoming Firebase message that has a notification payload into a local notification,
 * showing its title and body; data-only messages are ignored.
 */
package com.renlabex.freeyourfish;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PushNotificationReceiver extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);
        // Data-only messages carry no notification payload
        if (message.getNotification() == null) {
            return;
        }
        // On Android 8 and later, the channel id "Notification" must already be registered, or
        // nothing is shown.
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, "Notification").
                setContentTitle(message.getNotification().getTitle()).
                setSmallIcon(R.drawable.ic_launcher).
                setAutoCancel(true).
                setContentText(message.getNotification().getBody());

        NotificationManagerCompat notiManager = NotificationManagerCompat.from(this);
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking.
        notiManager.notify(999, notiBuilder.build());
    }
}

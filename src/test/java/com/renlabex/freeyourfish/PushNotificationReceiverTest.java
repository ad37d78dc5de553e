package com.renlabex.freeyourfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {

    private ShadowNotificationManager deliver(Bundle message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message);
        // onCreate runs before onStartCommand, in the same order as Android.
        Robolectric.buildService(PushNotificationReceiver.class, intent).create().startCommand(0, 1);
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void notificationMessageIsPosted() {
        Bundle message = new Bundle();
        message.putString("notification.title", "New level");
        message.putString("notification.body", "Free the fish");
        // 999 is the id the receiver posts under.
        Notification notification = deliver(message).getNotification(999);
        assertEquals("Notification", notification.getChannelId());
        assertEquals("New level", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Free the fish", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("level", "3");
        // Without the notification keys the message has no notification, so nothing is posted.
        assertEquals(0, deliver(message).size());
    }
}

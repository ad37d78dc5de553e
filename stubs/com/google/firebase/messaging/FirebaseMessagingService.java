package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's service: the message that Android delivers in the start intent
 * is handed to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Bundle extras = intent.getExtras();
		// Runs onMessageReceived on the calling thread, unlike Firebase, which calls it on a
		// background thread.
		onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	public void onMessageReceived(RemoteMessage message) {
	}
}

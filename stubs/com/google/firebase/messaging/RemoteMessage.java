package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's message: the keys "notification.title" and "notification.body" make its
 * notification; a message without them carries data only.
 */
public class RemoteMessage {
	private final Bundle bundle;

	public RemoteMessage(Bundle bundle) {
		this.bundle = bundle;
	}

	public Notification getNotification() {
		if (!bundle.containsKey("notification.title") && !bundle.containsKey("notification.body")) {
			return null;
		}
		return new Notification(bundle.getString("notification.title"), bundle.getString("notification.body"));
	}

	public static class Notification {
		private final String title;
		private final String body;

		Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}
	}
}

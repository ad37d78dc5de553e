package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for androidx.core's NotificationCompat, which no registry here serves: the Builder
 * hands each call to Android's Notification.Builder.
 */
public class NotificationCompat {

	public static class Builder {
		private final Notification.Builder builder;

		public Builder(Context context, String channelId) {
			// Needs Android 8.0 or later, unlike androidx's Builder, which also runs on older
			// Android.
			builder = new Notification.Builder(context, channelId);
		}

		public Builder setContentTitle(CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		public Builder setSmallIcon(int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		public Builder setAutoCancel(boolean autoCancel) {
			builder.setAutoCancel(autoCancel);
			return this;
		}

		public Notification build() {
			return builder.build();
		}
	}
}

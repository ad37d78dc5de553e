package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx.core's NotificationManagerCompat, which no registry here serves: it posts
 * through Android's NotificationManager.
 */
public final class NotificationManagerCompat {
	private final NotificationManager manager;

	private NotificationManagerCompat(NotificationManager manager) {
		this.manager = manager;
	}

	public static NotificationManagerCompat from(Context context) {
		return new NotificationManagerCompat(context.getSystemService(NotificationManager.class));
	}

	public void notify(int id, Notification notification) {
		manager.notify(id, notification);
	}
}

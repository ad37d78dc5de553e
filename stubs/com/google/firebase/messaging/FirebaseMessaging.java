package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Messaging's topic subscription, whose server is not reached here: it keeps
 * the topics this device subscribed to.
 */
public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();
	public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	/**
	 * Only records the topic; Firebase's own call contacts its server and returns a Task.
	 */
	public void subscribeToTopic(String topic) {
		topics.add(topic);
	}
}

package com.renlabex.standin;

/**
 * Stand-in for the advertisement service, which is not reached here: it keeps the state it was
 * last given (1 shows the advertisement, 0 hides it) and shows nothing.
 */
public final class AdService {
	private static volatile int state = -1;

	private AdService() {
	}

	public static void show(int newState) {
		state = newState;
	}

	public static int getState() {
		return state;
	}
}

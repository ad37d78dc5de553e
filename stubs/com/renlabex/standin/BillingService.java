package com.renlabex.standin;

/**
 * Stand-in for the carrier billing service, which is not reached here. It answers unpaid (0) for
 * every device; only a test's own call to setPurchaseValue gives another answer.
 */
public final class BillingService {
	private static volatile int purchaseValue;

	private BillingService() {
	}

	public static void setPurchaseValue(int value) {
		purchaseValue = value;
	}

	public static int getPurchaseValue(String operator) {
		return purchaseValue;
	}
}

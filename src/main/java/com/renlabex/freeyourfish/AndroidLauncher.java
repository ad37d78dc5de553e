package com.renlabex.freeyourfish;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.MisaVik.UniversalInterfaces.IUniversalInterface;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renlabex.standin.AdService;
import com.renlabex.standin.BillingService;

/**
 * The Android start: runs Main and answers its native requests.
 */
public class AndroidLauncher extends AndroidApplication implements IUniversalInterface {

	Main main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// PushNotificationReceiver posts to this channel
		getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
				"Notification", getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
		main = new Main();
		main.SetUniversalInterface(this);
		initialize(main, new AndroidApplicationConfiguration());
	}

	@Override
	public void SendSMS(String phoneNo, String msg, String operator) {
		SmsManager.getDefault().sendTextMessage(phoneNo, null, msg, null, null);
	}

	/**
	 * Keeps the network operator and asks the billing service for this device's purchase value
	 * off the UI thread; Main moves the screen change to the render thread itself.
	 */
	@Override
	public void DeviceInfoDetect() {
		final String operator = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName();
		PersistData.setStringData(this, "operator", operator);
		new Thread(new Runnable() {
			@Override
			public void run() {
				main.SetPurchasingState(BillingService.getPurchaseValue(operator));
			}
		}).start();
	}

	@Override
	public void SubscribeFirebaseUser(int value) {
		FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(value));
	}

	@Override
	public void ShowAlertDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(AndroidLauncher.this)
						.setMessage(R.string.exit_question)
						.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						})
						.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
			}
		});
	}

	@Override
	public void ShowAdvertisement(final int state) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdService.show(state);
			}
		});
	}
}

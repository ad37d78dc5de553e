package com.renlabex.freeyourfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.Calrinia.EntryScreen;
import com.Calrinia.FirstSplash;
import com.MisaVik.Managers.GameManager;
import com.dorririx.SpriteManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renlabex.standin.AdService;
import com.renlabex.standin.BillingService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class LauncherTest extends GameTestBase {

    /** The README's start: the game as the launcher starts it, with the billing stand-in unpaid. */
    @Test
    public void start() throws Exception {
        // Sends Android log output to the console so the launcher's logging shows in the test run.
        ShadowLog.stream = System.out;
        // Set before startGame, so the operator name the launcher reads at start and keeps under
        // "operator" is TestNet, as checked below.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperatorName("TestNet");
        Main main = startGame();
        assertEquals(1, GameManager.getInstance().gameData.getGameLevel());
        assertTrue(music.isPlaying() && music.isLooping());
        assertEquals(3, SpriteManager.getInstance().fishList.size);
        assertEquals(3, SpriteManager.getInstance().obsList.size);
        assertEquals("TestNet", PersistData.getStringData(launcher, "operator"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("0"));
        assertTrue(main.getScreen() instanceof FirstSplash);
        System.out.println("Music playing: " + music.isPlaying() + "; operator kept: " + PersistData.getStringData(launcher, "operator")
                + "; topics: " + FirebaseMessaging.getInstance().topics + "; screen shown: FirstSplash");
        runUntil(() -> main.getScreen() instanceof EntryScreen);
        System.out.println("Screen shown: " + main.getScreen().getClass().getSimpleName());
        // unpaid: nothing passes the purchase check
        Thread.sleep(1500);
        // One frame after the wait, so any change of screen, unlock or topic made meanwhile would
        // show in the checks below.
        frame();
        assertEquals(main.getEntryScreen(), main.getScreen());
        assertFalse(GameManager.getInstance().isGameUnlocked());
        assertFalse(FirebaseMessaging.getInstance().topics.contains("1"));
    }

    @Test
    public void purchaseAnswersUnlockOrSetTheExpiry() throws Exception {
        // Set before startGame, since the purchase answer is asked for during start.
        BillingService.setPurchaseValue(40);
        startGame();
        // Topic "1" marks that the paid answer was handled; loadGameData then reads what was
        // saved.
        runUntil(() -> FirebaseMessaging.getInstance().topics.contains("1"));
        GameManager.getInstance().loadGameData();
        assertTrue(GameManager.getInstance().isGameUnlocked());
        assertEquals(-10, GameManager.getInstance().getDateDiff());

        BillingService.setPurchaseValue(5);
        // Cleared so the next wait needs the second start's subscription and does not pass at once
        // on the first start's topic.
        FirebaseMessaging.getInstance().topics.clear();
        startGame();
        runUntil(() -> FirebaseMessaging.getInstance().topics.contains("1"));
        GameManager.getInstance().loadGameData();
        assertEquals(5, GameManager.getInstance().getUnlockedDays());
        long daysLeft = GameManager.getInstance().getDateDiff();
        // Five bought days may count as 4 or 5 days left, depending on the clock, so either
        // passes.
        assertTrue(daysLeft == 4 || daysLeft == 5);
    }

    @Test
    public void nativeRequestsReachAndroid() {
        Main main = startGame();
        main.SendSms("5551234", "hello", "TestNet");
        assertEquals("5551234", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("hello", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        main.ShowAdvertisement(1);
        assertEquals(1, AdService.getState());
        main.ShowAdvertisement(0);
        assertEquals(0, AdService.getState());
        main.ShowAlertDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted on the main looper before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
    }
}

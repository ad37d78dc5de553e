package com.renlabex.freeyourfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Calrinia.EntryScreen;
import com.Calrinia.FirstSplash;
import com.MisaVik.Managers.GameManager;
import com.dorririx.SpriteManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LauncherTest extends GameTestBase {

    /** The README's start: the game as the launcher starts it, with the billing stand-in unpaid. */
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Main main = startGame();
        assertEquals(1, GameManager.getInstance().gameData.getGameLevel());
        assertTrue(music.isPlaying() && music.isLooping());
        assertEquals(3, SpriteManager.getInstance().fishList.size);
        assertEquals(3, SpriteManager.getInstance().obsList.size);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("0"));
        assertTrue(main.getScreen() instanceof FirstSplash);
        runUntil(() -> main.getScreen() instanceof EntryScreen);
        System.out.println("Screen shown: " + main.getScreen().getClass().getSimpleName());
        Thread.sleep(1500);
        frame();
        assertEquals(main.getEntryScreen(), main.getScreen());
        assertFalse(GameManager.getInstance().isGameUnlocked());
        assertFalse(FirebaseMessaging.getInstance().topics.contains("1"));
    }
}

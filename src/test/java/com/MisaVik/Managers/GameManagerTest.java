package com.MisaVik.Managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.MisaVik.DataClass.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.renlabex.freeyourfish.GameTestBase;
import com.renlabex.freeyourfish.ShadowAudioDevice;

import org.junit.Test;

public class GameManagerTest extends GameTestBase {
    private final GameManager game = GameManager.getInstance();

    @Test
    public void firstStartWritesTheDefaultsAndALaterStartReadsThemBack() {
        startGame();
        GameData data = game.gameData;
        assertEquals(1, data.getGameLevel());
        assertEquals(10, data.getGameScore());
        assertFalse(data.isGameUnlocked());
        assertTrue(data.isMusicOn());
        assertEquals("Null", data.getExpiryDateString());
        assertEquals(18, data.getAge());
        assertEquals("M", data.getMale());
        assertFalse(data.getIsAgePanelShown());
        String json = Base64Coder.decodeString(Gdx.files.local("bin/GameData.json").readString());
        assertTrue(json.contains("gameScore") && json.contains("Null"));

        game.saveGameLevel(4);
        startGame();
        assertEquals(4, game.loadGameLevel());
        assertEquals(10, game.gameData.getGameScore());
    }

    @Test
    public void levelKeepsTheHighestTrialsCountAndResetRestores() {
        startGame();
        game.saveGameLevel(5);
        game.saveGameLevel(3);
        assertEquals(5, game.loadGameLevel());
        game.increaseTrialCount();
        game.increaseTrialCount();
        assertEquals(2, game.gameData.getTrialCouunt());
        game.ResetGameData();
        game.loadGameData();
        assertEquals(20, game.gameData.getGameScore());
        assertEquals(1, game.loadGameLevel());
        assertFalse(game.isGameUnlocked());
    }

    @Test
    public void purchaseDaysAddUpAndSetTheExpiry() {
        startGame();
        assertEquals(-10, game.getDateDiff());
        game.saveExpiryDate(3);
        game.saveExpiryDate(2);
        game.loadGameData();
        assertEquals(5, game.getUnlockedDays());
        long daysLeft = game.getDateDiff();
        assertTrue(daysLeft == 1 || daysLeft == 2);
        game.setGameUnlocked(true);
        game.loadGameData();
        assertTrue(game.isGameUnlocked());
    }

    @Test
    public void musicSettingAndSounds() {
        startGame();
        game.saveSoundBool(false);
        assertFalse(music.isPlaying());
        game.loadGameData();
        assertFalse(game.loadSoundBool());
        game.saveSoundBool(true);
        assertTrue(music.isPlaying() && music.isLooping());
        assertTrue(game.loadSoundBool());

        AudioManager audio = AudioManager.getInstance();
        int loads = ShadowAudioDevice.loads;
        audio.initializeGameSound();
        assertEquals(loads, ShadowAudioDevice.loads);
        int plays = ShadowAudioDevice.plays;
        for (String key : new String[] {audio.GlassBreak, audio.ObsHit, audio.Shoot, audio.Whee, audio.Death, audio.ButtonTap}) {
            audio.playSound(key);
        }
        audio.playSound("Splash");
        assertEquals(plays + 6, ShadowAudioDevice.plays);
    }
}

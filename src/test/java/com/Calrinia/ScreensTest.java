package com.Calrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.MisaVik.DataClass.GameData;
import com.MisaVik.Managers.GameManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.dorririx.SpriteManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renlabex.freeyourfish.GameTestBase;
import com.renlabex.freeyourfish.Main;
import com.renlabex.standin.BillingService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ScreensTest extends GameTestBase {
    private final SpriteManager sprites = SpriteManager.getInstance();

    private static boolean shows(Image image, Sprite art) {
        Sprite shown = ((SpriteDrawable) image.getDrawable()).getSprite();
        return shown.getTexture() == art.getTexture() && shown.getRegionX() == art.getRegionX();
    }

    private Sprite art(String name) {
        return sprites.getSprite(0, 0, 1, 1, name);
    }

    private Sprite digit(int value) {
        return sprites.GetDigitSprite(0, 0, 1, 1, value);
    }

    @Test
    public void endScreenShowsTheLevelAndRestartBuyAndBackOpenTheMenu() {
        Main main = startGame();
        for (int way = 0; way < 3; way++) {
            GameManager.getInstance().setGameLevel(42);
            EndScreen end = new EndScreen(main);
            main.setScreen(end);
            Array<Actor> panel = ((Stage) Gdx.input.getInputProcessor()).getActors();
            Image units = (Image) panel.get(2), tens = (Image) panel.get(3);
            assertTrue(shows((Image) panel.get(1), art(sprites.gameOverPopUp)));
            assertTrue(shows(tens, digit(4)) && shows(units, digit(2)));
            if (way == 0) {
                end.ShowDigits(7);
                assertTrue(shows(tens, digit(0)) && shows(units, digit(7)));
                tap(70, 33);
            } else if (way == 1) {
                tap(45, 24);
            } else {
                pressBack();
            }
            assertTrue(main.getScreen() instanceof MainMenu);
            end.dispose();
            assertEquals(0, panel.size);
        }
    }

    @Test
    public void paidFirstRunAsksAgeAndGenderAndALaterRunOpensTheMenu() throws Exception {
        BillingService.setPurchaseValue(40);
        Main main = startGame();
        EntryScreen entry = main.getEntryScreen();
        runUntil(() -> main.getScreen() == entry && entry.userBuyButton != null);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("1"));
        assertTrue(shows(entry.loadingImage, art(sprites.blankSprite)));
        tap(34, 57);
        assertEquals(18, entry.age);
        for (int i = 0; i < 90; i++) {
            tap(66, 57);
        }
        assertEquals(99, entry.age);
        assertTrue(shows(entry.userSecondNumberImage, digit(9)) && shows(entry.userFirstNumberImage, digit(9)));
        tap(64, 39);
        assertTrue(shows(entry.userFemaleGenderImage, art(sprites.femaleSelectedString)));
        assertTrue(shows(entry.userMaleGenderImage, art(sprites.maleDeselectedString)));
        tap(50, 27);
        assertTrue(main.getScreen() instanceof MainMenu);
        GameData data = GameManager.getInstance().gameData;
        assertEquals(99, data.getAge());
        assertEquals("F", data.getMale());
        assertTrue(data.getIsAgePanelShown());

        Main later = startGame();
        runUntil(() -> later.getScreen() instanceof MainMenu);
        Thread.sleep(1500);
        frame();
        assertTrue(later.getScreen() instanceof MainMenu);
    }

    @Test
    public void menuMusicButtonKeepsItsSettingAndBackAsksToLeave() {
        Main main = startGame();
        main.setScreenAtStart();
        tap(50, 45);
        assertTrue(((MainMenu) main.getScreen()).musicButton.isChecked());
        assertFalse(music.isPlaying());

        main = startGame();
        main.setScreenAtStart();
        assertFalse(GameManager.getInstance().loadSoundBool());
        assertTrue(((MainMenu) main.getScreen()).musicButton.isChecked());
        tap(50, 45);
        assertTrue(GameManager.getInstance().loadSoundBool() && music.isPlaying());

        pressBack();
        assertTrue(((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing());
    }
}

package com.renlabex.freeyourfish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renlabex.standin.BillingService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Runs the real launcher under Robolectric and plays the GL thread's part: surface created,
 * surface changed (where libGDX calls create) and one frame per call of frame().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /** Test stand-in for the GL device's GL10: libGDX reads its version and sets the viewport. */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    protected static final int WIDTH = 480, HEIGHT = 800;
    protected AndroidLauncher launcher;
    protected MediaPlayer music;

    @Before
    public void resetStandIns() {
        BillingService.setPurchaseValue(0);
        FirebaseMessaging.getInstance().topics.clear();
        // the audio device stand-in: every track plays as a minute of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music = player);
    }

    protected Main startGame() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
        frame();
        return launcher.main;
    }

    protected void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AndroidGraphics) Gdx.graphics).onDrawFrame(GL);
    }

    /** Draws frames until the condition holds; fails after about ten seconds. */
    protected void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("condition not reached", i < 500);
            Thread.sleep(20);
            frame();
        }
    }

    /** Taps the point of the screens' 100 by 100 world. */
    protected void tap(float worldX, float worldY) {
        View view = ((AndroidGraphics) Gdx.graphics).getView();
        float x = worldX * WIDTH / 100, y = HEIGHT - worldY * HEIGHT / 100;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    protected void pressBack() {
        ((AndroidGraphics) Gdx.graphics).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
    }
}

package com.MisaVik.DevilAnimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorririx.SpriteManager;
import com.renlabex.freeyourfish.GameTestBase;

import org.junit.Test;

public class SpriteAnimationTest extends GameTestBase {

    @Test
    public void framesAdvanceOneAtATimeWrapCompleteAndFlip() {
        startGame();
        // the digit strip: ten frames of 32 pixels
        TextureRegion strip = new TextureRegion(SpriteManager.getInstance().GetDigitSprite(0, 0, 1, 1, 0).getTexture());
        SpriteAnimation loop = new SpriteAnimation(strip, 10, 1f, true);
        loop.update(0.5f);
        assertEquals(32, loop.getFrame().getRegionX());
        for (int i = 0; i < 9; i++) {
            loop.update(0.2f);
        }
        assertEquals(0, loop.getFrame().getRegionX());
        assertFalse(loop.isAnimationCompleted());

        SpriteAnimation once = new SpriteAnimation(strip, 2, 1f, false);
        once.update(0.6f);
        assertFalse(once.isAnimationCompleted());
        once.update(0.6f);
        assertTrue(once.isAnimationCompleted());
        assertEquals(0, once.getFrame().getRegionX());

        loop.flip();
        for (TextureRegion frame : loop.frames) {
            assertTrue(frame.isFlipX());
        }
    }
}

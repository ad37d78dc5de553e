package com.MisaVik.Camera;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class SpriteRatioTest {

    @Test
    public void widerTallerAndEqualWindowsGetTheCentredRectangle() {
        SpriteRatio ratio = new SpriteRatio(800, 480);
        ratio.resize(1000, 480);
        assertEquals(new Rectangle(100, 0, 800, 480), ratio.GetCalculatedViewportRect());
        ratio.resize(800, 600);
        assertEquals(new Rectangle(0, 60, 800, 480), ratio.GetCalculatedViewportRect());
        ratio.resize(1600, 960);
        assertEquals(new Rectangle(0, 0, 1600, 960), ratio.GetCalculatedViewportRect());
    }
}

/*
 * Shared constants; the screen size is read once, when the class first initializes.
 */
package com.dorririx;

import com.badlogic.gdx.Gdx;

public class GameInfo {
    public static final int PPM = 100;
    public static final int WIDTH = Gdx.graphics.getWidth();
    public static final int HEIGHT = Gdx.graphics.getHeight();
}

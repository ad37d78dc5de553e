/*
 * Slices one horizontal strip into equal-width frames and steps through them by elapsed time.
 * Callers call update with each tick's delta, then getFrame to draw. A looping animation wraps
 * back to frame 0. A non-looping one also wraps, but sets a completion flag.
 */
package com.MisaVik.DevilAnimation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class SpriteAnimation {

    Array<TextureRegion> frames = new Array<TextureRegion>();
    float currentFrameTime;
    int frameCount;
    int frame;
    float maxFrameTime;
    boolean isLoop;
    boolean isAnimationComplete;

    public SpriteAnimation(TextureRegion region, int frameCount, float cycleTime, boolean isLoop) {
        // Integer division, so a 300-pixel strip with 4 frames gives 75-pixel frames, and any
        // leftover pixels on the right are never used.
        int frameWidth = region.getRegionWidth() / frameCount;
        for (int i = 0; i < frameCount; i++) {
            TextureRegion textureRegion = new TextureRegion(region, i * frameWidth, 0, frameWidth, region.getRegionHeight());
            frames.add(textureRegion);
        }
        this.frameCount = frameCount;
        // For example, a cycleTime of 1.0 with 4 frames gives 0.25 seconds per frame.
        maxFrameTime = cycleTime / frameCount;
        frame = 0;
        this.isLoop = isLoop;

    }

    public void update(float delta) {
        currentFrameTime += delta;
        if (isLoop) {
            // Moves at most one frame per call and drops any time past maxFrameTime, so a large
            // delta never skips frames.
            if (currentFrameTime > maxFrameTime) {
                frame++;
                currentFrameTime = 0;
            }
            if (frame >= frameCount) {
                frame = 0;
            }
        } else {
            if (currentFrameTime > maxFrameTime) {
                frame++;
                currentFrameTime = 0;
            }
            // Nothing here clears the completion flag, so it stays true after the first full pass.
            if (frame >= frameCount) {

                System.out.println("Animation Complete $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ ");
                frame = 0;
                isAnimationComplete=true;
            }
        }
    }

    /**
     * Flips each frame region horizontally in place, so a second call restores the original
     * facing.
     */
    public void flip() {
        for (TextureRegion region : frames) {
            region.flip(true, false);
        }
    }

    public TextureRegion getFrame() {
        return frames.get(frame);
    }

    public boolean isAnimationCompleted() {
        return isAnimationComplete;
    }

}

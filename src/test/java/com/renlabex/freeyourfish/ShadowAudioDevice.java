package com.renlabex.freeyourfish;

import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileDescriptor;

/**
 * Test stand-in for the sound device: counts the sounds loaded and played. Music plays through Robolectric's
 * MediaPlayer, given media info by GameTestBase.
 */
@Implements(SoundPool.class)
public class ShadowAudioDevice extends ShadowSoundPool {
    /**
     * Static, so counts add up across every SoundPool until a test sets them back.
     */
    public static int loads;
    public static int plays;

    @Implementation
    protected int _load(FileDescriptor fd, long offset, long length, int priority) {
        // Pre-increment, so the first sound gets id 1 and each id equals the number loaded so far.
        return ++loads;
    }

    @Implementation
    @Override
    protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerIId) {
        plays++;
        // Calls the parent so Robolectric's own record of played sounds is kept.
        return super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId);
    }
}

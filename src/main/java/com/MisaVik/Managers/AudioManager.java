/*
 * Singleton that holds one background music track and a table of short sounds keyed by the public
 * name fields. initializeGameSound must run before playSound finds anything. loadGameMusic must
 * run before playMusic, stopMusic or dispose, because those use gameMusic directly. dispose frees
 * the music and every loaded sound and clears the table.
 */
package com.MisaVik.Managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

public class AudioManager {
    private static final AudioManager ourInstance = new AudioManager();
    private Music gameMusic;
    private Dictionary<String,Sound> gameSoundDictionary;

    /**
     * These field values are the table keys, and callers pass them to playSound.
     */
    public String  GlassBreak="GlassBreak";
    public String ObsHit="ObsHit";
    public String Shoot="Shoot";
    public String Whee="Wheee";
    public String Death="Death";
    public String ButtonTap="ButtonTap";

    public static AudioManager getInstance() {
        return ourInstance;
    }

    private AudioManager() {
    }

    public void loadGameMusic(){
        gameMusic=Gdx.audio.newMusic(Gdx.files.internal("sound/GamePlay.mp3"));
    }

    public void initializeGameSound(){
        // The guard makes repeated calls do nothing until dispose sets the table back to null.
        if (gameSoundDictionary==null) {
            gameSoundDictionary = new Hashtable<String, Sound>();
            gameSoundDictionary.put(GlassBreak, Gdx.audio.newSound(Gdx.files.internal("sound/GlassBreaking1.mp3")));
            gameSoundDictionary.put(ObsHit, Gdx.audio.newSound(Gdx.files.internal("sound/ObsHit.mp3")));
            gameSoundDictionary.put(Shoot, Gdx.audio.newSound(Gdx.files.internal("sound/Shoot.mp3")));
            gameSoundDictionary.put(Whee, Gdx.audio.newSound(Gdx.files.internal("sound/Wheee.mp3")));
            gameSoundDictionary.put(Death, Gdx.audio.newSound(Gdx.files.internal("sound/FishDeath.mp3")));
            gameSoundDictionary.put(ButtonTap, Gdx.audio.newSound(Gdx.files.internal("sound/Button_Tap(WaterDrop).mp3")));

        }
    }
    /**
     * The null check makes an unknown key, or a call before the sounds are loaded, play nothing.
     */
    public void  playSound(String soundKey){
        Sound sound=getSound(soundKey);
        if (sound!=null){
            sound.play();
        }
    }

    /**
     * Looping is set after playback starts, and either way it replaces the previous looping
     * setting.
     */
    public void playMusic(boolean isLooping){
        gameMusic.play();
        if (isLooping){
            gameMusic.setLooping(true);
        }
        else {
            gameMusic.setLooping(false);
        }
    }

    public void stopMusic(){
        // The check makes stopping music that is already stopped do nothing.
        if (gameMusic.isPlaying()){
            gameMusic.stop();
        }
    }

    public void dispose(){
        gameMusic.dispose();
        Enumeration<Sound> sounds = gameSoundDictionary.elements();
        while (sounds.hasMoreElements()) {
            sounds.nextElement().dispose();
        }
        // initializeGameSound loads the sounds again on the next start.
        gameSoundDictionary=null;
    }

    /**
     * Returns null when the table is not loaded or has no entry for the name.
     */
    private Sound getSound(String name){
        Sound tmpSound=null;
        if (isSoundAvailable(name)){
            tmpSound= gameSoundDictionary.get(name);
        }
        return  tmpSound;
    }

    /**
     * Scans every key with equals rather than looking one up, and returns false while the table is
     * null.
     */
    private boolean isSoundAvailable(String soundName){
        boolean isSoundAvailable=false;
        if (gameSoundDictionary!=null) {
            Enumeration<String> enumeration = gameSoundDictionary.keys();
            while (enumeration.hasMoreElements()) {
                if (soundName.equals(enumeration.nextElement())) {
                    isSoundAvailable = true;
                }
            }
        }
        return isSoundAvailable;
    }


}

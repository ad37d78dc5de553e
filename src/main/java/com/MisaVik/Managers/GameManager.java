/*
 * Singleton that keeps one GameData record in a local file as pretty-printed JSON wrapped in
 * Base64. Most setters change gameData, then call saveGameData, which writes the file and parses
 * it back, so gameData is replaced by a fresh copy after each save. InitializeGameData or another
 * method that assigns gameData must run first, because the other methods use gameData without a
 * null check. gameLevel is a separate in-memory level; saveGameLevel persists a level only when it
 * exceeds the stored one.
 */
package com.MisaVik.Managers;

import com.MisaVik.DataClass.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GameManager {
    private static final GameManager ourInstance = new GameManager();
    int gameLevel;
    public GameData gameData;
    private Json jsonData = new Json();
    /**
     * The instance is built when the class loads, so Gdx.files must be ready before GameManager is
     * first used.
     */
    private FileHandle fileHandle = Gdx.files.local("bin/GameData.json");


    public static GameManager getInstance() {
        return ourInstance;
    }

    private GameManager() {
    }

    /**
     * On first run this writes defaults; on later runs it reads the file, rewrites it and resets
     * the in-memory gameLevel to 1.
     */
    public void InitializeGameData() {
        if (!fileHandle.exists()) {
            gameData = new GameData();

            gameData.setGameLevel(1);
            gameData.setGameScore(10);
            gameData.setGameUnlocked(false);
            gameData.setMusicOn(true);
            gameData.setUnlockedDays(0);
            gameData.setExpiryDateString("Null");
            gameData.setTrialCount(0);
            gameData.setAge(18);
            gameData.setMale("M");
            gameData.setIsAgePanelShown(false);
            saveGameData();
        } else {
            loadGameData();
            saveGameData();
            gameLevel = 1;
        }
    }
    /**
     * Writes an unlocked, zero-score record over the file, then reads it back.
     */
    public void tmpSaveLoad(){
        gameData = new GameData();

        gameData.setGameLevel(1);
        gameData.setGameScore(0);
        gameData.setGameUnlocked(true);
        gameData.setMusicOn(true);
        gameData.setUnlockedDays(0);
        gameData.setExpiryDateString("Null");
        gameData.setTrialCount(0);
        gameData.setIsAgePanelShown(false);
        saveGameData();
        loadGameData();
    }

    public void loadGameData() {
        if (fileHandle.exists()) {
            // Decodes the Base64 text first, then parses the JSON inside it.
            gameData = jsonData.fromJson(GameData.class, Base64Coder.decodeString(fileHandle.readString()));
            Gdx.app.log("MyTag", "inform Test game data saved or not Robin " + gameData.getGameScore());
        } else {
            Gdx.app.log("MyTag", "inform Test game data saved or not Robin REset");
        }
    }

    public void saveGameData() {
        if (gameData != null) {
            Gdx.app.log("MyTag", "inform Test game data saved or not ");
            // Passing false overwrites the file instead of appending to it.
            fileHandle.writeString(Base64Coder.encodeString(jsonData.prettyPrint(gameData)), false);
            loadGameData();
            Gdx.app.log("MyTag", "inform Test game data saved or not +++++++++++++++++++++++ " + getDateDiff()
                    + " ---- " + gameData.getExpiryDateString());

        }
    }

    /**
     * Unlike InitializeGameData, this leaves trial count, age and gender unset.
     */
    public void ResetGameData() {
        gameData = new GameData();
        gameData.setGameLevel(1);
        gameData.setGameScore(20);
        gameData.setGameUnlocked(false);
        gameData.setMusicOn(true);

        gameData.setUnlockedDays(0);
        gameData.setExpiryDateString("Null");
        gameData.setIsAgePanelShown(false);

        saveGameData();


    }

    /**
     * With a stored level of 3, calling with 2 only sets gameLevel to 2; calling with 5 stores 5
     * and saves it.
     */
    public void saveGameLevel(int level) {
        gameLevel = level;


        if (gameData.getGameLevel() < level) {
            gameData.setGameLevel(level);
            saveGameData();
            loadGameData();
        }

    }

    public void increaseTrialCount() {
        gameData.setTrialCount(gameData.getTrialCouunt() + 1);
        saveGameData();
        loadGameData();
    }

    /**
     * Syncs the in-memory level to the stored one.
     */
    public int loadGameLevel() {
        gameLevel = gameData.getGameLevel();
        return gameData.getGameLevel();
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(int level) {
        gameLevel = level;
    }

    /**
     * Music is started looping or stopped before the choice is saved.
     */
    public void saveSoundBool(boolean boolSound) {
        gameData.setMusicOn(boolSound);

        if (boolSound) {
            AudioManager.getInstance().playMusic(true);
        } else {
            AudioManager.getInstance().stopMusic();
        }
        saveGameData();
        loadGameData();
    }

    public boolean loadSoundBool() {

        return gameData.isMusicOn();
    }

    public boolean isGameUnlocked() {
        return gameData.isGameUnlocked();
    }

    public void setGameUnlocked(boolean isGameUnlocked) {
        gameData.setGameUnlocked(isGameUnlocked);
        saveGameData();
    }

    public void setUnlockedDays(int days) {
        gameData.setUnlockedDays(days);
        saveGameData();
        loadGameData();
    }

    public int getUnlockedDays() {
        return gameData.getUnlockedDays();
    }

    public String GetExpDate() {
        return gameData.getExpiryDateString();
    }

    /**
     * Returns -10 whenever the stored string does not parse with this pattern. Integer division
     * truncates toward zero, so 36 hours left (129,600,000 ms) gives 1.
     */
    public long getDateDiff() {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");


        Date date2 = new Date();
        Date date1 = null;
        try {
            date1 = format.parse(gameData.getExpiryDateString());

            if (gameData.getExpiryDateString().equals("Null")) {

                return -1;
            } else {
                long difference = date1.getTime() - date2.getTime();
                // whole days left until expiry
                return difference / (1000 * 60 * 60 * 24);
            }


        } catch (Exception exception) {
            return -10;
        }


    }

    /**
     * The unlocked-day count grows by numberOfDays, and that step already saves. The expiry
     * replaces any earlier one instead of extending it, so two calls with 7 give 14 unlocked days
     * but an expiry 7 days after the second call.
     */
    public void saveExpiryDate(int numberOfDays) {
        setUnlockedDays(getUnlockedDays() + numberOfDays);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // expiry is now plus the given number of days
        calendar.add(calendar.DAY_OF_MONTH, numberOfDays);
        String NewDate = format.format(calendar.getTime());

        gameData.setExpiryDateString(NewDate);
        saveGameData();

    }

    public void print() {
        // Prints the raw stored expiry string, which may be the "Null" placeholder.
        System.out.println(gameData.getExpiryDateString());
    }

}

package com.MisaVik.DataClass;

/**
 * The saved game that GameManager writes as Base64 JSON; Json needs the no-argument constructor.
 */
public class GameData {
    private int gameLevel;
    private int gameScore;
    private boolean gameUnlocked;
    private boolean musicOn;
    private int unlockedDays;
    private String expiryDateString;
    private int trialCount;
    private int age;
    private String male = "M";
    private boolean isAgePanelShown;

    public GameData() {
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
    }

    public int getGameScore() {
        return gameScore;
    }

    public void setGameScore(int gameScore) {
        this.gameScore = gameScore;
    }

    public boolean isGameUnlocked() {
        return gameUnlocked;
    }

    public void setGameUnlocked(boolean gameUnlocked) {
        this.gameUnlocked = gameUnlocked;
    }

    public boolean isMusicOn() {
        return musicOn;
    }

    public void setMusicOn(boolean musicOn) {
        this.musicOn = musicOn;
    }

    public int getUnlockedDays() {
        return unlockedDays;
    }

    public void setUnlockedDays(int unlockedDays) {
        this.unlockedDays = unlockedDays;
    }

    public String getExpiryDateString() {
        return expiryDateString;
    }

    public void setExpiryDateString(String expiryDateString) {
        this.expiryDateString = expiryDateString;
    }

    public int getTrialCouunt() {
        return trialCount;
    }

    public void setTrialCount(int trialCount) {
        this.trialCount = trialCount;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public boolean getIsAgePanelShown() {
        return isAgePanelShown;
    }

    public void setIsAgePanelShown(boolean isAgePanelShown) {
        this.isAgePanelShown = isAgePanelShown;
    }
}

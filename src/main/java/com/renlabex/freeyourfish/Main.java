/*
 * Acts as the libGDX game root, and every native feature goes through the IUniversalInterface
 * bridge. create loads game data, audio and sprite lists, calls the bridge, builds an EntryScreen
 * without showing it, and opens the first splash. The bridge must be set with
 * SetUniversalInterface before create runs, because create calls it right away. Later,
 * SetPurchasingState takes a purchase value, records how long play is allowed, and one second
 * later moves to MainMenu or to the entry screen's user panel.
 */
package com.renlabex.freeyourfish;

import com.MisaVik.Managers.AudioManager;
import com.MisaVik.Managers.GameManager;
import com.MisaVik.UniversalInterfaces.IUniversalInterface;
import com.Calrinia.EntryScreen;
import com.Calrinia.FirstSplash;
import com.Calrinia.MainMenu;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Timer;
import com.dorririx.SpriteManager;

public class Main extends Game {

	/**
	 * Created in create and released in dispose; screens get it through getBatch.
	 */
	private SpriteBatch batch;
	/**
	 * Null until SetUniversalInterface is called; every native method below dereferences it.
	 */
	IUniversalInterface m_UniversalInterface;
	/**
	 * Last value given to SetPurchasingState; only values above zero start the play-time logic.
	 */
	int purchasevalue;
    public boolean isSecondSplashShown;
    public boolean isFirstSplashShown;
	private EntryScreen entryScreen;

    private boolean trial;
	public void setEntryScreen(EntryScreen entryScreen) {
		this.entryScreen = entryScreen;
	}

	public EntryScreen getEntryScreen() {
		return entryScreen;
	}

	/**
	 * Seconds the Timer waits between recording a purchase and switching screens.
	 */
	float delay = 1f; // seconds

	
	/**
	 * 
	 * GAME INITIALIZATION LOGIC
	 */
	@Override
	public void create () {
		batch = new SpriteBatch();
		GameManager.getInstance().InitializeGameData();
		AudioManager.getInstance().loadGameMusic();
        AudioManager.getInstance().initializeGameSound();
        // Music starts only if the player left it on last time.
        if (GameManager.getInstance().loadSoundBool())
            AudioManager.getInstance().playMusic(true);
        SpriteManager.getInstance().ObsListInit();
		SpriteManager.getInstance().FishListInit();
		isSecondSplashShown = false;
		isFirstSplashShown = false;
        setTrial(false);
        DetectPhoneInfo();
        // Reports 0 at startup; HowLongCanPlay reports 1 once a positive purchase value arrives.
        SubscribeFirebaseUser(0);

        // Only constructed here; SetPurchasingState later calls it to build the user panel.
        entryScreen = new EntryScreen(this);

        // The flag is cleared a few lines up, so on a fresh create this branch opens FirstSplash.
        if (!isFirstSplashShown) {
            isFirstSplashShown = true;
            setScreen(new FirstSplash(this));
        }
        else {
            setScreenAtStart();
        }

	}

	public void setScreenAtStart() {
		setScreen(new MainMenu(this));
	}

	@Override
	public void render () {
		super.render();
	}
	
	/**
	 * Game.dispose hides the current screen first, before the batch and audio it may use are
	 * released.
	 */
	@Override
	public void dispose () {
		super.dispose();
		batch.dispose();
		AudioManager.getInstance().dispose();
	}

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public SpriteBatch getBatch() {
		return batch;
	}

	/**
	 *
	 * NATIVE CODE INTERACTION CODE
	 */
	
	public void SetUniversalInterface(IUniversalInterface iface)
	{
		m_UniversalInterface = iface;
	}

    public void SendSms(String phoneNo, String msg, String operator) {
        m_UniversalInterface.SendSMS(phoneNo,msg, operator);
    }

	/**
	 * For example, value 40 unlocks the game and, after one second, opens MainMenu if the age
	 * panel was shown, or otherwise the user panel. Zero or negative values are only stored and
	 * logged.
	 */
	public void SetPurchasingState(int value) {
		purchasevalue = value;
		Gdx.app.log("Important ++++++++++++++++++++++++++++++ @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ", String.valueOf(purchasevalue));
		if(purchasevalue > 0)
		{
            Gdx.app.log("Important ++++++++++++++++++++++++++++++ @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ", "Inside if");
			HowLongCanPlay(value);

            Gdx.app.log("Important ++++++++++++++++++++++++++++++ @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ", "After HLCP");
            Timer.schedule(new Timer.Task(){
                @Override
                public void run() {

                    if(GameManager.getInstance().gameData.getIsAgePanelShown()) {
                        Gdx.app.log("MAIN MENUUUU ++++++++++++++++++++++++++++++ @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ================================================= ", String.valueOf(GetPurchaseValue()));
                        gotoMainMenu();
                    }
                    else {
                        Gdx.app.log("TTTTTTTTTTTTTTTTTTTTTTTTTTTT ++++++++++++++++++++++++++++++ @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ================================================= ", String.valueOf(GetPurchaseValue()));
                        // Relies on entryScreen being non-null, as set in create or by
                        // setEntryScreen.
                        entryScreen.CreateUserPanel();
                        entryScreen.BlankLoadingSprite();
                    }
                }
            }, delay);
		}
	}
	
	/**
	 * Value 40 unlocks the game outright. Any other value is saved as an expiry. Both paths report
	 * subscription state 1.
	 */
	public void HowLongCanPlay(int value)
	{
		if(value == 40)
		{
			GameManager.getInstance().setGameUnlocked(true);
			SubscribeFirebaseUser(1);
		}
		else
		{
			Gdx.app.log("MyTag", "my informative message Sub Value " + value);
			GameManager.getInstance().saveExpiryDate(value);
			SubscribeFirebaseUser(1);
		}
	}

	void SaveExpiryDate() {
    }

    void gotoMainMenu(){
        setScreen(new MainMenu(this));
    }

	public int GetPurchaseValue()
	{
		return purchasevalue;
	}

	public void DetectPhoneInfo() {
		m_UniversalInterface.DeviceInfoDetect();
	}

	public void SubscribeFirebaseUser(int value) {
		m_UniversalInterface.SubscribeFirebaseUser(value);
	}

	public void ShowAlertDialog()
	{
		m_UniversalInterface.ShowAlertDialog();
	}

	/**
	 * Passes the state through unchanged; the native side decides what it means.
	 */
	public void ShowAdvertisement(int state)
	{
		m_UniversalInterface.ShowAdvertisement(state);
	}
}

package com.Calrinia;

import com.MisaVik.Managers.GameManager;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorririx.GameInfo;
import com.dorririx.SpriteManager;
import com.renlabex.freeyourfish.Main;

/**
 * ApplicationAdapter supplies the empty pause and resume bodies that also satisfy the Screen
 * interface, so only the Screen methods shown here are overridden.
 */
public class EndScreen extends ApplicationAdapter implements Screen{

	private OrthographicCamera                      m_OrthoCamera;
	/**
	 * Supplies the SpriteBatch shared by both stages and is the target of every setScreen call.
	 */
	Main m_Main;
	
	private Viewport                                m_Viewport;
	private Stage stage;
	/**
	 * Starts at 18, the lower bound the age minus button enforces, so the first press of minus
	 * does nothing.
	 */
	public int age=18;
	
	private Image backgroundImage,userBackground,copyrightImage,
	
	
	userPanelImage;
	private ImageButton userMaleGenderButton,
	                    usercloseButton,userFemaleGenderButton,
	                    userAgePlussButton,userAgeMinusButton,
	                    userBuyButton,restartButton;
	private Image      userupperBarImage;	
	private Image      userAgeImage,userGenderImage,userMaleGenderImage,
	                   userFemaleGenderImage,userAgeMinusImage,userAgePlussImage,gameOverPopUp,
	                   userBuyImage,userFirstNumberImage,userSecondNumberImage;
	private boolean userscale;
	private boolean m_IsuserShow ;
	private Stage userStage;
	/**
	 * Starts true to match the male-selected drawable the panel is built with.
	 */
	public boolean male=true;
	private ImageButton buyButton,trialButton,exitButton;
	
	public EndScreen(Main m_game) {
		m_Main = m_game;
		
		m_OrthoCamera = new OrthographicCamera();
		m_OrthoCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
		m_OrthoCamera.position.set((GameInfo.WIDTH/2), (GameInfo.HEIGHT/2), 0);
		
		// The world is 100 by 100 units stretched to fill the window whatever its aspect ratio, so
		// every position and size in this class is in that unit space.
		m_Viewport = new StretchViewport(100, 100, m_OrthoCamera);
		m_OrthoCamera.position.set(m_OrthoCamera.viewportWidth/2, m_OrthoCamera.viewportHeight/2, 0);
		stage = new Stage(m_Viewport, m_Main.getBatch());
		// Only the last setInputProcessor call takes effect, and CreateUserPanel runs right after
		// this and hands input to the panel stage instead.
		Gdx.input.setInputProcessor(stage);
		
		backgroundImage = SpriteManager.getInstance().GetBlurBackground(0, 0, 100, 100);
		
		 
		// These three buttons are centred on the camera's viewport size as it stands when the
		// constructor runs and are 15 units apart vertically.
		buyButton = SpriteManager.getInstance().GetBuyButton((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+10, 40, 10);
		
		trialButton = SpriteManager.getInstance().GetTrialButton((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2-5, 40, 10);
		exitButton = SpriteManager.getInstance().GetExitButton((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2-20, 40, 10);
		
		CreateUserPanel();
	}

	/**
	 * Wires the three start buttons; only the buy handler does anything, and it rebuilds the
	 * panel, which also moves input to the new panel stage.
	 */
	private void AddButtonListener()
	{
		buyButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CreateUserPanel();
				
			}
		});
		
		trialButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				
			}
		});
		
		exitButton.addListener(new ChangeListener() {
		 	@Override
			public void changed(ChangeEvent event, Actor actor) {
		 		
			}
		});
	
		
	}
	@Override
	public void show() {
		// Catching the back key keeps Android from closing the app on it, so render can poll it
		// and switch to MainMenu instead.
		Gdx.input.setCatchBackKey(true);
		
	}

	@Override
	public void render(float delta) {
		// glClearColor takes values from 0 to 1, so the byte values are divided by 255.
		Gdx.gl.glClearColor(77/255f,161/255f,189/255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Polled every frame rather than handled as an event, so the switch happens on the first
		// frame the key is seen as down.
		if(Gdx.input.isKeyPressed(Keys.BACK))
		m_Main.setScreen(new MainMenu(m_Main));
		
		m_Main.getBatch().setProjectionMatrix(m_OrthoCamera.combined);
		m_Main.getBatch().begin();
		m_Main.getBatch().end();
		// The base stage is drawn but never acted, so actions added to it would not advance; the
		// panel stage is drawn after it and so appears on top.
		stage.draw();
		if(m_IsuserShow)
		{
		// act with no argument advances by the frame's delta time, which is what drives the panel
		// fade-in added in CreateUserPanel.
		userStage.act();
		userStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera on the world, and afterwards the camera's viewport size
		// is the 100x100 world, so the next line places it at (50, 50) again.
		m_Viewport.update(width, height, true);
		m_OrthoCamera.position.set(m_OrthoCamera.viewportWidth/2  , m_OrthoCamera.viewportHeight/2, 0);
	}

	@Override
	public void hide() {
		
	}

	

	@Override
	public void dispose() {
		// Stage.dispose clears the stage, so its actors return null from getStage after it, as do
		// actors never added to a stage; those are skipped, as are userPanelImage and
		// usercloseButton, which are never made.
		stage.dispose();
		if(backgroundImage.getStage()!=null) backgroundImage.getStage().dispose();
		if(buyButton.getStage()!=null) buyButton.getStage().dispose();
		if(exitButton.getStage()!=null) exitButton.getStage().dispose();
		if(trialButton.getStage()!=null) trialButton.getStage().dispose();
		// userStage and the user fields below are read with no null check, which holds because the
		// constructor always runs CreateUserPanel.
		userStage.dispose();
		if(userBackground.getStage()!=null) userBackground.getStage().dispose();
		if(userPanelImage!=null && userPanelImage.getStage()!=null) userPanelImage.getStage().dispose();
		if(userAgeImage.getStage()!=null) userAgeImage.getStage().dispose();
		if(userGenderImage.getStage()!=null) userGenderImage.getStage().dispose();
		if(userMaleGenderImage.getStage()!=null) userMaleGenderImage.getStage().dispose();
		if(userFemaleGenderImage.getStage()!=null) userFemaleGenderImage.getStage().dispose();
		if(userAgePlussImage.getStage()!=null) userAgePlussImage.getStage().dispose();
		if(userAgeMinusImage.getStage()!=null) userAgeMinusImage.getStage().dispose();
		if(userBuyImage.getStage()!=null) userBuyImage.getStage().dispose();
		if(userFirstNumberImage.getStage()!=null) userFirstNumberImage.getStage().dispose();
		if(userSecondNumberImage.getStage()!=null) userSecondNumberImage.getStage().dispose();
		if(usercloseButton!=null && usercloseButton.getStage()!=null) usercloseButton.getStage().dispose();
		if(userAgePlussButton.getStage()!=null) userAgePlussButton.getStage().dispose();
		if(userAgeMinusButton.getStage()!=null) userAgeMinusButton.getStage().dispose();
		if(userMaleGenderButton.getStage()!=null) userMaleGenderButton.getStage().dispose();
		if(userFemaleGenderButton.getStage()!=null) userFemaleGenderButton.getStage().dispose();
		if(userBuyButton.getStage()!=null) userBuyButton.getStage().dispose();
		if(userupperBarImage.getStage()!=null) userupperBarImage.getStage().dispose();
		
	}

	/**
	 * Builds the panel stage, creates its images and buttons, attaches their listeners, starts the
	 * fade and adds the visible actors; it ends by setting the flag render checks before drawing
	 * this stage.
	 */
	public void CreateUserPanel()
	{
		// A new stage on the shared viewport and batch, so it lays out in the same 100-unit world
		// as the base stage.
		userStage=new Stage(m_Viewport, m_Main.getBatch());
		Gdx.input.setInputProcessor(userStage);
		
		userBackground = SpriteManager.getInstance().GetBlurBackground(0, 0, 100, 100);
	
		gameOverPopUp= SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-42, (int)m_OrthoCamera.viewportHeight/2-30, 85, 60, SpriteManager.getInstance().gameOverPopUp);	
		userupperBarImage=SpriteManager.getInstance().GetTitleSprite((int)m_OrthoCamera.viewportWidth/2-16, (int)m_OrthoCamera.viewportHeight/2+22, 35, 8);
		userAgeImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-20, (int)m_OrthoCamera.viewportHeight/2+10, 40, 10, SpriteManager.getInstance().gameOverString);
		userGenderImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-10, (int)m_OrthoCamera.viewportHeight/2-5, 22, 5, SpriteManager.getInstance().GenderString);
		// Both digit images start at digit 0 and are overwritten at once by the ShowDigits call
		// below.
		userFirstNumberImage=SpriteManager.getInstance().GetDigitImage((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2-8, 8, 6, 0);
		userSecondNumberImage=SpriteManager.getInstance().GetDigitImage((int)m_OrthoCamera.viewportWidth/2-7, (int)m_OrthoCamera.viewportHeight/2-8, 8, 6, 0);
		
		System.out.println("asddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd "+GameManager.getInstance().getGameLevel());
		// Shows the current game level on the digit images; the age buttons later write to the
		// same images, so whichever ran last is what is shown.
		ShowDigits(GameManager.getInstance().getGameLevel());
		userAgeMinusImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-18, (int)m_OrthoCamera.viewportHeight/2+5, 6, 2, SpriteManager.getInstance().ageMinusString);
		userAgePlussImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2+10, (int)m_OrthoCamera.viewportHeight/2+4, 6, 4, SpriteManager.getInstance().agePlussString);
		userMaleGenderImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-25, (int)m_OrthoCamera.viewportHeight/2-14, 22, 6, SpriteManager.getInstance().maleSelectedString);
		userFemaleGenderImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2+5, (int)m_OrthoCamera.viewportHeight/2-14, 22, 6, SpriteManager.getInstance().femaleDeselectedString);
		userBuyImage=SpriteManager.getInstance().getImage((int)m_OrthoCamera.viewportWidth/2-13, (int)m_OrthoCamera.viewportHeight/2-28, 28, 7, SpriteManager.getInstance().buySprite);
		restartButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2-12, (int)m_OrthoCamera.viewportHeight/2-22, 40, 9, SpriteManager.getInstance().reStartImageButton);
		userAgeMinusButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2-28, (int)m_OrthoCamera.viewportHeight/2+2, 6, 2, SpriteManager.getInstance().ageMinusString);
		userAgePlussButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+2, 6, 4, SpriteManager.getInstance().agePlussString);
		// The three blank-sprite buttons use the same rectangles as the gender and buy images
		// beside them, so the image gives the look and the button gives the click area.
		userFemaleGenderButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2+5, (int)m_OrthoCamera.viewportHeight/2-14, 22, 6, SpriteManager.getInstance().blankSprite);
		userMaleGenderButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2-25, (int)m_OrthoCamera.viewportHeight/2-14, 22, 6, SpriteManager.getInstance().blankSprite);
		userBuyButton=SpriteManager.getInstance().GetImageButton((int)m_OrthoCamera.viewportWidth/2-13, (int)m_OrthoCamera.viewportHeight/2-28, 28, 7, SpriteManager.getInstance().blankSprite);
		
		// fade the panel in
		SequenceAction sequenceAction = new SequenceAction();
		// In the parallel, alpha(0) has no duration and sets alpha to 0 on its first act, then the
		// timed alpha captures that 0 as its start and rises to 1 over half a second.
		sequenceAction.addAction(Actions.parallel( Actions.alpha(0f),Actions.alpha(1f, .5f)));
		
		restartButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				m_Main.setScreen(new MainMenu(m_Main));
			}
		});
		
		userBuyButton.addListener(new ChangeListener() {

			@Override
			public void changed(ChangeEvent event, Actor actor) {
				m_Main.setScreen(new MainMenu(m_Main));
			}
		});
		userAgeMinusButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Age is kept between 18 and 99 inclusive by these two buttons, so while the panel
				// drives it the value always has two digits and ShowDigits takes the two-digit
				// branch.
				if(age>18)
				{
					age=age-1;
	                ShowDigits(age);
					
				}
				
			}
		});
		userAgePlussButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				if(age<99)
				{
					age=age+1;
	                ShowDigits(age);
	                System.out.println("asdddddddddddddddddddddddddddddddddddddddd "+age);
					
				}
				
				
			}
		});
		
		userMaleGenderButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Shows male as selected and female as deselected, then records the choice; the
				// female listener below does the mirror image.
				userMaleGenderImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().getSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+3, 10, 6, SpriteManager.getInstance().maleSelectedString))));
				userFemaleGenderImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().getSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+3, 10, 6, SpriteManager.getInstance().femaleDeselectedString))));
				male=true;
				
			}
		});
		
		userFemaleGenderButton.addListener(new ChangeListener() {
			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				userMaleGenderImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().getSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+3, 10, 6, SpriteManager.getInstance().maleDeselectedString))));
				userFemaleGenderImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().getSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2+3, 10, 6, SpriteManager.getInstance().femaleSelectedString))));
				male=false;
				
			}
		});
		copyrightImage = SpriteManager.getInstance().getImage((int)(m_OrthoCamera.viewportWidth/2 - 10),  (int)(m_OrthoCamera.viewportHeight/2)-48, 20,3, SpriteManager.getInstance().copyright);
		
		
		// The action runs on the stage's root group, and children are drawn with the parent's
		// alpha, so every actor added below fades in together.
		userStage.addAction(sequenceAction);
		
		
		// Actors draw in the order added, so the background is at the back and the buy button on
		// top; hit testing goes in reverse, so later actors get touches first.
		userStage.addActor(userBackground);
		userStage.addActor(gameOverPopUp);
		userStage.addActor(userFirstNumberImage);
		userStage.addActor(userSecondNumberImage);
		userStage.addActor(restartButton);
		userStage.addActor(copyrightImage);
	
		userStage.addActor(userBuyButton);
		
		// Set last so render only starts drawing this stage once all of its actors are in place.
		m_IsuserShow=true;
	}
	
	// shows the number on the two digit images, tens on the left and units on the right
	void ShowDigits(int age)
	{
		// The number is split by its decimal text: 42 gives "42", so the left image shows 4 and
		// the right image shows 2.
		String str = String.valueOf(age);
	    if(str.length() == 2)
	    {
	    	// Each character is turned back into an int through a one-character string, so '4'
	    	// gives 4.
	    	int firstDigit=Integer.valueOf(String.valueOf(str.charAt(0)));
	    	int secondDigit=Integer.valueOf(String.valueOf(str.charAt(1)));
	    	// The tens go to userSecondNumberImage, placed 7 units left of centre, and the units
	    	// to userFirstNumberImage, placed at the centre.
	    	userSecondNumberImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().GetDigitSprite((int)m_OrthoCamera.viewportWidth/2-7, (int)m_OrthoCamera.viewportHeight/2-8, 10, 6, firstDigit))));
	    	userFirstNumberImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().GetDigitSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2-8, 10, 6, secondDigit))));
	    }
	    else
	    {
	    	// For a one-digit value such as 7 the left image shows 0 and the right shows 7, so the
	    	// display reads 07.
	    	userSecondNumberImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().GetDigitSprite((int)m_OrthoCamera.viewportWidth/2-7, (int)m_OrthoCamera.viewportHeight/2-8, 10, 6, 0))));
	    	userFirstNumberImage.setDrawable(new SpriteDrawable(new Sprite(SpriteManager.getInstance().GetDigitSprite((int)m_OrthoCamera.viewportWidth/2, (int)m_OrthoCamera.viewportHeight/2-8, 10, 6, age))));
	    }
	
	}

}

package com.Calrinia;

import com.MisaVik.DataClass.GameData;
import com.MisaVik.Managers.GameManager;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorririx.SpriteManager;
import com.renlabex.freeyourfish.Main;

/**
 * Shown while the purchase answer is awaited; a paid first run asks for age and gender here.
 */
public class EntryScreen extends ApplicationAdapter implements Screen {

	private OrthographicCamera m_OrthoCamera;
	Main m_Main;
	private Viewport m_Viewport;
	private Stage stage;
	private Stage userStage;
	private boolean m_IsuserShow;
	Image loadingImage;
	Image userFirstNumberImage, userSecondNumberImage, userMaleGenderImage, userFemaleGenderImage;
	ImageButton userAgeMinusButton, userAgePlussButton, userMaleGenderButton, userFemaleGenderButton, userBuyButton;
	public int age;
	public boolean male;

	public EntryScreen(Main m_game) {
		m_Main = m_game;
		m_OrthoCamera = new OrthographicCamera();
		m_Viewport = new StretchViewport(100, 100, m_OrthoCamera);
		m_OrthoCamera.position.set(m_OrthoCamera.viewportWidth/2, m_OrthoCamera.viewportHeight/2, 0);
		stage = new Stage(m_Viewport, m_Main.getBatch());
		stage.addActor(SpriteManager.getInstance().GetBlurBackground(0, 0, 100, 100));
		loadingImage = SpriteManager.getInstance().getImage(30, 45, 40, 10, SpriteManager.getInstance().loadingSprite);
		stage.addActor(loadingImage);
	}

	public void BlankLoadingSprite() {
		loadingImage.setDrawable(new SpriteDrawable(SpriteManager.getInstance().getSprite(30, 45, 40, 10, SpriteManager.getInstance().blankSprite)));
	}

	/**
	 * The age and gender panel, starting from the saved age and gender; the buy button saves the
	 * choice and opens the menu.
	 */
	public void CreateUserPanel() {
		final SpriteManager sprites = SpriteManager.getInstance();
		age = GameManager.getInstance().gameData.getAge();
		male = GameManager.getInstance().gameData.getMale().equals("M");
		userStage = new Stage(m_Viewport, m_Main.getBatch());
		Gdx.input.setInputProcessor(userStage);

		userStage.addActor(sprites.getImage(8, 20, 85, 60, sprites.gameOverPopUp));
		userStage.addActor(sprites.GetTitleSprite(34, 72, 35, 8));
		userStage.addActor(sprites.getImage(40, 63, 20, 6, sprites.ageString));
		userSecondNumberImage = sprites.GetDigitImage(43, 54, 7, 6, 0);
		userFirstNumberImage = sprites.GetDigitImage(50, 54, 7, 6, 0);
		ShowDigits(age);
		userAgeMinusButton = sprites.GetImageButton(30, 54, 8, 6, sprites.ageMinusString);
		userAgePlussButton = sprites.GetImageButton(62, 54, 8, 6, sprites.agePlussString);
		userStage.addActor(sprites.getImage(39, 45, 22, 5, sprites.GenderString));
		userMaleGenderImage = sprites.getImage(25, 36, 22, 6, sprites.maleSelectedString);
		userFemaleGenderImage = sprites.getImage(53, 36, 22, 6, sprites.femaleDeselectedString);
		SetGender(male);
		userMaleGenderButton = sprites.GetImageButton(25, 36, 22, 6, sprites.blankSprite);
		userFemaleGenderButton = sprites.GetImageButton(53, 36, 22, 6, sprites.blankSprite);
		userBuyButton = sprites.GetImageButton(36, 24, 28, 7, sprites.buySprite);

		userAgeMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				if (age > 18) {
					age = age - 1;
					ShowDigits(age);
				}
			}
		});
		userAgePlussButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				if (age < 99) {
					age = age + 1;
					ShowDigits(age);
				}
			}
		});
		userMaleGenderButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				SetGender(true);
			}
		});
		userFemaleGenderButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				SetGender(false);
			}
		});
		userBuyButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				GameData gameData = GameManager.getInstance().gameData;
				gameData.setAge(age);
				gameData.setMale(male ? "M" : "F");
				gameData.setIsAgePanelShown(true);
				GameManager.getInstance().saveGameData();
				m_Main.setScreen(new MainMenu(m_Main));
			}
		});

		userStage.addActor(userSecondNumberImage);
		userStage.addActor(userFirstNumberImage);
		userStage.addActor(userAgeMinusButton);
		userStage.addActor(userAgePlussButton);
		userStage.addActor(userMaleGenderImage);
		userStage.addActor(userFemaleGenderImage);
		userStage.addActor(userMaleGenderButton);
		userStage.addActor(userFemaleGenderButton);
		userStage.addActor(userBuyButton);
		m_IsuserShow = true;
	}

	// the selected gender shows its selected art and the other its deselected art
	void SetGender(boolean isMale) {
		SpriteManager sprites = SpriteManager.getInstance();
		userMaleGenderImage.setDrawable(new SpriteDrawable(sprites.getSprite(25, 36, 22, 6, isMale ? sprites.maleSelectedString : sprites.maleDeselectedString)));
		userFemaleGenderImage.setDrawable(new SpriteDrawable(sprites.getSprite(53, 36, 22, 6, isMale ? sprites.femaleDeselectedString : sprites.femaleSelectedString)));
		male = isMale;
	}

	// shows the age on the two digit images, tens on the left and units on the right
	void ShowDigits(int number) {
		userSecondNumberImage.setDrawable(new SpriteDrawable(SpriteManager.getInstance().GetDigitSprite(43, 54, 7, 6, number / 10)));
		userFirstNumberImage.setDrawable(new SpriteDrawable(SpriteManager.getInstance().GetDigitSprite(50, 54, 7, 6, number % 10)));
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		if (m_IsuserShow) {
			userStage.act(delta);
			userStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		m_Viewport.update(width, height, true);
	}

	@Override
	public void hide() {
	}
}

package com.Calrinia;

import com.MisaVik.Managers.GameManager;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorririx.SpriteManager;
import com.renlabex.freeyourfish.Main;

public class MainMenu extends ApplicationAdapter implements Screen {

	private OrthographicCamera m_OrthoCamera;
	Main m_Main;
	private Viewport m_Viewport;
	private Stage stage;
	ImageButton musicButton;

	public MainMenu(Main m_game) {
		m_Main = m_game;
		m_OrthoCamera = new OrthographicCamera();
		m_Viewport = new StretchViewport(100, 100, m_OrthoCamera);
		m_OrthoCamera.position.set(m_OrthoCamera.viewportWidth/2, m_OrthoCamera.viewportHeight/2, 0);
		stage = new Stage(m_Viewport, m_Main.getBatch());

		SpriteManager sprites = SpriteManager.getInstance();
		stage.addActor(sprites.GetBlurBackground(0, 0, 100, 100));
		stage.addActor(sprites.GetTitleSprite(25, 70, 50, 12));

		// The checked state of the button is music off, so each tap toggles both.
		musicButton = sprites.GetImageButton(35, 40, 30, 10, sprites.musicOnString);
		musicButton.getStyle().imageChecked = new SpriteDrawable(sprites.getSprite(35, 40, 30, 10, sprites.musicOffString));
		musicButton.setChecked(!GameManager.getInstance().loadSoundBool());
		musicButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				GameManager.getInstance().saveSoundBool(!GameManager.getInstance().loadSoundBool());
			}
		});
		stage.addActor(musicButton);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
			m_Main.ShowAlertDialog();
		}
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		m_Viewport.update(width, height, true);
	}

	@Override
	public void hide() {
	}
}

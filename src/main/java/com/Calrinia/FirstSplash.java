package com.Calrinia;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorririx.SpriteManager;
import com.renlabex.freeyourfish.Main;

public class FirstSplash extends ApplicationAdapter implements Screen {

	// seconds the splash stays before the entry screen is shown
	private static final float SPLASH_TIME = 2f;

	private OrthographicCamera m_OrthoCamera;
	Main m_Main;
	private Viewport m_Viewport;
	private Stage stage;
	private float shownTime;

	public FirstSplash(Main m_game) {
		m_Main = m_game;
		m_OrthoCamera = new OrthographicCamera();
		m_Viewport = new StretchViewport(100, 100, m_OrthoCamera);
		m_OrthoCamera.position.set(m_OrthoCamera.viewportWidth/2, m_OrthoCamera.viewportHeight/2, 0);
		stage = new Stage(m_Viewport, m_Main.getBatch());
		stage.addActor(SpriteManager.getInstance().getImage(0, 0, 100, 100, SpriteManager.getInstance().splashSprite));
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		// Only runs while the splash is the current screen, so a screen that a purchase answer
		// already set is not replaced.
		shownTime += delta;
		if (shownTime > SPLASH_TIME) {
			m_Main.setScreen(m_Main.getEntryScreen());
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

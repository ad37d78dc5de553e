package com.dorririx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class SpriteManager {
    /**
     * Textures are loaded on first use and shared by every sprite made from them.
     */
    private static final SpriteManager ourInstance = new SpriteManager();
    private final ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();
    private TextureRegion[] digits;
    public Array<Sprite> obsList;
    public Array<Sprite> fishList;

    /**
     * Art names under assets/ that the screens pass to getImage, getSprite and GetImageButton.
     */
    public String gameOverPopUp = "popup.png";
    public String gameOverString = "gameover.png";
    public String ageString = "age.png";
    public String GenderString = "gender.png";
    public String ageMinusString = "minus.png";
    public String agePlussString = "plus.png";
    public String maleSelectedString = "male_selected.png";
    public String maleDeselectedString = "male_deselected.png";
    public String femaleSelectedString = "female_selected.png";
    public String femaleDeselectedString = "female_deselected.png";
    public String buySprite = "buy.png";
    public String reStartImageButton = "restart.png";
    public String blankSprite = "blank.png";
    public String copyright = "copyright.png";
    public String splashSprite = "splash.png";
    public String loadingSprite = "loading.png";
    public String musicOnString = "music_on.png";
    public String musicOffString = "music_off.png";

    public static SpriteManager getInstance() {
        return ourInstance;
    }

    private SpriteManager() {
    }

    public void ObsListInit() {
        obsList = getSpriteList("obstacles.png", 3);
    }

    public void FishListInit() {
        fishList = getSpriteList("fishes.png", 3);
    }

    public Image GetBlurBackground(int x, int y, int width, int height) {
        return getImage(x, y, width, height, "background.png");
    }

    public Image GetTitleSprite(int x, int y, int width, int height) {
        return getImage(x, y, width, height, "title.png");
    }

    public ImageButton GetBuyButton(int x, int y, int width, int height) {
        return GetImageButton(x, y, width, height, buySprite);
    }

    public ImageButton GetTrialButton(int x, int y, int width, int height) {
        return GetImageButton(x, y, width, height, "trial.png");
    }

    public ImageButton GetExitButton(int x, int y, int width, int height) {
        return GetImageButton(x, y, width, height, "exit.png");
    }

    public Sprite getSprite(int x, int y, int width, int height, String name) {
        return makeSprite(new TextureRegion(getTexture(name)), x, y, width, height);
    }

    public Image getImage(int x, int y, int width, int height, String name) {
        return makeImage(getSprite(x, y, width, height, name));
    }

    /**
     * The pressed state shows the same art darkened.
     */
    public ImageButton GetImageButton(int x, int y, int width, int height, String name) {
        SpriteDrawable up = new SpriteDrawable(getSprite(x, y, width, height, name));
        ImageButton button = new ImageButton(up, up.tint(Color.GRAY));
        button.setBounds(x, y, width, height);
        return button;
    }

    public Sprite GetDigitSprite(int x, int y, int width, int height, int digit) {
        if (digits == null) {
            digits = getSpriteRegions("digits.png", 10);
        }
        return makeSprite(digits[digit], x, y, width, height);
    }

    public Image GetDigitImage(int x, int y, int width, int height, int digit) {
        return makeImage(GetDigitSprite(x, y, width, height, digit));
    }

    private Texture getTexture(String name) {
        Texture texture = textures.get(name);
        if (texture == null) {
            texture = new Texture(Gdx.files.internal(name));
            textures.put(name, texture);
        }
        return texture;
    }

    // cuts a strip of equal frames laid left to right
    private TextureRegion[] getSpriteRegions(String name, int count) {
        Texture texture = getTexture(name);
        return new TextureRegion(texture).split(texture.getWidth() / count, texture.getHeight())[0];
    }

    private Array<Sprite> getSpriteList(String name, int count) {
        Array<Sprite> list = new Array<Sprite>();
        for (TextureRegion region : getSpriteRegions(name, count)) {
            list.add(new Sprite(region));
        }
        return list;
    }

    private Sprite makeSprite(TextureRegion region, int x, int y, int width, int height) {
        Sprite sprite = new Sprite(region);
        sprite.setBounds(x, y, width, height);
        return sprite;
    }

    private Image makeImage(Sprite sprite) {
        Image image = new Image(new SpriteDrawable(sprite));
        image.setBounds(sprite.getX(), sprite.getY(), sprite.getWidth(), sprite.getHeight());
        return image;
    }
}

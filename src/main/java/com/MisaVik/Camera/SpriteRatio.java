package com.MisaVik.Camera;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Система корректного спрайта в вьюпорте
 */
public class SpriteRatio {

    private float m_ScreenAspectRatio;
    private int m_ScreenWidth, m_ScreenHeight;
    private Rectangle m_CalculatedViewport;

    /**
     * Конструтор
     * @param screenWidth int
     * @param screenHeight int
     */
    public SpriteRatio(int screenWidth, int screenHeight){
        // Размеры спрайта
        m_ScreenWidth = screenWidth;
        // A zero height makes the aspect ratio Infinity or NaN, and resize then yields non-finite
        // sizes.
        m_ScreenHeight = screenHeight;
        // Соотношение сторон
        m_ScreenAspectRatio = (float)m_ScreenWidth / m_ScreenHeight;
        // Сброс
        resize(m_ScreenWidth, m_ScreenHeight);
    }

    /**
     * Коректировка вьюпорта изходя из текущего соотношения в ядре
     * @param width int
     * @param height int
     */
    public void resize(int width, int height) {
        // Получение соотношение вьюпорта
        float viewportAspectRatio = (float)width / height;
        // Начало координат viewport
        Vector2 viewportOrigin = new Vector2(0,0);

        // Масштаб изображения
        float screenScaling;

        // Если вьюпорт шире экрана
        if (viewportAspectRatio > m_ScreenAspectRatio) {
            // Маштабирование изображения
            screenScaling = (float) height / m_ScreenHeight;
            // Viewport is relatively wider: scale by height and centre horizontally, leaving equal
            // side bars. Example: design 800x480, window 1000x480 gives scale 1 and x = (1000 -
            // 800) / 2 = 100.
            viewportOrigin.x = (width - m_ScreenWidth * screenScaling) / 2;
        }
        // Если вьюпорт уже экрана
        else if (viewportAspectRatio < m_ScreenAspectRatio) {
            // Маштабирование изображения
            screenScaling = (float) width / m_ScreenWidth;
            // Viewport is relatively taller: scale by width and centre vertically. Example: design
            // 800x480, window 800x600 gives scale 1 and y = (600 - 480) / 2 = 60.
            viewportOrigin.y = (height - m_ScreenHeight * screenScaling) / 2;
        }
        // Соотношения сторон совпадают
        else {
            // Маштабирование без смещения
            screenScaling = (float) width / m_ScreenWidth;
        }

        // One factor for both axes keeps the design aspect ratio, so the rectangle always fits
        // inside width x height.
        float viewportWidth = m_ScreenWidth * screenScaling;
        float viewportHeight = m_ScreenHeight * screenScaling;

        // Итоговая область вьюпорта
        m_CalculatedViewport = new Rectangle(viewportOrigin.x, viewportOrigin.y, viewportWidth, viewportHeight);
    }

    /**
     * Получить калькулируемый вьюпорт на экране
     * @return Rectangle
     */
    public Rectangle GetCalculatedViewportRect(){
        // Returns the rectangle from the latest resize call; each call replaces it with a new
        // object.
        return m_CalculatedViewport;
    }
}

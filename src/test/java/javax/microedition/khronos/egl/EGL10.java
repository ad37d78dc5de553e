package javax.microedition.khronos.egl;

/**
 * Test stand-in (see EGL): the calls libGDX makes while it builds its view and logs the config.
 */
public interface EGL10 extends EGL {
    /**
     * Null here; the device in EGLContext ignores the display it is given.
     */
    Object EGL_DEFAULT_DISPLAY = null;

    EGLDisplay eglGetDisplay(Object nativeDisplay);

    boolean eglInitialize(EGLDisplay display, int[] version);

    boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count);

    boolean eglTerminate(EGLDisplay display);

    EGLContext eglGetCurrentContext();

    boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

    int eglGetError();
}

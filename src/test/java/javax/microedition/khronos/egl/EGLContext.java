package javax.microedition.khronos.egl;

/**
 * Test stand-in (see EGL): a device that offers one OpenGL ES 2.0 config and no attributes.
 */
public abstract class EGLContext {
    /**
     * One shared device; getEGL always returns this same object.
     */
    private static final EGL10 DEVICE = new EGL10() {
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return null;
        }

        public boolean eglInitialize(EGLDisplay display, int[] version) {
            return true;
        }

        public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
            // Reports one matching config but leaves the configs array as the caller passed it.
            count[0] = 1;
            return true;
        }

        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }

        public EGLContext eglGetCurrentContext() {
            return null;
        }

        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            // No attribute is ever found, and value is left unchanged.
            return false;
        }

        public int eglGetError() {
            // 0x3000 is EGL_SUCCESS, so no error is ever reported.
            return 0x3000;
        }
    };

    public static EGL getEGL() {
        return DEVICE;
    }
}

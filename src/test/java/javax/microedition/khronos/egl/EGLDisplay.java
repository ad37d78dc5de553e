package javax.microedition.khronos.egl;

/** Test stand-in (see EGL). */
public abstract class EGLDisplay {
}

package javax.microedition.khronos.egl;

/**
 * Test stand-in for the EGL device, with EGL10 and EGLContext: the JVM has no EGL, and Robolectric
 * does not shadow javax classes, so these replace Android's on the test class path.
 */
public interface EGL {
}

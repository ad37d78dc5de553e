package com.renlabex.freeyourfish;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

/**
 * Test stand-in for the GL device: every shader compiles and links, with no active attributes or
 * uniforms, so libGDX's SpriteBatch builds; no extensions; other GL calls draw nothing.
 */
@Implements(GLES20.class)
public class ShadowGLDevice extends ShadowGLES20 {

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // An absolute put leaves the buffer position unchanged; 1 means success for every query,
        // including compile status.
        params.put(params.position(), 1);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        // Only link status is 1; active attribute and uniform counts read 0, so SpriteBatch's
        // shader has nothing to look up.
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }
}

package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Stand-in for Android's EGLContextImpl (EGL10.EGL_NO_CONTEXT), without its native GL. */
public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Null; Android's returns its GL.
		return null;
	}
}

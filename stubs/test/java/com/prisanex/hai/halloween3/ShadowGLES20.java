package com.prisanex.hai.halloween3;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the GPU: no extensions; textures, shaders and programs get names, and compile and link. */
@Implements(GLES20.class)
public class ShadowGLES20 {
	@Implementation
	protected static String glGetString(int name) {
		return "";
	}

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset) {
		// Fills only one slot, always with 1, whatever n is; real GL gives n distinct names.
		textures[offset] = 1;
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return 1;
	}

	@Implementation
	protected static int glCreateProgram() {
		return 1;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		if (pname == GLES20.GL_COMPILE_STATUS) params.put(params.position(), 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GLES20.GL_LINK_STATUS) params.put(params.position(), 1);
	}
}

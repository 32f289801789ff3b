package com.prisanex.hai.halloween3;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowGLSurfaceView;

/**
 * Stand-in for the device's wallpaper system and GL thread: under Robolectric it starts the service,
 * shows an engine with a surface, and plays libGDX's renderer callbacks, FRAME seconds a frame.
 */
public class WallpaperHost {
	public static final float FRAME = 1 / 30f;
	private final Wallpaper service;
	private final WallpaperService.Engine engine;
	public final MyGdxGame game;
	private final GLSurfaceView.Renderer renderer;
	/**
	 * Unlike a real GL10, every call does nothing and returns null, except glGetString, which
	 * answers OpenGL ES 2.0 whatever is asked.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	public WallpaperHost(int width, int height) throws Exception {
		// A fresh process: the tests of one sandbox share these statics.
		MyGdxGame.openSetting = MyGdxGame.openUpdate = false;
		MyGdxGame.scroll = 0;
		Wallpaper.portrait = true;
		service = Robolectric.buildService(Wallpaper.class).create().get();
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// libGDX's GLSurfaceView started a GL thread of its own: stop it, this host plays that part.
		ShadowGLSurfaceView.reset();
		renderer = (GLSurfaceView.Renderer) Gdx.graphics;
		game = (MyGdxGame) Gdx.app.getApplicationListener();
		renderer.onSurfaceCreated(gl, null);
		resize(width, height);
		engine.onVisibilityChanged(true);
	}

	public void resize(int width, int height) {
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		renderer.onSurfaceChanged(gl, width, height);
	}

	/** The device turned: Android tells the service, then the surface takes the new size. */
	public void rotate(int orientation, int width, int height) {
		Configuration config = new Configuration(service.getResources().getConfiguration());
		config.orientation = orientation;
		service.onConfigurationChanged(config);
		resize(width, height);
	}

	public void touch(int action, float x, float y) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** The launcher's page offset, 0 to 1. */
	public void offset(float x) {
		engine.onOffsetsChanged(x, 0, 0, 0, 0, 0);
	}

	/** The stage's group: the background, then clouds 1 to 3. */
	public Group picture() {
		return (Group) ((Stage) Gdx.input.getInputProcessor()).getActors().get(0);
	}

	public void frames(int count) throws Exception {
		Field lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		lastFrameTime.setAccessible(true);
		for (int i = 0; i < count; i++) {
			shadowOf(Looper.getMainLooper()).idleFor((long) (FRAME * 1000), TimeUnit.MILLISECONDS);
			// libGDX measures each frame's delta from the real clock; setting the last frame one
			// FRAME back makes every delta 1/30 s however long the test took.
			lastFrameTime.setLong(Gdx.graphics, System.nanoTime() - (long) (FRAME * 1e9));
			renderer.onDrawFrame(gl);
		}
	}
}

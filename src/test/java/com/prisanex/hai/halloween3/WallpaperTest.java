/*
 * Drives the wallpaper through WallpaperHost and checks what the game builds and how it moves,
 * from the scaled background and clouds to the touch, offset, rotation, resize and texture life
 * cycle. Each test makes its own host, which first resets MyGdxGame's shared statics. Each frame
 * is 1/30 s of game time, so 30 frames make one second.
 */
package com.prisanex.hai.halloween3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper, started and run through the stand-in host as Android and libGDX join them. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Half a pixel of slack, since scaled sizes are fractional.
	 */
	private static void assertSize(float width, float height, Actor actor) {
		assertEquals(width, actor.getWidth(), 0.5f);
		assertEquals(height, actor.getHeight(), 0.5f);
	}

	@Test
	public void startLoadsCloudsBackgroundAndEffects() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		// Cloud regions are 200, 160 and 120 wide, which is where the drift test's starts of -200
		// and -120 come from.
		assertEquals(200, host.game.TexReArray.get(0).getRegionWidth());
		assertEquals(160, host.game.TexReArray.get(1).getRegionWidth());
		assertEquals(120, host.game.TexReArray.get(2).getRegionWidth());
		// A 480x800 screen scales the background to its height, giving 1200x800, a 3:2 picture.
		assertSize(1200, 800, host.picture().getChild(0));
		assertEquals(1, host.game.effectYanHua1.getEmitters().get(0).getSprites().size);
		assertEquals(1, host.game.effectHuo.getEmitters().get(0).getSprites().size);
		assertEquals(1, host.game.particlelistYanHua.size());
	}

	@Test
	public void cloudsDriftAcrossAndStartAgain() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		host.frames(30);
		Actor cloud1 = host.picture().getChild(1);
		// 200 wide, from -200 to the background's right edge (1200) in 13 s.
		assertEquals(-200 + 1400 / 13f, cloud1.getX(), 2);
		// Cloud 1 sits 80 below the 800 top and keeps that height while drifting.
		assertEquals(720, cloud1.getY(), 0.01f);
		// Cloud 3, 120 wide, crosses 1320 pixels in 19 s, so after one second it is 1320/19 ≈ 69
		// pixels along.
		assertEquals(-120 + 1320 / 19f, host.picture().getChild(3).getX(), 2);
		// 400 frames in all is 13.3 s, past cloud 1's 13 s crossing, so it has started again from
		// -200 and is still left of 0.
		host.frames(30 * 12 + 10);
		assertTrue(cloud1.getX() < 0);
	}

	@Test
	public void ghostJumpsIntoTheUpperHalfEveryFiveSeconds() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		ParticleEmitter ghost = host.game.particlelistYanHua.get(0).getEmitters().get(0);
		// 145 frames is 4.83 s, short of the 5 s jump, so the ghost still waits 400 below the
		// screen.
		host.frames(30 * 5 - 5);
		assertEquals(-400, ghost.getY(), 0);
		// Ten more frames cross 5 s; the ghost lands in the upper half of the 480x800 screen and
		// its effect is playing.
		host.frames(10);
		assertTrue(ghost.getY() >= 400 && ghost.getY() <= 800);
		assertTrue(ghost.getX() >= 0 && ghost.getX() <= 480);
		assertFalse(ghost.isComplete());
	}

	@Test
	public void fireworksFollowTheHeldTouchAndGoWhenItEnds() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		// Touch y counts from the top and effect y from the bottom, so 300 on an 800 screen gives
		// the firework's 500.
		host.touch(MotionEvent.ACTION_DOWN, 100, 300);
		host.frames(3);
		// Three frames under a held touch leave three fireworks.
		assertEquals(3, host.game.particlelistHuo.size());
		ParticleEmitter firework = host.game.particlelistHuo.get(0).getEmitters().get(0);
		assertEquals(100, firework.getX(), 0);
		assertEquals(500, firework.getY(), 0);
		host.touch(MotionEvent.ACTION_UP, 100, 300);
		// Within three frames of the release every firework is gone.
		host.frames(3);
		assertEquals(0, host.game.particlelistHuo.size());
	}

	@Test
	public void pageOffsetScrollsThePicture() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		host.offset(0.5f);
		host.frames(2);
		// The picture shifts left by offset times its overflow: 0.5 × (1200 − 480) = 360, so x is
		// −360.
		assertEquals(-0.5f * (1200 - 480), host.picture().getX(), 0.01f);
		host.offset(1);
		host.frames(2);
		// At offset 1 the right edges meet: 480 − 1200 = −720.
		assertEquals(480 - 1200, host.picture().getX(), 0.01f);
	}

	@Test
	public void landscapeScalesToTheWidthWithLargerClouds() throws Exception {
		// A taller 480x1000 screen gives 1500x1000, and clouds scale with it: 200x100 becomes
		// 250x125.
		WallpaperHost host = new WallpaperHost(480, 1000);
		host.frames(1);
		assertSize(1500, 1000, host.picture().getChild(0));
		assertSize(250, 125, host.picture().getChild(1));
		// In landscape 1000x480 the background fills the width at 1000x666.7 by its 3:2 shape, and
		// clouds go back to 200x100.
		host.rotate(Configuration.ORIENTATION_LANDSCAPE, 1000, 480);
		host.frames(1);
		assertSize(1000, 666.7f, host.picture().getChild(0));
		assertSize(200, 100, host.picture().getChild(1));
	}

	@Test
	public void resizeRebuildsThePicture() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		host.frames(30);
		Group before = host.picture();
		// After 30 frames of drift the resize builds a new group at 1500x1000, with cloud 1 back
		// at its start, left of 0.
		host.resize(480, 1000);
		host.frames(1);
		assertNotSame(before, host.picture());
		assertSize(1500, 1000, host.picture().getChild(0));
		assertTrue(host.picture().getChild(1).getX() < 0);
	}

	@Test
	public void resumeAfterADisposeAndDisposeLeakNoTextures() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		host.frames(1);
		// As a disposed earlier wallpaper leaves it.
		MyGdxGame.openUpdate = true;
		host.game.resume();
		host.frames(1);
		// After the rebuild six textures are managed, none left from the earlier load, and dispose
		// then frees all of them.
		assertEquals(6, Texture.getNumManagedTextures());
		host.game.dispose();
		assertEquals(0, Texture.getNumManagedTextures());
	}
}

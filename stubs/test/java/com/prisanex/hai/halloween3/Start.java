/*
 * Runs WallpaperHost ten 30-frame steps, touching at steps 3–4, offsetting at 7 and 9, printing
 * picture and particle state after each.
 */
package com.prisanex.hai.halloween3;

import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the wallpaper on the stand-in host, and what it shows each second. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		for (int s = 1; s <= 10; s++) {
			if (s == 3) host.touch(MotionEvent.ACTION_DOWN, 240, 200);
			if (s == 4) host.touch(MotionEvent.ACTION_UP, 240, 200);
			if (s == 7) host.offset(0.5f);
			if (s == 9) host.offset(1);
			host.frames(30);
			Group picture = host.picture();
			Actor bg = picture.getChild(0);
			StringBuilder line = new StringBuilder(String.format("%2ds: background %.0fx%.0f at x=%.0f | clouds",
					s, bg.getWidth(), bg.getHeight(), picture.getX()));
			for (int c = 1; c < 4; c++) {
				line.append(String.format(" (%.0f,%.0f)", picture.getChild(c).getX(), picture.getChild(c).getY()));
			}
			ParticleEmitter ghost = host.game.particlelistYanHua.get(0).getEmitters().get(0);
			System.out.println(line + String.format(" | ghost (%.0f,%.0f) | fireworks %d",
					ghost.getX(), ghost.getY(), host.game.particlelistHuo.size()));
		}
	}
}

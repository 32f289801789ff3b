/*
 * Runs the settings screen under Robolectric beside a wallpaper driven by WallpaperHost, checking
 * that a background picked in the dialog reaches the running wallpaper by the next frame and that
 * the banner reports to ToastAdListener.
 */
package com.prisanex.hai.halloween3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen, opened as the picker's Settings button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void choosingBackgroundTwoChangesTheRunningWallpaper() throws Exception {
		WallpaperHost host = new WallpaperHost(480, 800);
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		// Row 0 is the background preference; clicking it opens its choice dialog, and one frame
		// passes before a choice is made.
		settings.getListView().performItemClick(null, 0, 0);
		host.frames(1);
		AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
		// Position 1 is the second entry, stored as "2"; the change sets the static flag and the
		// following frame rebuilds the picture.
		choices.getListView().performItemClick(null, 1, 1);
		host.frames(1);
		assertEquals("2", Wallpaper.pref.getString("bg", "1"));
		// bg2.jpg is 1000x500, scaled to the 800-pixel height.
		assertEquals(1600, host.picture().getChild(0).getWidth(), 0.5f);
	}

	@Test
	public void theAdBannerReportsToToastAdListener() throws Exception {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		// Read by reflection because AdView offers no getter, so this name must match the field in
		// the AdView class on the classpath.
		Field listener = AdView.class.getDeclaredField("mAdListener");
		listener.setAccessible(true);
		assertTrue(listener.get(settings.findViewById(R.id.adView)) instanceof ToastAdListener);
	}
}

/*
 * Shows the preferences from the settings XML inside the settings layout and loads one banner ad
 * whose events go to ToastAdListener. Any stored preference change, whatever its key, sets
 * MyGdxGame's static open-setting flag, so the screen reaches a wallpaper running in the same
 * process only through that shared static.
 */
package com.prisanex.hai.halloween3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The wallpaper's settings screen, opened by the picker's Settings button: the background choice
 * above an ad banner.
 */
public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes before addPreferencesFromResource, so the layout must hold the ListView with id
		// android.R.id.list that the preferences fill, and the ad view.
		setContentView(R.layout.settings);
		addPreferencesFromResource(R.xml.settings);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		AdView adView = findViewById(R.id.adView);
		adView.setAdListener(new ToastAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The wallpaper's next frame rebuilds with the stored background.
		MyGdxGame.setOpenSetting(true);
	}
}

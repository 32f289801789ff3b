/*
 * Android live wallpaper service that starts the libGDX scene MyGdxGame and shares state through
 * static fields. These hold the application context and package name used to open asset files, the
 * default SharedPreferences holding the "bg" choice, and the portrait flag that updateTex reads
 * when sizing the background.
 */
package com.prisanex.hai.halloween3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService{
	public static boolean portrait=true;
	public static Context context;
	public static String pkName;
	public static SharedPreferences pref;
	@Override
	public void onCreateApplication()
	{
		super.onCreateApplication();
		context=this.getApplicationContext();
		pkName=this.getPackageName();
		final AndroidApplicationConfiguration config;
	



		config = new AndroidApplicationConfiguration();
		// Touch events must be forwarded for render's touch fireworks to appear; sensors, wakelock
		// and audio are switched off.
		config.getTouchEventsForLiveWallpaper = true;

		config.useAccelerometer = false;
		config.useCompass = false;
		
		config.useRotationVectorSensor=false;
		config.useGyroscope = false;
		config.useWakelock = false;

		config.disableAudio = true;


		 // Assigned before initialize so the scene can read the "bg" setting.
		 pref = PreferenceManager.getDefaultSharedPreferences(this);




		initialize(new MyGdxGame(), config);



	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		// Orientations other than portrait and landscape leave the portrait flag as it is. updateTex
		// reads it on the next rebuild.
		if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT)
		{
			portrait=true;
		}
		if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE)
		{
			portrait=false;
		}
		super.onConfigurationChanged(newConfig);
	}
}

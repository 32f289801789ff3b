package com.prisanex.hai.halloween3;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the wallpaper system's side of an engine: shown on the home screen, not a preview. */
@Implements(WallpaperService.Engine.class)
public class ShadowEngine {
	@Implementation
	protected boolean isVisible() {
		// Always true, unlike Android's, which tracks visibility.
		return true;
	}

	@Implementation
	protected boolean isPreview() {
		return false;
	}
}

package com.google.android.gms.ads;

/** Stand-in for Google's ad SDK (not served here): the callbacks an ad view reports to. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}

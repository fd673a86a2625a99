/*
 * Holds one interstitial ad in a static field that the whole app shares. initAdMob builds and
 * loads a new ad. When that ad is closed, its listener calls initAdMob again, so a fresh ad is
 * already loading for the next show in HomeActivity.onResume.
 */
package com.ellelix.logoquiz;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppConstants {

	public final static String SELECTED_PHOTO = "SELECTED_PHOTO";
	public final static String APP_FOLDER = "PhotoEditorPro007";
	/**
	 * Every initAdMob call reassigns this, including the call made after each close, so an older
	 * reference may point to a spent ad.
	 */
	public static InterstitialAd interstitial;

	public static void initAdMob(String adUnitId, final Context context) {

		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(adUnitId);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new ToastAdListener(context) {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			} 
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Load the next interstitial once the current one is dismissed
				initAdMob(context.getResources().getString(
						R.string.Interstrial), context);
			}
		});

	}

}

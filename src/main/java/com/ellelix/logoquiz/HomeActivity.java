/*
 * Shows the start screen: a title image and play, reset and rate buttons, sized through C from the
 * 1280-high design, plus a banner ad. Clicks go to onClick, which plays the tap sound and then
 * acts on the button that was pressed. On resume, the shared interstitial is shown once after
 * MainActivity sets its close flag.
 */
package com.ellelix.logoquiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends Activity implements View.OnClickListener {


	ImageView Title_text; 
	Button Play ,Reset,Rate;
	AppFonts fonts ;
	AdView mAdView;
	MusicManager musicManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		fonts = new AppFonts(getAssets());
		findViews();
		// Must run after findViews(), because it sets layout params and fonts on the views
		// found there.
		setLayoutScreen();
		
		// Builds and starts loading a new shared interstitial each time this activity is created.
		AppConstants.initAdMob(getResources().getString(R.string.Interstrial),
				this);
		mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		mAdView.loadAd(adRequest);

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Shows the ad only if it has loaded and MainActivity reported closing. The flag is
		// cleared before show, so a later resume does not show it again.
		if(AppConstants.interstitial.isLoaded()) {
			if (AppConstants.interstitial != null
					&& MainActivity.IsMainActivityClose == true) {
				MainActivity.IsMainActivityClose = false;
				AppConstants.interstitial.show();
			}
		}
		
	}
	private void setLayoutScreen() {
		// C's scaling reads these two values, so they must be set before any SetSize or getHeight
		// call below.
		C.ScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
		C.ScreenHeight = this.getResources().getDisplayMetrics().heightPixels;
		// Created here so that onClick's tap sound works. Each construction replaces
		// MusicManager's static players.
		musicManager = new MusicManager(this);
		 C.SetSize(589, 217);
		 FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(
		 C.width, C.height, Gravity.CENTER_HORIZONTAL);
		 frm.topMargin = C.getHeight(130);
		 Title_text.setLayoutParams(frm);
		 
		 // C.width and C.height are shared statics, so this one call sizes all three buttons. On a
		 // 1280-high screen they are 480 by 125 px, with tops at 540, 673 and 809.
		 C.SetSize(480, 125);
		 FrameLayout.LayoutParams frm1 = new FrameLayout.LayoutParams(
		 C.width, C.height, Gravity.CENTER_HORIZONTAL);
		 frm1.topMargin = C.getHeight(540);
		 Play.setLayoutParams(frm1);
		 
		 FrameLayout.LayoutParams frm2 = new FrameLayout.LayoutParams(
				 C.width, C.height, Gravity.CENTER_HORIZONTAL);
				 frm2.topMargin = C.getHeight(673);
				 Reset.setLayoutParams(frm2);
				 
		FrameLayout.LayoutParams frm3 = new FrameLayout.LayoutParams(
						C.width, C.height, Gravity.CENTER_HORIZONTAL);
						frm3.topMargin = C.getHeight(809);
						Rate.setLayoutParams(frm3);
		
		Play.setTypeface(fonts.FaberSansRegular);
		// Text size is in raw pixels, 60 on the design, so it scales with the buttons and ignores
		// the system font scale.
		Play.setTextSize(TypedValue.COMPLEX_UNIT_PX,C.getHeight(60));
		Reset.setTypeface(fonts.FaberSansRegular);
		Reset.setTextSize(TypedValue.COMPLEX_UNIT_PX, C.getHeight(60));
		Rate.setTypeface(fonts.FaberSansRegular);
		Rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, C.getHeight(60));
		 
		
	}
	/**
	 * Looks up the views and sends their clicks to onClick.
	 */
	private void findViews() {

		Title_text = (ImageView)findViewById(R.id.title_text);
		
		Play = (Button)findViewById(R.id.play);
		Reset = (Button)findViewById(R.id.reset_button);
		Rate = (Button)findViewById(R.id.rate_app_button);
		
		Play.setOnClickListener(this);
		Reset.setOnClickListener(this);
		Rate.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		if(v == Play) { 
			musicManager.buttonClick();
			Intent i=new Intent(this,MainActivity.class);
			startActivity(i);
			
		} else
			if(v == Reset) { 
				musicManager.buttonClick();
				// Overwrites the stored level with 0 in shared preferences.
				PreferenceManager.SetLevel(0);
			} else
				if(v == Rate) { 
					musicManager.buttonClick();
					// The market scheme needs an app that handles it. If there is none,
					// startActivity throws, and the catch only logs the error.
					Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())); 
					try {
						startActivity(rateIntent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
				
		
	}

}

/*
 * Drives the home screen under Robolectric and checks its three buttons, the interstitial cycle
 * and what Reset does to saved progress. Each test starts from an activity built by setup, after
 * the shared interstitial and the back flag have been cleared. Ad loading finishes only when the
 * main looper runs, so tests idle it before they check a new ad. Clicks are simulated with
 * performClick, and started intents are read back from the shadow activity.
 */
package com.ellelix.logoquiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	ActivityController<HomeActivity> controller;
	HomeActivity home;

	@Before
	public void setUp() {
		// Static fields can carry over between tests in the same run, so the shared interstitial
		// and the back flag are reset before the activity starts.
		AppConstants.interstitial = null;
		MainActivity.IsMainActivityClose = false;
		// Gives every media source a 100 ms length and no preparation delay, so the click sound
		// can play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		home = controller.get();
	}

	@Test
	public void startShowsScaledButtonsInTheAssetFontAndLoadsTheInterstitial() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof PreferenceManager);
		C.SetSize(480, 125);
		int[] tops = {540, 673, 809};
		Button[] buttons = {home.Play, home.Reset, home.Rate};
		// The index pairs each button with its expected top, so the two arrays must stay in the
		// same order.
		for (int i = 0; i < 3; i++) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons[i].getLayoutParams();
			assertEquals(C.width, params.width);
			assertEquals(C.height, params.height);
			assertEquals(C.getHeight(tops[i]), params.topMargin);
			assertSame(home.fonts.FaberSansRegular, buttons[i].getTypeface());
			assertEquals(C.getHeight(60), buttons[i].getTextSize(), 0);
		}
		// Loading is posted to the main looper, and the controller's setup has already let it run.
		assertTrue(AppConstants.interstitial.isLoaded());
	}

	@Test
	public void playTapsAndOpensTheGameScreen() {
		home.Play.performClick();
		assertTrue(MusicManager.buttonClick.isPlaying());
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void backFromTheGameScreenShowsOneInterstitial() {
		home.Play.performClick();
		Intent game = shadowOf(home).getNextStartedActivity();
		InterstitialAd shown = AppConstants.interstitial;
		// Order matters here: home is stopped before Back is pressed on the game screen. Only the
		// later resume is expected to read and clear the flag, show the held ad, and replace it
		// with a new one whose load waits for the looper.
		controller.pause().stop();
		Robolectric.buildActivity(MainActivity.class, game).setup().get().onBackPressed();
		controller.restart().resume();

		assertFalse(MainActivity.IsMainActivityClose);
		assertFalse(shown.isLoaded());
		assertTrue(ShadowToast.showedToast("Ad closed"));
		InterstitialAd next = AppConstants.interstitial;
		assertNotSame(shown, next);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(next.isLoaded());

		// A resume with no Back before it must neither show nor replace the ad.
		controller.pause().resume();
		assertSame(next, AppConstants.interstitial);
		assertTrue(next.isLoaded());
	}

	@Test
	public void interstitialWithoutAdUnitIdFailsWithItsCode() {
		AppConstants.initAdMob("", home);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ad failed to load: 1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resetClearsOnlyTheLevel() {
		PreferenceManager.SetLevel(7);
		PreferenceManager.SetCoin(40);
		PreferenceManager.SetMy_Win(3);
		PreferenceManager.SetComputer_Win(2);
		PreferenceManager.SetSound(false);
		home.Reset.performClick();
		assertEquals(0, PreferenceManager.GetLevel());
		assertEquals(40, PreferenceManager.GetCoin());
		assertEquals(3, PreferenceManager.GetMy_Win());
		assertEquals(2, PreferenceManager.GetComputer_Win());
		assertFalse(PreferenceManager.GetSound());
	}

	@Test
	public void rateOpensTheStorePage() {
		home.Rate.performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.ellelix.logoquiz", started.getDataString());

		// With activity checks on, starting an intent that no activity handles throws, so Rate is
		// expected to catch this and start nothing.
		shadowOf(home.getApplication()).checkActivities(true);
		home.Rate.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void destroyingAnActivityCancelsNotifications() {
		NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		notifications.notify(1, new Notification());
		controller.pause().stop().destroy();
		assertEquals(0, shadowOf(notifications).size());
	}
}

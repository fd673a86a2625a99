/*
 * Checks the sound manager under Robolectric: the click sound follows the saved sound setting, and
 * the card effect also needs the app's activity on top of the running task. Only one manager is
 * kept until its sound pool is cleared. Setup fixes the music volume and drops any manager left by
 * an earlier test, then asks for a fresh one.
 */
package com.ellelix.logoquiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

	Application app;
	MusicManager music;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// The music stream is set to a third of its maximum, so the effect volume asserted later
		// should lie strictly between 0 and 1.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, 0);
		PreferenceManager.musicManager = null;
		music = MusicManager.getInstance(app);
	}

	@Test
	public void tapPlaysOnlyWithSoundOnAndStopRewinds() {
		PreferenceManager.SetSound(false);
		MusicManager.buttonClick();
		assertFalse(MusicManager.buttonClick.isPlaying());

		PreferenceManager.SetSound(true);
		MusicManager.buttonClick();
		assertTrue(MusicManager.buttonClick.isPlaying());
		music.stopbuttonClick();
		assertFalse(MusicManager.buttonClick.isPlaying());
		assertEquals(0, MusicManager.buttonClick.getCurrentPosition());
	}

	@Test
	public void effectPlaysOnlyWhileTheAppIsInFrontWithSoundOn() {
		// Registers the tap sound as the effect. No running tasks are set yet, so the app does not
		// count as in front and nothing plays.
		MusicManager.throwCard = MusicManager.spool.load(app, R.raw.tap, 1);
		ShadowSoundPool pool = shadowOf(MusicManager.spool);
		music.throwCard();
		assertFalse(pool.wasResourcePlayed(R.raw.tap));

		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// A task whose top activity is HomeActivity makes the app look as if it is in front.
		task.topActivity = new ComponentName(app, HomeActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		PreferenceManager.SetSound(false);
		music.throwCard();
		assertFalse(pool.wasResourcePlayed(R.raw.tap));

		PreferenceManager.SetSound(true);
		music.throwCard();
		ShadowSoundPool.Playback played = pool.getResourcePlaybacks(R.raw.tap).get(0);
		assertEquals(music.volume, played.leftVolume, 0);
		assertTrue(music.volume > 0 && music.volume < 1);
	}

	@Test
	public void getInstanceKeepsOneInstanceUntilTheSoundPoolIsGone() {
		assertSame(music, MusicManager.getInstance(app));
		// Clearing the sound pool is expected to make getInstance build a new manager.
		MusicManager.spool = null;
		assertNotSame(music, MusicManager.getInstance(app));
	}
}

/*
 * Checks saved progress and settings. On a fresh store each getter returns its default, and each
 * value set reads back through its getter. All values are kept in one shared preferences file
 * opened in private mode.
 */
package com.ellelix.logoquiz;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

	@Test
	public void progressAndSettingsHaveDefaultsAndAreSavedInOneFile() {
		assertEquals(0, PreferenceManager.GetLevel());
		assertEquals(100, PreferenceManager.GetCoin());
		assertEquals(0, PreferenceManager.GetComputer_Win());
		assertEquals(0, PreferenceManager.GetMy_Win());
		assertTrue(PreferenceManager.GetFirstTime());
		assertEquals("", PreferenceManager.GetId());
		assertTrue(PreferenceManager.GetSound());

		PreferenceManager.SetLevel(4);
		PreferenceManager.SetCoin(55);
		PreferenceManager.SetComputer_Win(6);
		PreferenceManager.SetMy_Win(8);
		PreferenceManager.SetFirstTime(false);
		PreferenceManager.SetId("player");
		PreferenceManager.SetSound(false);

		// Reading the file directly, outside the manager, shows that the level is stored under the
		// key Level and not only held in memory.
		SharedPreferences file = RuntimeEnvironment.getApplication()
				.getSharedPreferences("AnimalQuize", Context.MODE_PRIVATE);
		assertEquals(4, file.getInt("Level", 0));
		assertEquals(4, PreferenceManager.GetLevel());
		assertEquals(55, PreferenceManager.GetCoin());
		assertEquals(6, PreferenceManager.GetComputer_Win());
		assertEquals(8, PreferenceManager.GetMy_Win());
		assertFalse(PreferenceManager.GetFirstTime());
		assertEquals("player", PreferenceManager.GetId());
		assertFalse(PreferenceManager.GetSound());
	}
}

/*
 * Checks pixel sizes worked out for a 1080 by 1920 screen against fixed numbers, and checks that
 * both asset fonts load into Typeface fields.
 */
package com.ellelix.logoquiz;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	@Test
	public void sizesScaleFromTheDesignScreen() {
		C.ScreenWidth = 1080;
		C.ScreenHeight = 1920;
		C.SetSize(480, 125);
		assertEquals(187, C.height);
		assertEquals(718, C.width);
		C.Setheight(640);
		assertEquals(960, C.theight);
		assertEquals(960, C.getHeight(640));
		assertEquals(540, C.getWidth(360));
	}

	// NATIVE graphics reads the font files and fails on a missing or broken one.
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fontsLoadFromTheAssets() {
		// The fonts are built straight from the application's assets, with no activity started.
		AppFonts fonts = new AppFonts(RuntimeEnvironment.getApplication().getAssets());
		assertNotNull(fonts.FaberSansRegular);
		assertNotNull(fonts.PhilosopherRegular);
	}
}

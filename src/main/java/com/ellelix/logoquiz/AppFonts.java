/*
 * Loads two typefaces from the app's assets once, in the constructor, and callers such as
 * HomeActivity read the public fields.
 */
package com.ellelix.logoquiz;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class AppFonts {

	public Typeface FaberSansRegular;

	public AppFonts(AssetManager mgr) {
		FaberSansRegular = Typeface.createFromAsset(mgr, "fonts/FaberSansPro75reduced.ttf");
		PhilosopherRegular = Typeface.createFromAsset(mgr, "fonts/Philosopher-Regular.ttf");
		
	}

	public Typeface PhilosopherRegular;
}

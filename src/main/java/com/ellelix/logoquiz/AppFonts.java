package com.ellelix.logoquiz;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class AppFonts {

	public Typeface PSRegular;

	/**
	 * Both typefaces are read from the fonts/ assets each time an instance is built.
	 */
	public AppFonts(AssetManager mgr) {
		PSRegular = Typeface.createFromAsset(mgr, "fonts/FaberSansPro75reduced.ttf");
		PSRegular1 = Typeface.createFromAsset(mgr, "fonts/Philosopher-Regular.ttf");
		
	}

	public Typeface PSRegular1;
}

package com.ellelix.logoquiz;

import android.app.Activity;

/**
 * The game screen that Play opens.
 */
public class MainActivity extends Activity {

	/**
	 * Set when the user leaves with Back. HomeActivity.onResume, which runs before this activity
	 * is destroyed, reads and clears it.
	 */
	public static boolean IsMainActivityClose = false;

	@Override
	public void onBackPressed() {
		IsMainActivityClose = true;
		super.onBackPressed();
	}
}

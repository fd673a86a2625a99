/*
 * An Application subclass that opens a private SharedPreferences file in onCreate. It exposes that
 * file through static getters and setters for level, coins, win counts, the first-run flag, ID and
 * sound. The statics stay null until onCreate runs, which Android does before any activity starts.
 * It also holds the shared MusicManager and fixed reconnection settings.
 */
package com.ellelix.logoquiz;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class PreferenceManager extends Application {

	static SharedPreferences preferences; 
	static SharedPreferences.Editor prefEditor;    
	/**
	 * The cached instance that MusicManager.getInstance returns.
	 */
	public static MusicManager musicManager;
	
	public static int ReconnectionAttempts = 5, ReconnectionDelay = 5000;
	public static boolean isReconnect = true;
	private static final boolean LOAD_BALANCING = false; 
	
	
	public static boolean isLoadBalancingEnabled() {
		return LOAD_BALANCING;
	}
	
	@Override 
	public void onCreate() { 
		super.onCreate();
		
		
		preferences = getSharedPreferences("AnimalQuize", Context.MODE_PRIVATE); 
		// One editor is kept and reused by every setter.
		prefEditor = preferences.edit(); 
		
		try {
			this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			
				@Override
				public void onActivityStarted(Activity activity) { 
					
				}
				
				@Override
				public void onActivitySaveInstanceState(Activity activity,
						Bundle outState) {
					
				}
				
				@Override
				public void onActivityResumed(Activity activity) {
					
				}
				
				@Override
				public void onActivityPaused(Activity activity) {
					
				}
				
				@Override
				public void onActivityDestroyed(Activity activity) {
					// Runs when any activity is destroyed, including on rotation, and clears every
					// notification this app has posted.
					NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			        nMgr.cancelAll();
				}
				
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
					
				}
				
				@Override
				public void onActivityStopped(Activity activity) {
					
				}
			});
		} catch (Exception e) {
			// A failure to register is only logged, and the preferences are already open by this
			// point.
			e.printStackTrace();
		}
	}
	public static int getReconnectionAttempts() {
		return ReconnectionAttempts;
	}
	public static void SetLevel(int level) {

		// commit writes on the calling thread and returns only after the write, as every setter
		// here does.
		prefEditor.putInt("Level", level).commit();

	} 

	public static int GetLevel() {

		return preferences.getInt("Level", 0);
	}

	public static void SetCoin(int coins) {
		prefEditor.putInt("Coin", coins).commit(); 
	} 
	
	public static int GetCoin() { 
		// A player with no stored value starts with 100 coins.
		return preferences.getInt("Coin",
				100);
	} 
	
	public static void SetComputer_Win(int wins) {

		prefEditor.putInt("c_win", wins).commit();

	}
 
	public static int GetComputer_Win() {

		return preferences.getInt("c_win", 0);
	}

	public static void SetMy_Win(int wins) {

		prefEditor.putInt("My_Win", wins).commit();

	}

	public static int GetMy_Win() {

		return preferences.getInt("My_Win", 0);
	}

	public static void SetFirstTime(boolean firstTime) {
		prefEditor.putBoolean("FirstTime", firstTime).commit();
	}
 
	public static boolean GetFirstTime() {
		// Stays true until SetFirstTime(false) is stored.
		return preferences.getBoolean("FirstTime", true);
	}
	
	public static void SetId(String id) {
		prefEditor.putString("ID", id).commit();
	}
 
	public static String GetId() {
		return preferences.getString("ID", "");
	} 
	
	public static void SetSound(boolean status) {
		prefEditor.putBoolean("SOUND", status).commit();
	}

	public static boolean GetSound() {
		// Sound is on until SetSound(false) is stored, and MusicManager checks this before every
		// sound it plays.
		return preferences.getBoolean("SOUND", true);
	}
	
	 
}

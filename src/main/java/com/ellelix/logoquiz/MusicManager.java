/*
 * Owns the app's sound output: a MediaPlayer for the tap and a SoundPool for game effects, both
 * held in static fields. getInstance keeps one instance in PreferenceManager.musicManager and
 * rebuilds it when that field or the pool is missing. Each effect method plays only when this
 * app's task is on top and sound is enabled in PreferenceManager. It plays at the volume captured
 * at construction. Failures are caught and only logged.
 */
package com.ellelix.logoquiz;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;

/**
 * Plays the tap through a MediaPlayer and short effects through a SoundPool. Both are static, so
 * each new instance releases and replaces them for every caller.
 */
public class MusicManager
{
  public static SoundPool spool ;
  /**
   * Sound IDs that the method of the same name passes to spool.play.
   */
  static int throwCard = 0,hukumOpen = 0,mindiWon =0,
		  oppoMindiWon = 0,throwMindi = 0,winSound = 0,magicFull = 0,
		  magicCollect = 0,dealtCard = 0,jokerAnim = 0,loseSound = 0,userTurnCome = 0 ,hathComing = 0;
  
  /**
   * Left and right gain for the effects. The constructor overwrites it with the music stream's
   * current level divided by its maximum.
   */
  float volume= 0.99f;
  
  static Context mcontext;
 static MediaPlayer buttonClick;

  
  
  public static MusicManager getInstance(Context context)
  {
  	// Also rebuilds when spool is null, so a cached instance is never returned without a pool.
  	if(PreferenceManager.musicManager == null || spool == null )
  	{
  		PreferenceManager.musicManager = new MusicManager(context);
  	}
  	return PreferenceManager.musicManager;
  }
  
  
  public  MusicManager(Context context) {
	  // The pool is static, so the previous one is released before being replaced, and any sounds
	  // loaded into it are lost.
	  if(spool != null) spool.release();
	  spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
	  // The application context keeps a finished activity from being held alive through this
	  // static field.
	  mcontext = context.getApplicationContext();
	  try {
		  if(buttonClick != null) buttonClick.release();
		  buttonClick = new MediaPlayer();
		  
		 // create() returns a prepared player and replaces the one built above, which is released
		 // first. It returns null on failure, which buttonClick() checks.
		 buttonClick.release();
		 buttonClick = MediaPlayer.create(context,  R.raw.tap); 
		 buttonClick.setLooping(false);
	} catch (Exception e) {

		e.printStackTrace();
	}

	// Getting the user sound settings 
	AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	// For example, level 7 of 15 gives about 0.47. This is read only once, so later volume changes
	// take effect only with a new instance.
	volume = actualVolume / maxVolume;

  }


  // True when this app's task is in the foreground
  private boolean GameisOn()
  {
   // getRunningTasks lists the most recent task first, so index 0 is taken as the foreground task.
   // The package comparison ignores case.
   ActivityManager am = (ActivityManager)mcontext.getSystemService(Context.ACTIVITY_SERVICE);
   List< ActivityManager.RunningTaskInfo > taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
   return taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(mcontext.getPackageName());
  }
  
  
  /**
   * This is static, so callers can play the tap without an instance, but it does nothing until a
   * constructor has created the player.
   */
  public static void buttonClick() { 

	  if(
			  PreferenceManager.GetSound() ) {
	        try {    
	        	if(buttonClick!= null) { 
		            // A tap while the sound is still playing is ignored rather than restarting it.
		            if(!buttonClick.isPlaying()){ 
			        	buttonClick.start();
			        }  
		        }
	   } catch (Exception e) {
		        e.printStackTrace();   
	   }   
	  }
  }
  
  public void stopbuttonClick() { 

	  try {    
        	if(buttonClick!= null) { 
	            if(buttonClick.isPlaying()){ 
		        	// Pausing and then seeking to 0 rewinds the player, so the next start plays
		        	// from the beginning.
		        	buttonClick.pause();
		        	buttonClick.seekTo(0);
		        }
	        }
   } catch (Exception e) {
	        e.printStackTrace();   
   }   
  }
  
  
  public void throwCard() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  // Plays at priority 1, with no loop and normal rate. Each effect method below
	    		  // repeats this call with its own ID.
	    		  spool.play(throwCard, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
    	  
            e.printStackTrace();
      }
  }
  
  public void hukumOpen() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(hukumOpen, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
  public void throwMindi() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(throwMindi, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
  public void mindiWon() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(mindiWon, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
  public void oppoMindiWon() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(oppoMindiWon, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
  public void winSound() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(winSound, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
 public void magicFull() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(magicFull, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
 
 public void magicCollect() {
	  
     try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(magicCollect, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
     } catch (Exception e) {
           e.printStackTrace();
     }
 }
 
 public void jokerAnim() {
	  
     try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(jokerAnim, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
     } catch (Exception e) {
           e.printStackTrace();
     }
 }
 
  public void loseSound() {
	  
     try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(loseSound, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
     } catch (Exception e) {
           e.printStackTrace();
     }
 }
  
  public void userTurnCome() {
	  
      try {  
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(userTurnCome, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
  
  
  public void hathComing() {
	  
      try {  
	      // GameisOn runs before the sound check, so each effect queries the task list even when
	      // sound is off.
	      if(GameisOn()) {    
	    	  if(PreferenceManager.GetSound() ) {
	    		  spool.play(hathComing, volume, volume, 1, 0, 1.0f);    
	          } 
	      }
      } catch (Exception e) {
            e.printStackTrace();
      }
  }
}

/*
 * Scales sizes from a 720 by 1280 design to the real screen, so ScreenWidth and ScreenHeight must
 * be set first.
 */
package com.ellelix.logoquiz;

public class C {
	public static int ScreenWidth;
    public static int ScreenHeight;
	public static int WinnerIndex = 0;
	public static int theight ;
	public static int height ;
	public static int width ;
	public static int twidth ;
	
	/**
	 * Scales h by the screen height and keeps the w:h ratio, truncating each result. On a
	 * 1920-high screen, SetSize(589, 217) gives height 325 and width 882.
	 */
	public static void SetSize(int w, int h) {
	    	height = ScreenHeight * h / 1280;
		width = height * w / h;
	}
	
	public static void Setheight(int h) {
	  theight = ScreenHeight * h /1280;
	}
	
	public static int getHeight(int h) {
		return ScreenHeight * h / 1280;
	}
	public static int getWidth(int h) {
		return ScreenWidth * h / 720;
	}
}

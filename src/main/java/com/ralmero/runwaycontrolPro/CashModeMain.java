package com.ralmero.runwaycontrolPro;

import android.app.Activity;

/**
 * Stand-in for a game screen that SelectMap launches. The game itself is not in these sources;
 * only the static timers that SelectMap clears are here.
 */
public class CashModeMain extends Activity {
	public static long pauseTime;
	public static int minutes;
}

package com.ralmero.runwaycontrolPro;

import analytics.Tracker;

/**
 * Holds the mode chosen on SelectMode and the page-view tracker the screens report to.
 */
public class Settings {
	public static String Mode;
	public static Tracker tracker = new Tracker();
}

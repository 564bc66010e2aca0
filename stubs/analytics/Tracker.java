package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics service the app reports page views to. It sends nothing anywhere:
 * each page is only written to the log under the tag "Tracker".
 */
public class Tracker {
	public void trackPageView(String page) {
		Log.i("Tracker", page);
	}
}

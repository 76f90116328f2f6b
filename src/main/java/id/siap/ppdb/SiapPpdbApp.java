package id.siap.ppdb;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Application of the older version: gives its screens one shared analytics tracker.
 */
public class SiapPpdbApp extends Application {
	private Tracker mTracker;

	/**
	 * This is synchronized so that concurrent first calls create a single tracker. Every later
	 * call returns that same instance.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
		}
		return mTracker;
	}
}

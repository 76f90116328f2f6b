// Stand-in for Google Analytics v4 (play-services-analytics): its service stopped taking hits in 2023 and the
// old Java screens only name it. Gives the trackers that SiapPpdbApp asks for.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}

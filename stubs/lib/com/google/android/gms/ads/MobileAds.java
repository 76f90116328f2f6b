// Stand-in for Google Mobile Ads (play-services-ads cannot run under Robolectric here, and no ad server is
// rebuilt): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

// Stand-in for Google Mobile Ads' banner: a plain grey strip that shows where the banner is. loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(50);
    }

    public void loadAd(AdRequest request) {
    }
}

// Stand-in for io.github.jisung:rigidwebview (not served here): a plain WebView under the name the layouts use.
package io.github.jisung.rigidwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RigidWebView extends WebView {
    public RigidWebView(Context context) {
        super(context);
    }

    public RigidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

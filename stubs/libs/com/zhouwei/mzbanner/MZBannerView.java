// Stand-in for MZBannerView 2.0 (not served by any registry): only the members this app calls.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner's frame; this app only shows or hides it. */
public class MZBannerView extends FrameLayout {

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for ExpandView (not served by any registry): only the members this app calls.
package com.wkp.expandview_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view's frame; this app only binds it. */
public class ExpandView extends FrameLayout {

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

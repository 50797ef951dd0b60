// Stand-in for XUI (not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A small spinning loading indicator. */
public class MiniLoadingView extends ProgressBar {

    public MiniLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

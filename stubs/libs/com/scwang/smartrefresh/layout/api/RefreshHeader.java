// Stand-in for SmartRefreshLayout 1.1 (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header view the refresh layout shows above its content while it is pulled or refreshing.
 */
public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the header is placed in the layout; height is the header height in px. */
    void onInitialized(RefreshKernel kernel, int height, int extendedHeight);

    /** Called while the content is pulled; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendedHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int extendedHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendedHeight);

    /** Returns how many milliseconds the layout waits before it closes the header. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}

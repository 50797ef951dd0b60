package com.taldavia.myapplication9998.util;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for lists placed inside a scroll view: with a wrap_content height the list
 * measures all its items, whatever the gap strategy, so the scroll view scrolls the whole list.
 */
public class HB_JW_FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public HB_JW_FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}

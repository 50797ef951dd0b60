package com.taldavia.myapplication9998.album.widget.recyclerview;

/**
 * Tap on a row of a {@link HB_JW_CommonRecycleAdapter}; receives the row's adapter position.
 */
public interface HB_JW_OnItemClickListener {
    void onItemClick(int position);
}

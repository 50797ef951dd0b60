package com.taldavia.myapplication9998.IViewback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a list position with its RecyclerView holder.
 */
public interface HB_JW_ILocalViewHolder {
    void ViewChildholder(int position, RecyclerView.ViewHolder holder);
}

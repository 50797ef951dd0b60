package com.taldavia.myapplication9998.album.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link HB_JW_CommonRecycleAdapter}. Child views are looked up by id once and then
 * kept, so rebinding a recycled row does not search the tree again.
 */
public class HB_JW_CommonViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public HB_JW_CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Gives null if the row layout has no view with this id.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}

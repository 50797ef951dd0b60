/*
 * Adds spacing between the items of a staggered grid. Items in even span indexes get no left gap,
 * items in odd ones get a left gap, and every item gets a gap below it.
 */
package com.taldavia.myapplication9998.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;
    public int interval;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        super();
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        // interval is given in dp and converted to pixels on each call. For example, 5 dp at
        // density 3 becomes 15 px.
        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval,
                context.getResources().getDisplayMetrics());
        // The even/odd rule places a gap only between the columns of a two-span grid.
        if (spanIndex % 2 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = interval;
        }
        outRect.bottom = interval;
    }
}

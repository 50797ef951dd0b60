/*
 * Adds spacing to a two-column staggered grid. The interval is read as dp and converted to pixels
 * for each item. It becomes a left gap on odd-column items and a bottom gap on every item.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public int interval;// 分割线

    public StaggeredDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; any other layout
        // manager fails here with ClassCastException.
        final StaggeredGridLayoutManager.LayoutParams
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        final int spanIndex = layoutParams.getSpanIndex();// 获取Item所在列索引

        // 转化分割线
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());

        // For example, interval 8 on a density-2 screen gives 16 px. Column 0 gets no left gap and
        // column 1 gets 16 px, so the gap sits only between the columns.
        if (spanIndex % 2 == 0){
            outRect.left = 0;
        }else{
            outRect.left = itemWidth;
        }
        outRect.bottom = itemWidth;
    }
}

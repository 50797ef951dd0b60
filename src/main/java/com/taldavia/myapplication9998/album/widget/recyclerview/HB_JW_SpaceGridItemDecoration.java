package com.taldavia.myapplication9998.album.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps of {@code space} pixels between the cells of a grid or staggered grid and along its
 * edges. Each cell takes the gap to its right and below; the first column also takes the left
 * edge and the first row the top edge. Any other layout manager is treated as a single column.
 */
public class HB_JW_SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public HB_JW_SpaceGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        int spanIndex = 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && params instanceof GridLayoutManager.LayoutParams) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            spanIndex = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (layoutManager instanceof StaggeredGridLayoutManager && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        outRect.left = spanIndex == 0 ? space : 0;
        outRect.top = position >= 0 && position < spanCount ? space : 0;
        outRect.right = space;
        outRect.bottom = space;
    }
}

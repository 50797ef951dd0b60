package com.taldavia.myapplication9998.receiver;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Watches which rows of a RecyclerView are on screen and reports each adapter position when its
 * row comes into view ({@link OnScrollStatusListener#onSelectEnterPosition}) and when it leaves
 * ({@link OnScrollStatusListener#onSelectExitPosition}) while the adapter still holds it. It
 * checks again whenever the list scrolls or lays out, and when a scrolling parent moves, so a list
 * that sits in a NestedScrollView is followed too. A row counts as on screen while any part of it
 * is visible.
 */
public class HB_JW_OnItemEnterOrExitVisibleHelper {

    public RecyclerView recyclerView;
    public OnScrollStatusListener onScrollStatusListener;
    /** Adapter positions whose rows were on screen at the last check. */
    public TreeSet<Integer> visiblePositions = new TreeSet<>();
    public final Rect visibleRect = new Rect();

    public final ViewTreeObserver.OnScrollChangedListener parentScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkVisibleItems();
        }
    };

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Also called with 0, 0 after a layout that changes the shown rows, e.g. when the
                // first page of data arrives.
                checkVisibleItems();
            }
        });
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(parentScrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(parentScrollListener);
            }
        });
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.getViewTreeObserver().addOnScrollChangedListener(parentScrollListener);
        }
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    public void checkVisibleItems() {
        if (recyclerView == null) {
            return;
        }
        TreeSet<Integer> nowVisible = new TreeSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && child.isShown() && child.getGlobalVisibleRect(visibleRect)) {
                nowVisible.add(position);
            }
        }
        List<Integer> exited = new ArrayList<>();
        for (Integer position : visiblePositions) {
            if (!nowVisible.contains(position) && position < recyclerView.getAdapter().getItemCount()) {
                exited.add(position);
            }
        }
        List<Integer> entered = new ArrayList<>();
        for (Integer position : nowVisible) {
            if (!visiblePositions.contains(position)) {
                entered.add(position);
            }
        }
        visiblePositions = nowVisible;
        if (onScrollStatusListener == null) {
            return;
        }
        for (Integer position : exited) {
            onScrollStatusListener.onSelectExitPosition(position);
        }
        for (Integer position : entered) {
            onScrollStatusListener.onSelectEnterPosition(position);
        }
    }

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }
}

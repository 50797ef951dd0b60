package com.taldavia.myapplication9998.search;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.taldavia.myapplication9998.AppHost;

import java.util.ArrayList;
import java.util.List;

/** What the search and picker tests do as a user's finger would. */
class SearchHost {

    /** The texts of a flow layout's words. */
    static List<String> words(View flow) {
        List<String> out = new ArrayList<>();
        ViewGroup group = (ViewGroup) flow;
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /**
     * Scrolls the refresh layout's content to its end and pulls it up, as a finger does to load the
     * next page.
     */
    static void loadMore(ViewGroup refreshLayout) {
        View content = null;
        for (int i = 0; i < refreshLayout.getChildCount() && content == null; i++) {
            View child = refreshLayout.getChildAt(i);
            content = child instanceof ProgressBar || child instanceof RefreshHeader ? null : child;
        }
        content.scrollBy(0, 1_000_000);
        AppHost.run(50);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1200, 0));
        for (int y = 1100; y >= 200; y -= 300) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /** Taps the row at a position of a shown list. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.run(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

/*
 * A RecyclerView whose rows slide left to reveal a menu held in each row's last child. On
 * ACTION_DOWN, onInterceptTouchEvent finds the row under the finger, stops any running settle
 * animation, closes a different open row and reads the new row's menu width. A mostly horizontal
 * move past the touch slop is then claimed, so onTouchEvent scrolls that row's content between 0
 * and the menu width. On release the Scroller animates the row open or shut, and computeScroll
 * applies each step to openView or, if that is null, flingView. The public fields carry this state
 * from one touch callback to the next.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：条目根布局的最后一个子 View 是菜单（如删除按钮），放在条目右侧屏幕外；
 * 向左滑动条目露出菜单，松手时滑过菜单一半则展开，否则收起。同一时间只展开一个条目。
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * System touch slop in px; a horizontal move must go past it before the row takes the gesture
     * from normal list scrolling.
     */
    public int touchSlop;
    /**
     * Runs the settle animation after release; its x value is the row's scrollX, applied frame by
     * frame in computeScroll.
     */
    public Scroller scroller;
    /** 当前触摸的条目 */
    public ViewGroup flingView;
    /** 当前展开的条目 */
    public ViewGroup openView;
    /**
     * Width of the touched row's last child, read on ACTION_DOWN; it stays 0 when no row is
     * touched or the row has one child, and 0 turns sliding off.
     */
    public int menuWidth;
    /**
     * firstX and firstY fix the down point for judging direction; lastX is the previous move's x,
     * so each move scrolls only by the difference.
     */
    public float firstX, firstY, lastX;
    /**
     * Set once a move is claimed as a horizontal slide; from then on onTouchEvent sends the
     * gesture to the row.
     */
    public boolean isSliding;
    /**
     * Reused by findChildUnder for hit tests and created on its first call.
     */
    public Rect touchFrame;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isSliding = false;
                firstX = lastX = x;
                firstY = y;
                View child = findChildUnder((int) x, (int) y);
                ViewGroup touched = child instanceof ViewGroup ? (ViewGroup) child : null;
                // A touch during the settle animation ends it at once; abortAnimation moves the
                // Scroller to its final x, so the row jumps to fully open or fully shut.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    // A row that has just been opened is stored in openView; a row that is closing
                    // has openView null, so flingView is the one moving.
                    ViewGroup animating = openView != null ? openView : flingView;
                    if (animating != null) {
                        animating.scrollTo(scroller.getCurrX(), 0);
                    }
                }
                // 点到其他条目时先收起已展开的条目
                if (openView != null && openView != touched) {
                    closeMenu();
                }
                flingView = touched;
                // Reset before reading the new row, so a touch on empty space or on a row with one
                // child cannot slide.
                menuWidth = 0;
                if (flingView != null && flingView.getChildCount() > 1) {
                    // Example: a menu 80 px wide lets the row scroll from 0 to 80.
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - firstX;
                float dy = y - firstY;
                // With slop 16, dx -30 and dy 10 start a slide, while dx 10 and dy 40 leave the
                // list to scroll; returning true sends the rest of the gesture to onTouchEvent.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isSliding = true;
                    return true;
                }
                break;
        }
        // Other cases go to RecyclerView, so vertical scrolling and taps work as usual.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While sliding, every event of the gesture is consumed here, including actions that are
        // neither move, up nor cancel.
        if (isSliding && flingView != null) {
            float x = e.getX();
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive dx, which reveals the menu: lastX 300
                    // and x 280 give dx 20, so scrollX 50 becomes 70, and 95 would be clamped to a
                    // menuWidth of 80.
                    int dx = (int) (lastX - x);
                    int target = flingView.getScrollX() + dx;
                    if (target < 0) {
                        target = 0;
                    } else if (target > menuWidth) {
                        target = menuWidth;
                    }
                    flingView.scrollTo(target, 0);
                    lastX = x;
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int scrollX = flingView.getScrollX();
                    // Half-way rule: with an 80 px menu, release at 40 animates 40 to 80 and
                    // opens; release at 39 animates 39 to 0. An 81 px menu also has 40 as its
                    // half, because of integer division.
                    if (scrollX >= menuWidth / 2) {
                        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0);
                        openView = flingView;
                    } else {
                        scroller.startScroll(scrollX, 0, -scrollX, 0);
                        openView = null;
                    }
                    isSliding = false;
                    // The redraw makes computeScroll run, and that drives the animation.
                    invalidate();
                    return true;
            }
            return true;
        }
        // 展开状态下点击条目内容时收起菜单
        if (e.getAction() == MotionEvent.ACTION_DOWN && openView != null && openView != flingView) {
            closeMenu();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the animation runs; each frame moves the row and asks
        // for another draw until the animation ends.
        if (scroller.computeScrollOffset()) {
            ViewGroup view = openView != null ? openView : flingView;
            if (view != null) {
                view.scrollTo(scroller.getCurrX(), 0);
            }
            invalidate();
        }
    }

    /**
     * 收起展开的菜单
     */
    public void closeMenu() {
        // The animation is stopped first so that computeScroll cannot scroll the row back out
        // after it is reset.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
        // Also resets a touched row that was slid part way but never stored as open.
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    /**
     * 找到坐标所在的条目
     */
    public View findChildUnder(int x, int y) {
        if (touchFrame == null) {
            touchFrame = new Rect();
        }
        // Children are checked from last to first, so the row drawn on top wins; the hit rect uses
        // the same parent coordinates as the event, invisible rows are skipped, and null is
        // returned over empty space.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }
}

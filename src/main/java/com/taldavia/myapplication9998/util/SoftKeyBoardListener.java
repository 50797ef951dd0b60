/*
 * Registers a global layout listener on the activity's decor view and compares the visible display
 * frame height with the height recorded last. The first layout only records a baseline. A drop of
 * more than 200px reports a show and a rise of more than 200px reports a hide, each passing the
 * difference, and only these two cases move the baseline, so smaller changes are measured against
 * the old value. setListener builds an instance and attaches the callback in one call.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible frame and reports the keyboard opening and closing with its
 * height.
 */
public class SoftKeyBoardListener {

    public View rootView;
    /**
     * Height of the visible frame at the last layout.
     */
    public int rootViewVisibleHeight;
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The field starts at 0, so the first layout records the baseline and reports
                // nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of more than 200px is the keyboard; smaller ones are bars and insets.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // The baseline still moves when no callback is set, so a callback attached
                    // later is compared against the current frame.
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // Example: baseline 1920 and the frame shrinks to 1100, so keyBoardShow(820)
                    // and the baseline becomes 1100; growing back to 1920 then gives
                    // keyBoardHide(820).
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}

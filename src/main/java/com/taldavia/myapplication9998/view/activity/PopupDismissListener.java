/*
 * Runs when the comment popup closes and hands the activity to HB_JW_KeyboardUtil.autoIm;
 * CommentClickListener attaches it right after showing the window.
 */
package com.taldavia.myapplication9998.view.activity;

import android.widget.PopupWindow;

import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CommentClickListener commentClick;

    PopupDismissListener(CommentClickListener commentClick) {
        this.commentClick = commentClick;
    }

    @Override
    public void onDismiss() {
        HB_JW_KeyboardUtil.autoIm(commentClick.myPagerAdapter.activity);
    }
}

/*
 * Opens the bottom comment popup for one video page. A click builds an HB_JW_CommonPopupWindow
 * from pop_dynamic_comment_view, stores it on the activity, shows it and attaches a dismiss
 * listener. CommentPopupView wires up the popup's views, and PostCommentSubscriber later updates
 * the two text views kept here and dismisses the stored popup.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;

class CommentClickListener implements View.OnClickListener {
    final ScreenPlayerActivityHBJW.MyPagerAdapter myPagerAdapter;
    final HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo;
    final TextView commentText;
    final TextView commentTextNum;

    CommentClickListener(ScreenPlayerActivityHBJW.MyPagerAdapter myPagerAdapter, HB_JW_VideoListBean.ResultBean.ListBean tcLiveInfo, TextView commentText, TextView commentTextNum) {
        this.myPagerAdapter = myPagerAdapter;
        this.tcLiveInfo = tcLiveInfo;
        this.commentText = commentText;
        this.commentTextNum = commentTextNum;
    }

    @Override
    public void onClick(View v) {
        // The window is kept on the activity so that PostCommentSubscriber can dismiss it after a
        // post; each click replaces the previous reference.
        myPagerAdapter.activity.bottomHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(myPagerAdapter.activity)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommentPopupView(this))
                .create();
        myPagerAdapter.activity.bottomHBJWCommonPopupWindow.showAtLocation((View) myPagerAdapter.activity.findViewById(R.id.all), Gravity.BOTTOM, 0, 0);
        // The dismiss listener is set after the window is shown, and on dismiss it calls
        // HB_JW_KeyboardUtil.autoIm on the activity.
        myPagerAdapter.activity.bottomHBJWCommonPopupWindow.setOnDismissListener(new PopupDismissListener(this));
    }
}

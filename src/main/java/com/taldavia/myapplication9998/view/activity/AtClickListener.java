/*
 * Opens AtUserActivityHBJW from the comment popup's At text for a result under
 * ScreenPlayerActivityHBJW.BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT. The host activity is reached
 * through the popup, its comment listener and the pager adapter.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Intent;
import android.view.View;

class AtClickListener implements View.OnClickListener {
    final CommentPopupView popupView;

    AtClickListener(CommentPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popupView.commentClick.myPagerAdapter.activity, AtUserActivityHBJW.class);
        popupView.commentClick.myPagerAdapter.activity.startActivityForResult(intent, ScreenPlayerActivityHBJW.BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);
    }
}

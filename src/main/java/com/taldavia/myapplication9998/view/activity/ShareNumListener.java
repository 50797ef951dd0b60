/*
 * Adds one to the share count shown on the page when the activity reports a change, so 5 becomes
 * 6; the number is parsed from the view's own text.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

class ShareNumListener implements HB_JW_BaseActivity.ShareNumChangListener {
    final ShareClickListener shareClick;

    ShareNumListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void changeShareNum() {
        shareClick.shareNum.setText(Integer.parseInt(shareClick.shareNum.getText().toString()) + 1 + "");
    }
}

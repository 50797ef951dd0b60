/*
 * Report action of the share sheet. It creates a PostReport for the id of the video at the
 * activity's mCurrentPosition in data, rather than this listener's own tcLiveInfo, and passes the
 * main view, 10 and an empty string.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;

class ReportListener implements HB_JW_BaseActivity.ShareCoustomButClickLitener {
    final ShareClickListener shareClick;

    ReportListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void butClick() {
        new PostReport(shareClick.myPagerAdapter.activity,
                shareClick.myPagerAdapter.activity.data.get(shareClick.myPagerAdapter.activity.mCurrentPosition).getId(),
                shareClick.myPagerAdapter.activity.main, 10, "");
    }
}

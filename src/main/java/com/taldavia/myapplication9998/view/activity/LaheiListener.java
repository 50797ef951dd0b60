/*
 * Registered by ShareClickListener as the share sheet's Lahei action. A click shows a
 * PopUtil.showDouble dialog over the activity's main view, and LaheiConfirmListener receives the
 * answer.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.util.PopUtil;

class LaheiListener implements HB_JW_BaseActivity.LaheiClickListener {
    final ShareClickListener shareClick;

    LaheiListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void laheiClick() {
        PopUtil.getInstance().showDouble(shareClick.myPagerAdapter.activity, shareClick.myPagerAdapter.activity.main, false,
                        "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？",
                new LaheiConfirmListener(this));
    }
}

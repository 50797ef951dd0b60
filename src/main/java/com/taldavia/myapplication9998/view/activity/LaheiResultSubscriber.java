/*
 * Handles a successful postLahei reply: it removes the video from the activity's list, rebuilds
 * the pager and posts a message through EventBus that carries the removed position.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LaheiResultSubscriber extends HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> {
    private final LaheiConfirmListener confirmListener;

    LaheiResultSubscriber(LaheiConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void success(HB_JW_SimpleResult result) {
        HB_JW_ToastUtil.showToast(result.getMsg());
        // The removal uses the pager position captured when the share listener was created, so
        // that position must still match the list index at this point.
        confirmListener.laheiListener.shareClick.myPagerAdapter.activity.data.remove(confirmListener.laheiListener.shareClick.position);
        confirmListener.laheiListener.shareClick.myPagerAdapter.activity.init();
        // After init rebuilds the pages, this moves to the same index, which now holds the item
        // that followed the removed one.
        confirmListener.laheiListener.shareClick.myPagerAdapter.activity.viewPager.setCurrentItem(confirmListener.laheiListener.shareClick.position);
        HB_JW_Message message = new HB_JW_Message();
        message.setStr("pingbi_" + confirmListener.laheiListener.shareClick.position);
        EventBus.getDefault().post(message);
    }
}

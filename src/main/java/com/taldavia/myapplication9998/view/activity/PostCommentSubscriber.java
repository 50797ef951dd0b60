/*
 * Receives the result of the comment post sent by SendClickListener. On failure it dismisses the
 * activity's popup. On a reply with status code 200 it clears the mention ids, resets the hint,
 * raises the reply count, closes the keyboard and dismisses the popup.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.bean.HB_JW_PostVideoComment;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

class PostCommentSubscriber extends HB_JW_DefaultDisposableSubscriber<HB_JW_PostVideoComment> {
    private final SendClickListener sendClick;

    PostCommentSubscriber(SendClickListener sendClick) {
        this.sendClick = sendClick;
    }

    @Override
    public void failure(String msg) {
        super.failure(msg);
        // The popup field is checked against null before dismiss, both here and in success.
        if (sendClick.popupView.commentClick.myPagerAdapter.activity.bottomHBJWCommonPopupWindow != null) {
            sendClick.popupView.commentClick.myPagerAdapter.activity.bottomHBJWCommonPopupWindow.dismiss();
        }
    }

    @Override
    public void success(HB_JW_PostVideoComment hbJWPostVideoComment) {
        if (hbJWPostVideoComment.getStatusCode() == 200) {
            HB_JW_ToastUtil.showToast("评论成功");
            // Clearing the ids means the next comment starts with no mentions.
            sendClick.popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIds = "";
            sendClick.popupView.commentClick.commentText.setHint("有爱评论,说点好听的~");
            // The new count comes from the number on screen, not from the bean: a view showing 12
            // gives 13, which is written to the bean and then back to the view.
            sendClick.popupView.commentClick.tcLiveInfo.setReplyCnt(Integer.parseInt(sendClick.popupView.commentClick.commentTextNum.getText().toString())+1);
            sendClick.popupView.commentClick.commentTextNum.setText("" + sendClick.popupView.commentClick.tcLiveInfo.getReplyCnt());
            HB_JW_KeyboardUtil.closeKeybord(sendClick.popupView.commentClick.myPagerAdapter.activity.editText, sendClick.popupView.commentClick.myPagerAdapter.activity);
            if (sendClick.popupView.commentClick.myPagerAdapter.activity.bottomHBJWCommonPopupWindow != null) {
                sendClick.popupView.commentClick.myPagerAdapter.activity.bottomHBJWCommonPopupWindow.dismiss();
            }
        }
    }
}

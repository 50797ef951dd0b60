/*
 * Sends a comment from the bottom popup. Empty input only shows a toast. Otherwise it fills the
 * activity's shared bottomCommentMap with the content, the video id, optional mention ids and the
 * category id from SPUtil, then posts it, with PostCommentSubscriber handling the reply.
 */
package com.taldavia.myapplication9998.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

class SendClickListener implements View.OnClickListener {
    final CommentPopupView popupView;
    private final TextView sendText;

    SendClickListener(CommentPopupView popupView, TextView sendText) {
        this.popupView = popupView;
        this.sendText = sendText;
    }

    @Override
    public void onClick(View v) {
        // The send button is disabled while this method runs and made clickable again at its end,
        // whichever branch was taken.
        sendText.setClickable(false);
        Editable editTextStr = popupView.commentClick.myPagerAdapter.activity.editText.getText();
        String bottomCallMemberIds;
        if (TextUtils.isEmpty(editTextStr)) {
            HB_JW_ToastUtil.showToast("请输入评论内容！");
        } else {

            // The ids are kept in the activity's bottomCallMemberIds until the comment has been
            // posted.
            bottomCallMemberIds = popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIds;
            popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIdsSubstrin = "";
            if (!TextUtils.isEmpty(bottomCallMemberIds)) {
                // This drops the last character of the collected ids, so "3,7," becomes "3,7". A
                // one-character string becomes empty and is then not sent.
                popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIdsSubstrin = bottomCallMemberIds.substring(0,
                        bottomCallMemberIds.length() - 1);
            }
            // The map lives on the activity and is reused, so it is cleared to drop keys such as
            // callMemberIds left over from the previous post.
            popupView.commentClick.myPagerAdapter.activity.bottomCommentMap.clear();
            // Content is stored as the Editable itself, not as a String.
            popupView.commentClick.myPagerAdapter.activity.bottomCommentMap.put("Content", editTextStr);
            popupView.commentClick.myPagerAdapter.activity.bottomCommentMap.put("ShortVideoId", popupView.commentClick.tcLiveInfo.getId());
            // The activity field was set just above and is empty when no one is mentioned.
            if (!TextUtils.isEmpty(popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIdsSubstrin)) {
                popupView.commentClick.myPagerAdapter.activity.bottomCommentMap.put("callMemberIds", popupView.commentClick.myPagerAdapter.activity.bottomCallMemberIdsSubstrin);
            }
            popupView.commentClick.myPagerAdapter.activity.bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            HB_JW_RemoteRepository.getInstance()
                    .postVideoComment(popupView.commentClick.myPagerAdapter.activity.bottomCommentMap).subscribe(new PostCommentSubscriber(this));
        }
        sendText.setClickable(true);
    }
}

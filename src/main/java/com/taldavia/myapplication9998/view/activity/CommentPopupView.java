/*
 * Wires up the inflated comment popup. getChildView puts the edit text and the At text on the
 * activity, focuses the input and toggles the soft keyboard, then attaches AtClickListener and
 * SendClickListener.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;

class CommentPopupView implements HB_JW_CommonPopupWindow.ViewInterface {
    final CommentClickListener commentClick;

    CommentPopupView(CommentClickListener commentClick) {
        this.commentClick = commentClick;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Kept on the activity because SendClickListener reads the comment from it and
        // PostCommentSubscriber closes the keyboard against it.
        commentClick.myPagerAdapter.activity.editText = view.findViewById(R.id.edit_text);

        commentClick.myPagerAdapter.activity.editText.requestFocus();

        commentClick.myPagerAdapter.activity.bottomAtText = view.findViewById(R.id.at_text);
        final TextView sendText = view.findViewById(R.id.send_text);
        InputMethodManager imm = (InputMethodManager) commentClick.myPagerAdapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than showing it, so the result depends on whether the
        // keyboard is already up.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        //@某人
        commentClick.myPagerAdapter.activity.bottomAtText.setOnClickListener(new AtClickListener(this));

        //发布
        sendText.setOnClickListener(new SendClickListener(this, sendText));
    }
}

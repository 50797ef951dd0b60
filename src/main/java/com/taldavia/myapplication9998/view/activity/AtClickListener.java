package com.taldavia.myapplication9998.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the mention picker for the comment popup. The picked result comes back to the player
 * activity's onActivityResult.
 */
class AtClickListener implements View.OnClickListener {
    final CommentPopupView popupView;

    AtClickListener(CommentPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popupView.commentClick.myPagerAdapter.activity, AtUserActivityHBJW.class);
        // Request code 13 must match the code the activity checks when the picker returns.
        popupView.commentClick.myPagerAdapter.activity.startActivityForResult(intent, 13);
    }
}

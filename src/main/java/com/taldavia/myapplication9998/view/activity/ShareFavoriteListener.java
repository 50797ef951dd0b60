/*
 * Favorite action registered by ShareClickListener; its click handler is empty, so choosing
 * favorite in the share sheet does nothing here.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

class ShareFavoriteListener implements HB_JW_BaseActivity.ShareCoustomFavoriteClickListener {
    final ShareClickListener shareClick;

    ShareFavoriteListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void shareFavoriteClick() {
    }
}

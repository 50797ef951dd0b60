package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.os.Build;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;

/**
 * Asks for storage permission when download is picked in the share dialog.
 */
class ShareDownloadListener implements HB_JW_BaseActivity.ShareDownloadClickListener {
    final ShareClickListener shareClick;

    ShareDownloadListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void shareDownloadClick() {
        // The download itself starts in DownloadPermissionCallback, not here. Up to Android 9 the
        // file in the storage root needs the write permission.
        AutoForcePermissionUtils.requestPermissions(shareClick.myPagerAdapter.activity, new DownloadPermissionCallback(this),
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}

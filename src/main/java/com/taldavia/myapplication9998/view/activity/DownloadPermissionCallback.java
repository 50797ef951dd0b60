/*
 * Ends the download path started by ShareDownloadListener. Once the storage permission is granted,
 * it calls the activity's downLoadVideo with the video held by the share listener; if the
 * permission is denied, it only shows a toast.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

class DownloadPermissionCallback implements AutoForcePermissionUtils.PermissionCallback {

    private final ShareDownloadListener downloadListener;

    DownloadPermissionCallback(ShareDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onPermissionGranted() {
        downloadListener.shareClick.myPagerAdapter.activity.downLoadVideo(downloadListener.shareClick.tcLiveInfo);
    }

    @Override
    public void onPermissionDenied() {
        HB_JW_ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
    }
}

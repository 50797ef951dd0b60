/*
 * Callbacks a download reports to: start, percent progress, finish, and failure with a message.
 */
package com.taldavia.myapplication9998.customInterface;

public interface RetrofitDownloadListener {
    void onStartDownload();
    void onProgress(int progress);
    void onFinishDownload();
    void onFail(String errorInfo);
}

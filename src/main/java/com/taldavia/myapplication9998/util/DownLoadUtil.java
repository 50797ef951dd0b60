/*
 * Downloads one url on OkHttp's worker thread into a file under the external storage root, then
 * reports back on the activity's UI thread. A caller builds it with the activity and the loading
 * flag, sets the file name and optionally the listener, and then calls downLoadVideo. The file
 * name must be set before that call, because the target File is built when the call starts. Bytes
 * go through a 2 KB buffer, and progress goes to the activity's loading view. The network failure,
 * the bad status and the write failure all end in downFail.
 */
package com.taldavia.myapplication9998.util;

import android.os.Environment;

import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件: fetches a url into the external storage root under the name set with setFilePathStr
 * (replacing an earlier copy) and tells the down-over listener on the main thread. With
 * needLoading the activity's loading dialog shows the progress ("正在下载42%").
 */
public class DownLoadUtil {
    public HB_JW_BaseActivity activity;
    public boolean needLoading;
    /**
     * 是否加水印: a watermark option for shared videos. The file is always saved as downloaded.
     */
    public boolean needShuiyin;
    public String filePathStr;
    public DownOverListener downOverListener;

    public DownLoadUtil(HB_JW_BaseActivity activity, boolean needLoading) {
        this.activity = activity;
        this.needLoading = needLoading;
    }

    public void setNeedShuiyin(boolean needShuiyin) {
        this.needShuiyin = needShuiyin;
    }

    public void setFilePathStr(String filePathStr) {
        this.filePathStr = filePathStr;
    }

    public void setDownOverListener(DownOverListener downOverListener) {
        this.downOverListener = downOverListener;
    }

    public void downLoadVideo(String url) {
        if (needLoading) {
            activity.showLoading();
        }
        // The name is resolved against the storage root right now, so setFilePathStr has to be
        // called before downLoadVideo.
        final File file = new File(Environment.getExternalStorageDirectory().getPath(), filePathStr);
        // enqueue runs both callbacks on OkHttp's worker thread, which is why every UI step below
        // is posted through runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status or a missing body counts as a failure. A body that exists is
                // closed before failure is reported.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    downFail();
                    return;
                }
                // contentLength is -1 when the server gives no length, and the total > 0 check
                // below then skips the progress updates.
                long total = response.body().contentLength();
                long sum = 0;
                byte[] buf = new byte[2048];
                int len;
                // try-with-resources closes both streams even when a read or a write throws.
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (needLoading && total > 0) {
                            // The multiplication is done in long before the division, so large
                            // files cannot overflow. For example, 430 of 1000 bytes gives 43.
                            final int progress = (int) (sum * 100 / total);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading view may already be gone by the time the posted
                                    // runnable runs.
                                    if (activity.HBJWLoadingView != null) {
                                        activity.HBJWLoadingView.setLoadMesg("正在下载" + progress + "%");
                                    }
                                }
                            });
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    HB_JW_LogUtil.e("download", e.toString());
                    downFail();
                    // The return stops the success runnable below from also running after a
                    // failure.
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dissmissLoading();
                        HB_JW_ToastUtil.showToast("下载完成");
                        if (downOverListener != null) {
                            downOverListener.downOver(file);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs after a network, status or write failure. It only dismisses the loading dialog and
     * shows the retry toast; the down-over listener is not told.
     */
    private void downFail() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dissmissLoading();
                HB_JW_ToastUtil.showToast("下载失败，请重新下载！");
            }
        });
    }

    public interface DownOverListener {
        void downOver(File file);
    }
}

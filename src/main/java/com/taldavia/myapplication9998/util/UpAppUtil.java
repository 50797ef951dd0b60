/*
 * Downloads an APK over OkHttp from the path string given to upApp, streams it into a fixed-name
 * file at the root of external storage, and mirrors the progress in a notification. upApp posts
 * the first notification and toast, then downApk sends the request. The response callback creates
 * the file, copies the body in 3 KB chunks while updating installFile, contentLength and
 * downloadLength, and then hands the file to checkInstall. On Android 8.0 and later, checkInstall
 * either installs at once or asks the user to allow unknown-source installs, and installApk builds
 * the installer intent for the running SDK level.
 */
package com.taldavia.myapplication9998.util;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import androidx.core.app.NotificationCompat;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.txcloud.common.weight.CustomProgressDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class UpAppUtil {

    public NotificationManager notificationManager;
    public Notification      notification;
    /**
     * installFile holds the file of the latest download, and the two lengths hold the size
     * reported by the response and the bytes written so far; all are set from the OkHttp callback
     * thread.
     */
    public File              installFile;
    public long              downloadLength;
    public long              contentLength;
    public CustomProgressDialog loadingView;
    public Disposable downDisposable;
    public NotificationCompat.Builder builder;

    /**
     * Deletes any earlier download at the same path and creates an empty file. It returns null if
     * creation throws IOException, and a null file then makes the FileOutputStream constructor in
     * onResponse throw, which lands in its catch block.
     */
    private File createFile() {
        String sdcardPath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(sdcardPath, "taldavia.apk");
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===");
                return file;
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===creatr");
                return file;
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Builds a request from uir and runs it on a new OkHttpClient; okhttp3 Callback methods run on
     * an OkHttp worker thread, not the main thread.
     */
    private void downApk(String uir, final NotificationUtils notificationUtils, final Context mcontext) {

//        新建下载请求

        Request request;
        request = new Request.Builder().c(uir).a();
        OkHttpClient okHttpClient = new OkHttpClient();
        //2、请求
        okHttpClient.a(request).a(new Callback() {
            // A connection-level failure resets the notification to 0 with a failure text and
            // shows a toast asking for a retry.
            @Override public void onFailure(Call call, IOException e) {
                notificationUtils.sendNotificationProgress("火爆APP", "下载失败", 0);
                ToastUtil.showToast("下载失败，请重新下载！");
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.t() == null) {
                    return;
                }
                InputStream is = null;
                // Each read fills at most 3 * 1024 = 3072 bytes.
                byte[] buffer = new byte[3 * 1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.t().byteStream();
                    // The file is created only once a response arrives, so a request that fails
                    // outright leaves any earlier download in place.
                    installFile = createFile();
                    fos = new FileOutputStream(installFile);
                    long contentLength = response.t().contentLength();
                    UpAppUtil.this.contentLength = contentLength;
                    long sum = 0;
                    while ((len = is.read(buffer)) != -1) {
                        LogUtil.e("download111111", contentLength + "===" + downloadLength);

                        fos.write(buffer, 0, len);
                        sum += len;
                        // The percentage uses float division and is truncated: with contentLength
                        // 10000 and sum 3072 it is 0.3072 * 100 = 30.72, which becomes 30.
                        int progress = (int) (sum * 1.0f / contentLength * 100);
                        // Below 100 the notification shows the in-progress text; when sum reaches
                        // contentLength on the last chunk, the value is 100 and the completion
                        // text is shown.
                        if (progress < 100) {

                            notificationUtils.sendNotificationProgress("火爆APP", "正在下载...", progress);
                        } else {
                            notificationUtils.sendNotificationProgress("火爆APP", "下载完成", progress);
                        }
                        UpAppUtil.this.downloadLength = sum;
                    }
                    // checkInstall is called while fos is still open; both streams are closed in
                    // the finally block after it returns.
                    fos.flush();
                    checkInstall(mcontext, installFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("download444", "yichang" + e.toString());
                    notificationUtils.sendNotificationProgress("火爆APP", "下载失败", 0);
                    ToastUtil.showToast("下载失败，请重新下载！");

                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Does nothing for a null context. FLAG_ACTIVITY_NEW_TASK lets startActivity work when context
     * is not an Activity.
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        Uri contentUri = FileProvider.a(context,
                MyApplication.myApplicationContext.getPackageName() + ".fileprovider", file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //加入标记
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }


    /**
     * From Android 8.0 the user must allow this app to install packages, and
     * canRequestPackageInstalls reports whether that is granted. Below 8.0, installApk runs
     * directly.
     */
    private void checkInstall(Context context, File file) {
//适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                installApk(context, file);
            } else {
                // The dialog is posted to the main looper because this method is reached from the
                // OkHttp callback thread. It cannot be cancelled, so the button is the only way
                // out.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new android.app.AlertDialog.Builder(context).setTitle("提示")
                                .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限").setCancelable(false)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens the unknown-sources settings page for this package
                                        // with request code 10086. context must be a BaseActivity,
                                        // or the cast throws on the main thread. Nothing here
                                        // retries the install after the user returns.
                                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        ((BaseActivity) context).startActivityForResult(intent, 10086);
                                    }
                                }).create().show();
                    }
                });
            }
        } else {
            installApk(context, file);
        }
    }

    /**
     * Returns right after starting the request, while the download continues in the callback. The
     * single NotificationUtils made here receives every progress update of that download.
     */
    public void upApp(final String path, Context mcontext) {

        final NotificationUtils utils = new NotificationUtils(mcontext);
        utils.sendNotificationProgress("火爆APP", "正在更新...", 0);
        ToastUtil.showToast("正在更新，请稍后...");
        downApk(path, utils, mcontext);
    }

}

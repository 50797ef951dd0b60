/*
 * Downloads an APK over HTTP and hands it to the system installer. upApp posts a starting progress
 * notification and a toast, then downApk enqueues an OkHttp call whose callback runs off the main
 * thread. That callback streams the body into a fresh file from createFile, updates the progress
 * notification for each chunk, and calls checkInstall. checkInstall installs directly below
 * Android O; on O and later it installs only when this app may request package installs, and
 * otherwise shows a dialog on the main thread that leads to the settings screen.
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
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.common.HB_JW_CustomProgressDialog;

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

public class HB_JW_UpAppUtil {
    public Disposable downDisposable;
    public HB_JW_CustomProgressDialog loadingView;
    /**
     * Bytes written so far in the current download, updated after each chunk.
     */
    public long downloadLength;
    /**
     * Body length as the response reports it; OkHttp gives -1 when the length is unknown.
     */
    public long contentLength;
    /**
     * Target of the latest download, set before the first write and passed on to checkInstall.
     */
    public File installFile;
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Leaves an empty file with a fixed name at the root of external storage, deleting any earlier
     * copy first, so each download starts from zero bytes. It returns null only when createNewFile
     * throws.
     */
    private  File createFile() {
        /**
         * 创建File
         */
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path,"taldavia.apk");
        if (file.exists()) {
            //如果文件存在，就先删除
            file.delete();
            try {
                //创建新文件
                file.createNewFile();
                HB_JW_LogUtil.e("progress", file + "===");
                return file;
            } catch (IOException e) {
                HB_JW_LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
            }
        } else {
            try {
                file.createNewFile();
                HB_JW_LogUtil.e("progress", file + "===creatr");
                return file;
            } catch (IOException e) {
                HB_JW_LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
            }
        }
        return null;
    }


    private void downApk(String url, HB_JW_NotificationUtils notificationUtils, Context context) {
        new OkHttpClient()
                .newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    // Network-level failures such as no connection or a timeout land here. HTTP
                    // error codes arrive in onResponse instead.
                    @Override public void onFailure(Call call, IOException e) {
                        notificationUtils.sendNotificationProgress("火爆APP","下载失败",0);
                        HB_JW_ToastUtil.showToast("下载失败，请重新下载！");
                    }

                    @Override public void onResponse(Call call, Response response) throws IOException {
                        // With no body the callback ends here without a message, and the starting
                        // notification stays as it was.
                        if (response.body() == null) {
                            return;
                        }
                        InputStream is = null;
                        byte[] buf = new byte[3 * 1024];//3k大小
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            // Turning a non-2xx status into an IOException sends it through the
                            // same catch block that reports the failure.
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            is = response.body().byteStream();
                            // If createFile returned null, the FileOutputStream constructor
                            // throws. That exception is caught below and reported as a download
                            // failure.
                            installFile = createFile();
                            fos = new FileOutputStream(installFile);
                            long total = response.body().contentLength();//文件总长度
                            contentLength = total;
                            long sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                HB_JW_LogUtil.e("download111111",contentLength+"==="+downloadLength);

                                fos.write(buf, 0, len);

                                sum += len;
                                // Worked example: with total 2,000,000 and sum 500,000 the
                                // progress is 25. The last chunk gives 100, which selects the
                                // finished text. When total is -1 the ratio is negative, so the
                                // downloading text is shown with no bar.
                                int progress = (int) ((sum * 1.0f / total) * 100);
                                if (progress < 100) {
                                    // The notification is re-sent for every chunk of up to 3 KB;
                                    // setOnlyAlertOnce in the builder keeps these repeats silent.
                                    notificationUtils.sendNotificationProgress("火爆APP","正在下载...",progress);
                                } else {
                                    notificationUtils.sendNotificationProgress("火爆APP","下载完成",progress);
                                }

                                downloadLength = sum;

                            }
                            // All bytes are handed to the file before the installer is started.
                            // The stream itself is closed later, in the finally block.
                            fos.flush();
                            checkInstall( context, installFile);

                        } catch (Exception e) {
                            e.printStackTrace();
                            HB_JW_LogUtil.e("download444","yichang"+e.toString());
                            notificationUtils.sendNotificationProgress("火爆APP","下载失败",0);
                            HB_JW_ToastUtil.showToast("下载失败，请重新下载！");
                        } finally {
                            // Runs whether the copy succeeded or threw, closing the input and
                            // output streams that were opened.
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
     * canRequestPackageInstalls reflects this app's install-unknown-apps permission on API 26 and
     * later. This method runs on the OkHttp thread, so the dialog is posted to the main looper.
     * The dialog's button casts context to HB_JW_BaseActivity, so context must be that type, and
     * this branch does not start an install itself.
     */
    private void checkInstall(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (context.getPackageManager().canRequestPackageInstalls()) {
                installApk(context,file);
            } else {
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                                .setCancelable(false)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        ((HB_JW_BaseActivity)context).startActivityForResult(intent, 10086);
                                    }
                                }).create().show();
                    }
                });
            }
        }else{
            installApk(context,file);
        }

    }
    /**
     * 安装apk
     *
     * @param file
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared for this app whose paths cover the file, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, MyApplication.myApplicationContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK allows startActivity to work from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    /**
     * Entry point for an update: it shows the start state, then returns at once while the download
     * continues on OkHttp's thread.
     */
    public void upApp(String url,Context context){
        HB_JW_NotificationUtils notificationUtils = new HB_JW_NotificationUtils(context);
        notificationUtils.sendNotificationProgress("火爆APP","正在更新...",0);
        HB_JW_ToastUtil.showToast("正在更新，请稍后...");
        downApk(url,notificationUtils,context);
    }
}

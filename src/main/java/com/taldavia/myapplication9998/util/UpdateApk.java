/*
 * Runs the same download-and-install flow for one context and URL given to the constructor. It
 * adds the shared flag GlobalStaticVar.isUpateApk, which upApp sets so that a second call is
 * refused while a download runs. The flag is cleared when the request fails, when the copy loop
 * ends (before checkInstall) and when the copy throws. installFile and both lengths are filled in
 * from the OkHttp callback thread, and getfile exposes the file. installApk and the settings
 * button swallow their exceptions.
 */
package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;

import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.base.GlobalStaticVar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class UpdateApk {
    /**
     * context serves the notification, the permission dialog and the installer launch; the
     * settings button casts it to BaseActivity.
     */
    public Context context;
    public String uri;
    public File installFile;
    public  long downloadLength =0;
    public  long contentLength=0;
    public UpdateApk(Context context, String uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Replaces any earlier file at the same path; returns null if creation throws, which makes the
     * FileOutputStream in onResponse fail into its catch block.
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
     * Sends the request built from uir on a new OkHttpClient; the Callback runs on an OkHttp
     * worker thread.
     */
    private void downApk(String uir, final NotificationUtils notificationUtils) {

//        新建下载请求

        Request request;
        request = new Request.Builder().c(uir).a();
        OkHttpClient okHttpClient = new OkHttpClient();
        //2、请求
        okHttpClient.a(request).a(new Callback() {
            // Clearing the flag first lets a later upApp call start a new download.
            @Override public void onFailure(Call call, IOException e) {
               //文件下载失败
                GlobalStaticVar.isUpateApk=false;
                notificationUtils.sendNotificationProgress("火爆APP", "下载失败", 0);
                ToastUtil.showToast("下载失败，请重新下载！");
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.t() == null) {
                    return;
                }
                InputStream is = null;
                byte[] buffer = new byte[3 * 1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.t().byteStream();
                    // The file is created only once a response arrives, so an outright request
                    // failure leaves the previous download untouched.
                    installFile = createFile();
                    fos = new FileOutputStream(installFile);
                    long contentLength = response.t().contentLength();
                    UpdateApk.this.contentLength = contentLength;
                    long sum = 0;
                    while ((len = is.read(buffer)) != -1) {
                        LogUtil.e("download本地读取", contentLength + "===" + downloadLength);

                        fos.write(buffer, 0, len);
                        sum += len;
                        // Truncated percentage, for example sum 3072 of contentLength 6144 gives
                        // 0.5 * 100 = 50.
                        int progress = (int) (sum * 1.0f / contentLength * 100);
                        if (progress < 100) {
                            notificationUtils.sendNotificationProgress("火爆APP", "正在下载...", progress);
                        } else {
                            notificationUtils.sendNotificationProgress("火爆APP", "下载完成", progress);
                        }
                        UpdateApk.this.downloadLength = sum;
                    }
                    fos.flush();
                    // The body is closed right after the copy, ahead of the stream closes in
                    // finally.
                    response.t().close();
                    //下载完成
                    GlobalStaticVar.isUpateApk=false;
                    checkInstall(context, installFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("download失败", "yichang" + e.toString());
                    GlobalStaticVar.isUpateApk=false;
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
     * Returns null until a response has arrived and createFile has run; after that, the file may
     * still be partly written while the copy continues.
     */
    public File getfile(){

        return installFile;
    }
    /**
     * Unlike UpAppUtil.installApk, every exception inside is caught and dropped, so the caller
     * cannot tell whether the installer opened.
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        try {
            Uri contentUri = FileProvider.a(context,
                    context.getApplicationContext().getPackageName() + ".fileprovider", file);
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
        }catch (Exception e){
            //防止安装异常
        }
    }


    /**
     * From Android 8.0 the install needs the user's permission for this app; without it, a dialog
     * leads to settings instead.
     */
    private void checkInstall(Context context, File file) {
        //适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                installApk(context, file);
            } else {
                // Posted to the main looper because this runs on the OkHttp callback thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(context).b("提示")
                                .a("安装应用需要打开安装未知来源应用权限，请去设置中开启权限").a(false)
                                .a("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Exceptions are dropped here, including the
                                        // ClassCastException when context is not a BaseActivity.
                                        try {
                                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                            ((BaseActivity) context).startActivityForResult(intent, 10086);
                                        }catch (Exception e){

                                        }
                                    }
                                }).a().show();
                    }
                });
            }
        } else {
            installApk(context, file);
        }
    }

    /**
     * Sets the flag before starting, so a repeated call hits the early return until a callback in
     * downApk clears it.
     */
    public void upApp() {

        if (GlobalStaticVar.isUpateApk){
            ToastUtil.showToast("正在更新，请稍后...");
            //防止多次更新
            return;
        }
        GlobalStaticVar.isUpateApk=true;
        final NotificationUtils utils = new NotificationUtils(context);
        utils.sendNotificationProgress("火爆APP", "正在更新...", 0);
        ToastUtil.showToast("正在更新，请稍后...");
        downApk(uri, utils);
    }

}

/*
 * Writes a bitmap as a JPEG into a share folder under the public Pictures directory and records
 * the saved file in static fields. Only a successful write updates path and file, so after a
 * failure they still point to the previous picture.
 */
package com.taldavia.myapplication9998.imageload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到相册
 * The last saved picture stays in path / file, which the share popup then sends as an image.
 */
public class DownLoadPictureLocall {
    /**
     * 最近一次保存的图片路径，未保存时为空字符串
     */
    public static String path = "";
    public static File file;

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // A null bitmap returns false before any folder or field is touched.
        if (bmp == null) {
            return false;
        }
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is a millisecond timestamp, so saves made at different moments do not overwrite
        // each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            // JPEG at quality 100; when compress reports failure, false is returned and path and
            // file stay unchanged.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!isSuccess) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        file = saveFile;
        path = saveFile.getAbsolutePath();
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        return true;
    }
}

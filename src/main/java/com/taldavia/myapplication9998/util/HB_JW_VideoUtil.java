/*
 * Returns a representative frame from a local path or network URL as a Bitmap, using
 * MediaMetadataRetriever. It returns null when the source is rejected or no frame is available.
 */
package com.taldavia.myapplication9998.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.util.HashMap;

public class HB_JW_VideoUtil {
    /**
     * 视频第一帧的获取
     * @param url 网络视频或者本地视频的url
     */
    public static Bitmap getBitmapFormUrl(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            // With no time given, the retriever picks a frame near the start; the result can be
            // null if no frame can be decoded.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            //释放资源
            try {
                // Because release sits in finally, the retriever is freed on both success and
                // failure. On newer APIs release declares IOException, which is why it is caught
                // here.
                retriever.release();
            } catch (IllegalArgumentException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}

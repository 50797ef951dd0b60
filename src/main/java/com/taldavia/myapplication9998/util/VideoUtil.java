/*
 * Grabs one frame of a video as a Bitmap with MediaMetadataRetriever, returning null when the
 * source is rejected with IllegalArgumentException.
 */
package com.taldavia.myapplication9998.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import java.util.HashMap;

public class VideoUtil {
    public static Bitmap getBitmapFormUrl(String videoPath){

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try{
            Bitmap mBitmap;
                // From API 14, the overload with an empty header map is used, which takes a URI as
                // well as a path.
                if(Build.VERSION.SDK_INT >= 14) {
                    mmr.setDataSource(videoPath, new HashMap<String, String>());
                }else {
                    mmr.setDataSource(videoPath);
                }
                mBitmap = mmr.getFrameAtTime();
            return mBitmap;
        }catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // The retriever is released on every path, including after a successful return.
            try{
                mmr.release();
            }catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
        return  null;
    }
}

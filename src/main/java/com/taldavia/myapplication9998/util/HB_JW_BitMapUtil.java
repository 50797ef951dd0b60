/*
 * Encodes bitmaps for sharing. bmpToByteArray gives lossless PNG bytes. The two compress methods
 * differ only in the size cap they pass to compressJpeg. compressJpeg re-encodes into one reused
 * buffer and decodes the last encoding back into a new Bitmap, so the result carries the JPEG
 * loss.
 */
package com.taldavia.myapplication9998.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片压缩与转换（分享海报用）
 */
public class HB_JW_BitMapUtil {

    /**
     * Bitmap转字节数组（微信缩略图）
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling is done only after compress, because the bytes are already in the output
            // by then.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 质量压缩：JPEG 质量逐步降低，直到不超过 500KB
     */
    public static Bitmap compressQuality(Bitmap image) {
        return compressJpeg(image, 500);
    }

    /**
     * 缩略图：微信分享缩略图不能超过 32KB
     */
    public static Bitmap ImageCompressThumb(Bitmap image) {
        return compressJpeg(image, 32);
    }

    /**
     * JPEG quality lowered 10 at a time from 100 until the picture is at most maxKb KB, or the
     * quality reaches 10.
     */
    private static Bitmap compressJpeg(Bitmap image, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The quality goes 100, 90 and so on down to 10, so there are at most nine re-encodes. It
        // stops at 10 even if the picture is still too large.
        while (baos.toByteArray().length > maxKb * 1024 && quality > 10) {
            // The reset makes the buffer hold only the latest encoding.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }
}

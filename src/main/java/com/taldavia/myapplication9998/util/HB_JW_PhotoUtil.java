/*
 * Starts the camera or the album for a result, turns a returned Uri into a file path, decodes a
 * file scaled down, and writes a bitmap back as a JPEG file. getPath chooses a branch by Uri
 * scheme and document authority, and each content lookup ends in getDataColumn, which reads the
 * DATA column of the first matching row. The types chain: a path from getPath can go to
 * sizeCompres, and its bitmap can go to getFile, whose File is what gets uploaded.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera, album and picture file helpers for the upload screens.
 */
public class HB_JW_PhotoUtil {

    /**
     * Opens the camera; the photo is written to imageUri and the result comes back with
     * requestCode.
     */
    public static void takePhoto(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Grants the camera app read and write access to imageUri so it can store the photo there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the album to pick one picture; its Uri comes back in the result's data.
     */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file path behind a picked Uri (file, media, downloads or external storage document), or
     * null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document ids have the form "kind:rest", so the id is split on the colon and each
        // authority below reads the parts it needs.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume maps to a path: "primary:DCIM/a.jpg" gives the external
                // storage directory plus "/DCIM/a.jpg"; any other volume gives null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id already carries the path, so the four prefix characters are cut:
                // "raw:/sdcard/Download/a.jpg" gives "/sdcard/Download/a.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Otherwise the id must be a number, looked up among the public downloads; a
                    // non-numeric id throws and gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // For "image:42", any first part other than video or audio selects the images table,
            // and "42" is matched against _ID.
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // A plain content Uri is queried as it is.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the DATA column of the first row; a null cursor, no rows or any exception (logged)
     * gives null, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            HB_JW_LogUtil.e("getPath", String.valueOf(e));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Decodes the picture at path scaled down (by powers of two) to fit within width x height.
     * Null when it cannot be decoded.
     */
    public static Bitmap sizeCompres(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the sample size while both sides still reach the target after another halving:
        // 4000x3000 into 1000x750 goes 2000x1500 (size 2), then 1000x750 (size 4), then 500 is
        // below 1000, so size 4 decodes 1000x750.
        while (options.outWidth / (inSampleSize * 2) >= width && options.outHeight / (inSampleSize * 2) >= height) {
            inSampleSize *= 2;
        }
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap as a JPEG (quality 80) to path and returns that file for the upload. With no
     * bitmap the file is returned as it is.
     */
    public static File getFile(String path, Bitmap bitmap) {
        File file = new File(path);
        if (bitmap == null) {
            return file;
        }
        FileOutputStream out = null;
        try {
            // Missing parent directories are created so the stream can open the file.
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (IOException e) {
            HB_JW_LogUtil.e("getFile", String.valueOf(e));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    HB_JW_LogUtil.e("getFile", String.valueOf(e));
                }
            }
        }
        return file;
    }
}

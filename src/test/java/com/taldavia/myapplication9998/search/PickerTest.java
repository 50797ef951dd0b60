/*
 * Tests the album picker against a content provider registered under the MediaStore authority,
 * which lists PNG files the test writes to app storage. setUp writes four pictures (a, b and d
 * under Camera, c under Download), registers the provider and grants read permission. openPicker
 * then launches the picker with a limit of 3 and an Image tagged "add" already in the selection.
 * The tests tap grid tiles through tap, then read the grid, the folder list, or the result intent
 * the picker sets before it finishes.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_PreviewImageActivityHBJW;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.bean.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The album picker over the device's media store (the host's part: pictures on disk that the
 * media provider lists, newest first), as the order and customer forms open it: at most 3, with
 * the form's "add" tile passed along as selected.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * Paths in the order they were written; DeviceMedia reads them in reverse so the newest comes
     * first.
     */
    final List<String> pictures = new ArrayList<>();

    /** The device's media provider: the pictures' paths, newest first. */
    public class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Walks the list backwards, so after a, b, c, d are written the rows come back as d,
            // c, b, a. Only the DATA column is given, whatever projection, selection or sort was
            // asked for.
            for (int i = pictures.size() - 1; i >= 0; i--) {
                cursor.addRow(new Object[]{pictures.get(i)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    void picture(String folder, String name) throws IOException {
        // The last directory on the path is the folder name the picker shows, such as Camera or
        // Download.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // A 40×30 bitmap filled with one colour and saved as PNG, so each file is a real image
        // that can be decoded.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2F80ED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The order of picture calls decides which picture counts as newest.
        pictures.add(file.getAbsolutePath());
    }

    @Before
    public void setUp() throws IOException {
        AppHost.server();
        picture("Camera", "a.png");
        picture("Camera", "b.png");
        picture("Download", "c.png");
        picture("Camera", "d.png");
        // Registered after the files exist; Robolectric's content resolver then sends MediaStore
        // queries to DeviceMedia.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMedia());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    HB_JW_SelectImageActivityHBJW openPicker() {
        ArrayList<Image> selected = new ArrayList<>();
        Image add = new Image();
        add.setTag("add");
        // The add tile goes in selected, but the label starts as plain "确定" without a count.
        selected.add(add);
        Intent intent = new Intent().putExtra("max_num", 3).putParcelableArrayListExtra("selected_images", selected);
        HB_JW_SelectImageActivityHBJW picker = launch(HB_JW_SelectImageActivityHBJW.class, intent);
        // Four images, so the add entry does not appear among them.
        waitUntil("album", () -> picker.mImages.size() == 4);
        return picker;
    }

    /** Taps a grid tile's corner (select) or the tile itself (preview). */
    static void tap(HB_JW_SelectImageActivityHBJW picker, int position, int view) {
        // Scrolling and then running the looper for 50 ms lets the RecyclerView lay the tile out;
        // before that, findViewHolderForAdapterPosition can return null.
        picker.mRvImage.scrollToPosition(position);
        AppHost.run(50);
        picker.mRvImage.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    @Test
    public void picksUpToTheLimitAndReturnsThePaths() {
        HB_JW_SelectImageActivityHBJW picker = openPicker();
        // all pictures, newest first; the form's add tile isn't a picture
        assertEquals(pictures.get(3), picker.mImages.get(0).getPath());
        assertEquals("确定", picker.mTvSelectCount.getText().toString());
        for (int i = 0; i < 3; i++) {
            tap(picker, i, R.id.tv_select);
        }
        assertEquals("确定(3/3)", picker.mTvSelectCount.getText().toString());
        // A fourth pick past the limit of 3 is refused with a toast.
        tap(picker, 3, R.id.tv_select);
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());
        // a second tap takes one back
        tap(picker, 1, R.id.tv_select);
        assertEquals("确定(2/3)", picker.mTvSelectCount.getText().toString());

        picker.mTvSelectCount.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Image> result = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT");
        assertEquals(2, result.size());
        assertEquals(pictures.get(3), result.get(0).getPath());
        assertEquals(pictures.get(1), result.get(1).getPath());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void foldersNarrowTheGridAndATapPreviewsThePicture() {
        HB_JW_SelectImageActivityHBJW picker = openPicker();
        // "all pictures", then each folder in order of its newest picture
        assertEquals(3, picker.mFolders.size());
        assertEquals("Camera", picker.mFolders.get(1).getName());
        picker.mTvPhoto.performClick();
        assertTrue(picker.mHBJWImageFolderView.isShowing());
        // Row 2 is Download, so the grid narrows to its one picture and the title changes to the
        // folder name.
        SearchHost.tapRow(picker.mHBJWImageFolderView.mFolderRv, 2);
        assertEquals("Download", picker.mTvPhoto.getText().toString());
        assertEquals(1, picker.mImages.size());

        // the tile itself (not its corner) previews
        tap(picker, 0, R.id.iv_image);
        HB_JW_PreviewImageActivityHBJW preview = follow(HB_JW_PreviewImageActivityHBJW.class);
        // The counter shows the position within the folder's single picture.
        assertEquals("1/1", preview.mCount.getText().toString());
    }
}

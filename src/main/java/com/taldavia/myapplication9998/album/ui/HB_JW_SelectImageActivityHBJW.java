/*
 * Lets the user pick up to mMaxCount images from the device's MediaStore, browsed folder by folder
 * in a four-column grid, and returns the picks. init reads the limit and any earlier picks from
 * the Intent, wires the grid and the folder list, then asks for storage-read permission. Only when
 * permission is granted does loadImages scan the store on a worker thread and hand the folders
 * back to the UI thread. mSelectImages holds the running selection in pick order, matched by path.
 * The ok button returns it under EXTRA_RESULT with RESULT_OK.
 */
package com.taldavia.myapplication9998.album.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.widget.HB_JW_ImageFolderView;
import com.taldavia.myapplication9998.bean.HB_JW_ImageFolder;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：从系统相册（MediaStore）按文件夹列出图片，最多选 max_num 张（默认 9），
 * "selected_images" 传入已选图片；确定后以 "EXTRA_RESULT" 返回所选图片（RESULT_OK）。
 */
public class HB_JW_SelectImageActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.tv_back)
    public TextView mTvBack;
    @BindView(R.id.tv_ok)
    public TextView mTvSelectCount;
    @BindView(R.id.rv)
    public RecyclerView mRvImage;
    @BindView(R.id.tv_photo)
    public TextView mTvPhoto;
    @BindView(R.id.tv_preview)
    public TextView mTvPreview;
    @BindView(R.id.image_folder_view)
    public HB_JW_ImageFolderView mHBJWImageFolderView;

    /**
     * Replaced in init by max_num from the Intent, which itself defaults to 9.
     */
    public int mMaxCount = 9;
    /**
     * Order matters: each picked image's badge shows its 1-based place in this list.
     */
    public ArrayList<Image> mSelectImages = new ArrayList<>();
    public List<HB_JW_ImageFolder> mFolders = new ArrayList<>();
    /** 当前显示的文件夹里的图片 */
    public ArrayList<Image> mImages = new ArrayList<>();
    public ImageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_image;
    }

    @Override
    public void init() {
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        mMaxCount = getIntent().getIntExtra("max_num", 9);
        ArrayList<Image> selected = getIntent().getParcelableArrayListExtra("selected_images");
        if (selected != null) {
            for (Image image : selected) {
                // Entries with an empty path, such as ones whose path was set to "", are dropped,
                // so they never count toward the limit.
                if (!TextUtils.isEmpty(image.getPath())) {
                    mSelectImages.add(image);
                }
            }
        }
        mRvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ImageAdapter();
        mRvImage.setAdapter(mAdapter);
        mHBJWImageFolderView.setOnImageFolderChangeListener(new HB_JW_ImageFolderView.OnImageFolderChangeListener() {
            @Override
            public void onImageFolderChange(HB_JW_ImageFolderView view, HB_JW_ImageFolder folder) {
                showFolder(folder);
            }
        });
        // Called before loading so the buttons already reflect the pre-selected images while the
        // album is still being read.
        setSelectCount();
        // If permission is denied, the screen closes with a toast instead of showing an empty
        // grid.
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                loadImages();
            }

            @Override
            public void onPermissionDenied() {
                HB_JW_ToastUtil.showToast("没有读取相册的权限");
                finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @OnClick({R.id.tv_back, R.id.tv_ok, R.id.tv_photo, R.id.tv_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ok:
                Intent intent = new Intent();
                // Returns the selection even when it is empty. Leaving through tv_back or the back
                // key sets no result, which Android reports as RESULT_CANCELED.
                intent.putParcelableArrayListExtra("EXTRA_RESULT", mSelectImages);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_photo:
                if (mHBJWImageFolderView.isShowing()) {
                    mHBJWImageFolderView.hide();
                } else {
                    mHBJWImageFolderView.show();
                }
                break;
            case R.id.tv_preview:
                // Passing a copy keeps the preview from sharing mSelectImages; it opens on the
                // first picked image. The button is also disabled while nothing is picked.
                if (mSelectImages.size() > 0) {
                    HB_JW_PreviewImageActivityHBJW.start(this, new ArrayList<>(mSelectImages), 0);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open folder list; only a second press leaves the screen.
        if (mHBJWImageFolderView.isShowing()) {
            mHBJWImageFolderView.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 后台线程读取相册，按所在文件夹分组；第一个文件夹"全部图片"包含所有图片
     */
    public void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan fills local lists that are handed to mFolders on the UI thread, so the
                // adapters are never touched off the main thread.
                final List<HB_JW_ImageFolder> folders = new ArrayList<>();
                HB_JW_ImageFolder all = new HB_JW_ImageFolder();
                all.setName("全部图片");
                folders.add(all);
                // Only the file path column is read, newest first by DATE_ADDED, so every folder,
                // and the all-images entry, lists its newest images first.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA},
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // With a null cursor, only the empty all-images folder is left.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        // A path with no parent gets an empty folder name and an empty folder
                        // path.
                        File parent = new File(path).getParentFile();
                        Image image = new Image();
                        image.setPath(path);
                        image.thumbPath = path;
                        image.folderName = parent != null ? parent.getName() : "";
                        all.getImages().add(image);
                        // A fresh folder carrying only the parent path is the key for indexOf;
                        // when a listed folder matches it, the image is added to that folder
                        // instead.
                        HB_JW_ImageFolder folder = new HB_JW_ImageFolder();
                        folder.setPath(parent != null ? parent.getAbsolutePath() : "");
                        int index = folders.indexOf(folder);
                        if (index < 0) {
                            folder.setName(image.folderName);
                            // The first image met for a folder, which is its newest, becomes its
                            // cover.
                            folder.setAlbumPath(path);
                            folders.add(folder);
                        } else {
                            folder = folders.get(index);
                        }
                        folder.getImages().add(image);
                    }
                    cursor.close();
                }
                // The all-images cover is the newest image overall; with no images it gets no
                // cover.
                if (all.getImages().size() > 0) {
                    all.setAlbumPath(all.getImages().get(0).getPath());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scan can outlive the screen, so results that arrive after finish are
                        // dropped.
                        if (isFinishing()) {
                            return;
                        }
                        mFolders.clear();
                        mFolders.addAll(folders);
                        mHBJWImageFolderView.setImageFolders(mFolders);
                        // The all-images entry is added first above, so it sits at index 0 and is
                        // shown by default even when empty.
                        showFolder(mFolders.get(0));
                    }
                });
            }
        }).start();
    }

    /**
     * Switches the grid to one folder's images. mImages is the list that both the grid and the
     * preview taps read, so it is refilled in place rather than replaced.
     */
    public void showFolder(HB_JW_ImageFolder folder) {
        mTvPhoto.setText(folder.getName());
        mImages.clear();
        mImages.addAll(folder.getImages());
        mAdapter.notifyDataSetChanged();
        mRvImage.scrollToPosition(0);
    }

    /**
     * Matches by path, not by object, because pre-selected images from the Intent are different
     * objects from those the scan creates. Returns -1 when the image is not picked.
     */
    public int indexOfSelected(Image image) {
        for (int i = 0; i < mSelectImages.size(); i++) {
            if (TextUtils.equals(mSelectImages.get(i).getPath(), image.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes an image already picked, or adds it while below the limit. At the limit a toast
     * names the limit and nothing changes. The whole grid is refreshed because removing one pick
     * shifts the number shown on every later pick.
     */
    public void toggleSelect(Image image) {
        int index = indexOfSelected(image);
        if (index >= 0) {
            mSelectImages.remove(index);
        } else if (mSelectImages.size() >= mMaxCount) {
            HB_JW_ToastUtil.showToast("最多只能选择" + mMaxCount + "张图片");
            return;
        } else {
            image.setSelect(true);
            mSelectImages.add(image);
        }
        mAdapter.notifyDataSetChanged();
        setSelectCount();
    }

    /**
     * With no picks, both buttons show bare labels and preview is disabled. For example, 2 picks
     * out of 9 show "确定(2/9)" and "预览(2)".
     */
    public void setSelectCount() {
        int count = mSelectImages.size();
        if (count == 0) {
            mTvSelectCount.setText("确定");
            mTvPreview.setText("预览");
            mTvPreview.setEnabled(false);
        } else {
            mTvSelectCount.setText("确定(" + count + "/" + mMaxCount + ")");
            mTvPreview.setText("预览(" + count + ")");
            mTvPreview.setEnabled(true);
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {
        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HB_JW_SelectImageActivityHBJW.this).inflate(R.layout.item_select_image, parent, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
            final Image image = mImages.get(position);
            HB_JW_GlideUtil.loadImage(HB_JW_SelectImageActivityHBJW.this, image.getPath(), holder.image);
            // index + 1 is the pick order; for example, the third image picked shows 3 and gets
            // the masking overlay.
            int index = indexOfSelected(image);
            holder.select.setSelected(index >= 0);
            holder.select.setText(index >= 0 ? String.valueOf(index + 1) : "");
            holder.masking.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind because a recycled holder may now show a
            // different image.
            holder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelect(image);
                }
            });
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picture itself previews the whole current folder from this
                    // position, not the selection.
                    HB_JW_PreviewImageActivityHBJW.start(HB_JW_SelectImageActivityHBJW.this, new ArrayList<>(mImages), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mImages.size();
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView select;
        public final View masking;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            select = itemView.findViewById(R.id.tv_select);
            masking = itemView.findViewById(R.id.iv_masking);
        }
    }
}

/*
 * Draws the album folder chooser as an overlay: a list of folders, each with cover, name and image
 * count, over a shadow that closes it when tapped. It starts hidden; show and hide only toggle
 * visibility, and isShowing reads it back. setImageFolders replaces the list and moves the tick
 * back to the first row. Tapping a row moves the tick, closes the overlay, then reports the folder
 * to the single registered listener.
 */
package com.taldavia.myapplication9998.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ImageFolder;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹列表：盖在图片网格上，列出每个文件夹的封面、名称和张数；
 * 点选一个文件夹回调给监听并收起，点阴影处直接收起。
 */
public class HB_JW_ImageFolderView extends FrameLayout {
    public RecyclerView mFolderRv;
    public View mShadowView;
    /**
     * Filled as a copy by setImageFolders, so later edits to the caller's list do not change the
     * rows until it is called again.
     */
    public List<HB_JW_ImageFolder> mFolders = new ArrayList<>();
    /**
     * Index into mFolders of the row that shows the tick.
     */
    public int mSelectIndex = 0;
    public OnImageFolderChangeListener mListener;
    public FolderAdapter mAdapter;

    public HB_JW_ImageFolderView(@NonNull Context context) {
        this(context, null);
    }

    public HB_JW_ImageFolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_image_folder, this);
        mShadowView = findViewById(R.id.folder_shadow);
        mFolderRv = findViewById(R.id.rv_folder);
        mFolderRv.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FolderAdapter();
        mFolderRv.setAdapter(mAdapter);
        // A tap on the shadow around the list closes the overlay without changing the folder.
        mShadowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // Hidden until show is called, so it does not cover the grid at start.
        setVisibility(GONE);
    }

    public void setImageFolders(List<HB_JW_ImageFolder> folders) {
        mFolders.clear();
        mFolders.addAll(folders);
        // Reset because the new list may be shorter or in a different order; row 0 gets the tick.
        mSelectIndex = 0;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        this.mListener = listener;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnImageFolderChangeListener {
        void onImageFolderChange(HB_JW_ImageFolderView view, HB_JW_ImageFolder folder);
    }

    public class FolderAdapter extends RecyclerView.Adapter<FolderHolder> {
        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_folder, parent, false);
            return new FolderHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FolderHolder holder, final int position) {
            HB_JW_ImageFolder folder = mFolders.get(position);
            holder.name.setText(folder.getName());
            // For example, a folder of 12 images shows "12张".
            holder.count.setText(folder.getImages().size() + "张");
            HB_JW_GlideUtil.loadImage(getContext(), folder.getAlbumPath(), holder.cover);
            // INVISIBLE rather than GONE keeps each row's layout the same whether ticked or not.
            holder.select.setVisibility(position == mSelectIndex ? VISIBLE : INVISIBLE);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is rebound so the old row loses its tick. hide runs first, so
                    // the overlay is already closed when the listener runs.
                    mSelectIndex = position;
                    notifyDataSetChanged();
                    hide();
                    // Without a listener, the tick moves but nothing else happens.
                    if (mListener != null) {
                        mListener.onImageFolderChange(HB_JW_ImageFolderView.this, mFolders.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFolders.size();
        }
    }

    public static class FolderHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;
        public final TextView count;
        public final View select;

        public FolderHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_folder_cover);
            name = itemView.findViewById(R.id.tv_folder_name);
            count = itemView.findViewById(R.id.tv_folder_count);
            select = itemView.findViewById(R.id.iv_folder_select);
        }
    }
}

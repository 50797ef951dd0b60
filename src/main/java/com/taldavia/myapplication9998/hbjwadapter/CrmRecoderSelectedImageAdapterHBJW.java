/*
 * Shows picked images in a grid, where an entry tagged "add" is drawn as a placeholder tile that
 * reports taps through OnAddImaClickListener. Real images load from their path and, in the
 * editable layout, have a delete button. Deleting removes the entry from the shared list. If fewer
 * than three entries remain and there is no add tile, it appends one at the end and then refreshes
 * the whole grid.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonViewHolder;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CrmRecoderSelectedImageAdapterHBJW extends HB_JW_CommonRecycleAdapter<Image> {
    public Context mContext;
    public OnAddImaClickListener onAddImaClickListener;
    /**
     * This is the same list given to the base adapter, so removals and appends made here change
     * what the grid shows.
     */
    public ArrayList<Image> data;

    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    public CrmRecoderSelectedImageAdapterHBJW(Context context, ArrayList<Image> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        this.data = data;
    }

    @Override
    public void convert(HB_JW_CommonViewHolder holder, Image path, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_selected_image);

        // TextUtils.isEmpty guards against a null tag before the string comparison. Any tag other
        // than "add" is treated as a real image.
        if (!TextUtils.isEmpty(path.getTag()) && path.getTag().equals("add")) {
            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_question_add))
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImaClickListener != null) {
                        onAddImaClickListener.addImaClick();
                    }
                }
            });
        } else {
            path.getPath();
            HB_JW_GlideUtil.loadImage(mContext, path.getPath(), imageView);
            // A view that showed the add tile loses its listener and, as a new view, stays
            // unclickable, so a tap reaches the row. The delete button shows in the editable grid;
            // the show-only grid keeps it hidden.
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
            holder.getView(R.id.delete_ima).setVisibility(layoutId == R.layout.recoder_selected_image_show_item ? View.GONE : View.VISIBLE);
            holder.getView(R.id.delete_ima).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at this bind; the full refresh below rebinds
                    // every tile, so the captured positions stay current.
                    data.remove(position);

                    // Deleting from [a, b, c] leaves [a, c], which has two entries and no add
                    // tile, so it becomes [a, c, add]. Deleting from [a, b, add] leaves [b, add],
                    // which already has the tile, so nothing is appended.
                    if (data.size()<3){
                        boolean containAdd=false;
                        for (int i=0;i<data.size();i++){
                            if (!TextUtils.isEmpty(data.get(i).getTag())&&data.get(i).getTag().equals("add")){
                                containAdd=true;
                            }
                        }
                        if (!containAdd){
                            Image image=new Image();
                            image.setTag("add");
                            image.setPath("");
                            data.add(data.size(),image);
                        }
                    }

                    // A full refresh is needed because every later tile shifts down one position
                    // and a tile may have been appended.
                    notifyDataSetChanged();


                }
            });
        }
    }

    /**
     * Called on a tap on the add tile, and only when a listener has been set.
     */
    public interface OnAddImaClickListener {
        void addImaClick();
    }

}

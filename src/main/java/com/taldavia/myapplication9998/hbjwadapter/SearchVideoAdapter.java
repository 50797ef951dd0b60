/*
 * Shows video search results as rows with a cover image and a view count, and forwards taps to an
 * optional listener by position. Rows are inflated from item_search_video_list. Each bind sets a
 * fresh click listener, the count text and the cover image, reading the bean again from data each
 * time.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {

    public Context context;
    /**
     * Must be non-null, since its size is read directly.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    /**
     * Optional; while it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public SearchVideoAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A new listener is set on every bind, so a recycled row reports its current position and
        // not the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        // Appending an empty string turns the count into text, e.g. 1500 becomes "1500". Passing
        // an int to setText would be read as a string resource id.
        holder.videoLookNum.setText(data.get(position).getSeeCnt() + "");
        // The cover is loaded only when its URL is non-empty; otherwise the image view is cleared.
        if (!TextUtils.isEmpty(data.get(position).getCoverPictureUrl())) {
            HB_JW_GlideUtil.loadImage(context, data.get(position).getCoverPictureUrl(), holder.videoPlaceIma);
        } else {
            holder.videoPlaceIma.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's XML layout params are not resolved against the
        // RecyclerView.
        View inflate = View.inflate(context, R.layout.item_search_video_list, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoPlaceIma;
        public final TextView videoLookNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.videoPlaceIma = itemView.findViewById(R.id.video_place_ima);
            this.videoLookNum = itemView.findViewById(R.id.look_num);
        }
    }

    /**
     * Callback that receives the tapped row's position.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}

/*
 * Shows the avatar images of a company's followers, one RadiusImageView for each URL in the list,
 * loaded by Glide on every bind. The list must not be null, because getItemCount reads its size.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 公司详情的关注会员适配器
 */

public class AfollowMemberAdapter extends RecyclerView.Adapter<AfollowMemberAdapter.ViewHolder> {
    public List<String> data;
    public Context context;

    /**
     * The list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public AfollowMemberAdapter(Context mContext, List<String> mData){
        this.context=mContext;
        this.data=mData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //声明条目点击监听
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is an image URL. Glide ties the load to context and replaces whatever image a
        // recycled view showed before.
        String imageUrl = data.get(position);
        Glide.with(context).load(imageUrl).into(holder.image);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from company_love_image, and the holder looks up its image view once.
        View view = View.inflate(context, R.layout.company_love_image, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (RadiusImageView) itemView.findViewById(R.id.image);
        }
    }

    public interface OnItemClickListener{
        void  itemClick(int position);
    }
}

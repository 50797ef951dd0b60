/*
 * Lists a post's pictures as square images, three across the width left after a fixed 140 dip
 * margin, each loaded through the project's Glide helper. Entries with an empty address are hidden
 * instead of showing a blank cell.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import java.util.ArrayList;

public class NineImaAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NineImaAdapterHBJW.ViewHolder>   {
    public ArrayList<HB_JW_DynamicPictureBean> data;
    public Context context;

    public NineImaAdapterHBJW(Context context, ArrayList<HB_JW_DynamicPictureBean> data) {
        this.context=context;
        this.data=data;
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, int i) {
        final String imageUrl = data.get(i).getImaUrl();
        ViewGroup.LayoutParams layoutParams = holder.ima.getLayoutParams();
        // Example: a 1080-pixel screen where dip2px(140) returns 420 gives (1080 − 420) / 3 = 220
        // pixels; the height repeats the same formula, so every cell is square.
        layoutParams.width =(HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(140))/3;
        layoutParams.height =(HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(140))/3;
        holder.ima.setLayoutParams(layoutParams);
        // 图片不为空则加载图片
        if (!TextUtils.isEmpty(imageUrl)) {
            // Visibility is set back to VISIBLE on each bind because a recycled holder may have
            // been hidden for an empty entry.
            holder.ima.setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(context,imageUrl,holder.ima);
        }else {
            // GONE rather than INVISIBLE, so an entry with no address takes no space in the list.
            holder.ima.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new  ViewHolder(View.inflate(context, R.layout.item_ima, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView ima;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ima = itemView.findViewById(R.id.ima);
        }
    }
}

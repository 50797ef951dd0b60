/*
 * Shows subcategories as items with an image above a name and reports taps by position. Each bind
 * loads picUrl through the Glide helper, sets the name and sets a new click listener. Rows are
 * inflated from view_topima_bottext without a parent.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.ViewHolder> {

    public Context context;
    /**
     * Must be non-null, since its size is read directly.
     */
    public List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data;
    /**
     * Optional; while it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public SecondClassifyAdapter(Context context, List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data) {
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
        // The URL is passed on without an empty check, so what happens with an empty or null URL
        // is up to the helper.
        HB_JW_GlideUtil.loadImage(context, data.get(position).getPicUrl(), holder.categroItemIma);
        // TextView shows a null name as empty text.
        holder.categroItemText.setText(data.get(position).getName());
        // A new listener is set on each bind and captures that bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.ItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's XML layout params are not resolved against
        // the RecyclerView.
        View inflate = View.inflate(context, R.layout.view_topima_bottext, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Holds the image and text views, looked up once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView categroItemIma;
        public final TextView categroItemText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.categroItemIma = itemView.findViewById(R.id.categro_item_ima);
            this.categroItemText = itemView.findViewById(R.id.categro_item_text);
        }
    }

    /**
     * Callback that receives the tapped item's position; its method is named ItemClick.
     */
    public interface OnItemClickListener {
        void ItemClick(int position);
    }

}

/*
 * Fills one page of a category grid: each cell shows the category name and, when there is a
 * picture address, the picture loaded through HB_JW_GlideUtil. When there is no address, the
 * cell's pending load is cancelled and its image is emptied. This keeps a recycled cell from
 * showing another category's picture. A tap reports the position the cell was bound at, and a tap
 * with no listener set does nothing.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * One page of the top-level category grid: each category's picture above its name. A tap reports
 * the category's position on the page.
 */
public class CategorViewPagerItemViewAdapter extends RecyclerView.Adapter<CategorViewPagerItemViewAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_ProductCategorBean.ResultBean> data;
    public OnItemClicListener onItemClicListener;

    public CategorViewPagerItemViewAdapter(Context context, List<HB_JW_ProductCategorBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClicListener onItemClicListener) {
        this.onItemClicListener = onItemClicListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView does not apply the cell root's layout_*
        // attributes.
        return new ViewHolder(View.inflate(context, R.layout.view_topima_bottext, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HB_JW_ProductCategorBean.ResultBean bean = data.get(position);
        holder.categroItemText.setText(bean.getName());
        // A null or zero-length address counts as having no picture.
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            HB_JW_GlideUtil.loadImage(context, bean.getPicUrl(), holder.categroItemIma);
        } else {
            // Clearing cancels any Glide request still pending for this recycled view. Without it,
            // a late load could put another category's picture into the cell after it has been
            // emptied.
            Glide.with(context).clear(holder.categroItemIma);
            holder.categroItemIma.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicListener != null) {
                    onItemClicListener.itemClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView categroItemIma;
        public final TextView categroItemText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categroItemIma = itemView.findViewById(R.id.categro_item_ima);
            categroItemText = itemView.findViewById(R.id.categro_item_text);
        }
    }

    public interface OnItemClicListener {
        void itemClick(int position);
    }
}

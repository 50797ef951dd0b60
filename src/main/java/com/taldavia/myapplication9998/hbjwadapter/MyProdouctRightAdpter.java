/*
 * Binds category-child beans into a grid of picture-and-name cells, using RecyclerView.Adapter
 * directly rather than the app's base adapter. Each bind sets a fresh click listener on the whole
 * cell that passes the bean's category id and company_product value to the listener registered
 * with setonItemClickListener. With no listener registered, taps are ignored.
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

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBeanchildBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * 找产品右侧分类格子: a picture above a name for each category or company of one block. A tap
 * reports the entry's categoryId and its kind (company_product: 101 category, 102 company).
 */
public class MyProdouctRightAdpter extends RecyclerView.Adapter<MyProdouctRightAdpter.ViewHolder> {
    public Context context;
    /**
     * Read by position on each bind; a null list counts as zero items.
     */
    public List<HB_JW_ProductBeanchildBean> data;
    /**
     * Shares its name with the interface type. It is checked when a cell is tapped, so it can be
     * set after the cells are bound.
     */
    public onItemClickListener onItemClickListener;

    public MyProdouctRightAdpter(Context context, List<HB_JW_ProductBeanchildBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.view_topima_bottext, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HB_JW_ProductBeanchildBean bean = data.get(position);
        holder.categroItemText.setText(bean.getName());
        // An image load is requested only when picUrl is non-empty.
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            HB_JW_GlideUtil.loadImage(context, bean.getPicUrl(), holder.categroItemIma);
        }
        // The listener captures this bind's bean, so once the cell is recycled and rebound, its
        // new listener reports the new bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(bean.getCategoryId(), bean.getCompany_product());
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

    public interface onItemClickListener {
        /**
         * productID receives the bean's getCompany_product value.
         */
        void itemClick(int categoryId, int productID);
    }
}

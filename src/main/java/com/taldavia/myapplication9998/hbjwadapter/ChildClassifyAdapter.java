/*
 * Shows subcategories, each row with a name and an optional picture, and reports taps to a
 * listener set through setOnItemClickListener.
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

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class ChildClassifyAdapter extends RecyclerView.Adapter<ChildClassifyAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public ChildClassifyAdapter(Context context, List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_child_classify, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * This adapter always passes 0 as viewtype, so listeners can rely only on position.
         */
        void itemClick(int position, int viewtype);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.childClassName.setText(data.get(position).getName());
        // A non-empty picture URL is loaded through HB_JW_GlideUtil.
        if (!TextUtils.isEmpty(data.get(position).getPicUrl())) {
            HB_JW_GlideUtil.loadImage(context, data.get(position).getPicUrl(), holder.classifyIma);
        } else {
            // Without a URL, any pending Glide load is cancelled and the drawable removed, so a
            // reused row does not keep the picture of the category it showed before.
            Glide.with(context).clear(holder.classifyIma);
            holder.classifyIma.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is the one captured when the row was bound.
                    onItemClickListener.itemClick(position, 0);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView childClassName;
        public final ImageView classifyIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            childClassName = itemView.findViewById(R.id.child_class_name);
            classifyIma = itemView.findViewById(R.id.classify_ima);
        }
    }
}

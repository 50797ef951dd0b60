/*
 * Shows a list of category beans, handed in at construction, as cells that each bind either loads
 * the picture into or gives the placeholder, with the name below. Click handling belongs to the
 * base adapter, not to this class.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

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
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * 分类推荐: the category grid of the brand page, an icon over each category's name. Taps go to the
 * base adapter's item listener.
 */
public class HomeCategoryAdapterHBJW extends HB_JW_BaseRecyclerAdapter<HomeCategoryAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports no cells. The list is used as given, so
     * later changes to it appear only after the caller notifies.
     */
    public List<HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean> data;

    public HomeCategoryAdapterHBJW(Context context, List<HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_category_hbjw, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean bean = data.get(position);
        holder.categoryName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getPic())) {
            HB_JW_GlideUtil.loadImage(context, bean.getPic(), holder.categoryIma);
        } else {
            // Cancels any load still running for this recycled cell, so an earlier category's
            // picture cannot land over the placeholder.
            Glide.with(context).clear(holder.categoryIma);
            holder.categoryIma.setImageResource(R.drawable.ic_app_place);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView categoryIma;
        public final TextView categoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryIma = itemView.findViewById(R.id.category_ima);
            categoryName = itemView.findViewById(R.id.category_name);
        }
    }
}

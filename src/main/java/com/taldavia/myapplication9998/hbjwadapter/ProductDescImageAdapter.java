/*
 * Binds a list of description image beans, one image per row, loading each URL into that row's
 * image view.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class ProductDescImageAdapter extends RecyclerView.Adapter<ProductDescImageAdapter.ViewHolder>{
    public List<HB_JW_ProductDetailBean.ResultBean.DescImageUrlBean> data;
    public Context context;

    public ProductDescImageAdapter(Context context , List<HB_JW_ProductDetailBean.ResultBean.DescImageUrlBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bean must be non-null, because its URL is read without a check.
        HB_JW_ProductDetailBean.ResultBean.DescImageUrlBean descImageUrlBean = data.get(position);
        String imgUrl = descImageUrlBean.getDescImageUrl();
        // An empty or null URL skips the image load for that row.
        if (!TextUtils.isEmpty(imgUrl)){
            HB_JW_GlideUtil.loadImage(context , imgUrl  , holder.descIma);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.item_product_descimg , null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView descIma;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            descIma = (ImageView) itemView.findViewById(R.id.desc_ima);
        }
    }
}

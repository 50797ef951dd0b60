/*
 * Shows banner beans as image-only cells. Each image is loaded through
 * HB_JW_GlideUtil.loadCircleSizeImage, and taps are reported to an optional listener by position
 * alone. The data list is kept by reference, so the item count follows its current size.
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
import com.taldavia.myapplication9998.bean.HB_JW_ProductBannerBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * 商品推荐
 */
public class ProductSecondAdapter extends RecyclerView.Adapter<ProductSecondAdapter.ViewHolder>{

    public Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    public List<HB_JW_ProductBannerBean.ResultBean> data;

    public ProductSecondAdapter(Context context, List<HB_JW_ProductBannerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        /**
         * Receives only the position that was captured when the row was bound; no holder is
         * passed.
         */
        void itemClick(int postion);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // An empty URL skips the load, so a recycled cell keeps the image of whatever item it
        // showed before.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            HB_JW_GlideUtil.loadCircleSizeImage(context,data.get(position).getImageUrl(),holder.productIma,10,0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still works; with
                // none set, taps are ignored.
                if (null!=onItemClickListener){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null root, so the root attributes of this layout are not applied as
        // layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_product_second,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma=itemView.findViewById(R.id.product_ima);
        }
    }
}

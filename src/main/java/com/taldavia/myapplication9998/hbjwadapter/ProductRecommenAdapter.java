/*
 * Shows recommended products as cells with a rounded image and a name. The image box is half the
 * screen wide after a 56dp margin, and its height comes from a width and height ratio stored in
 * SPUtil preferences. Taps pass the holder and its position to an optional listener.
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
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

/**
 * 商品推荐
 */
public class ProductRecommenAdapter extends RecyclerView.Adapter<ProductRecommenAdapter.ViewHolder>{

    public Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    public List<HB_JW_ProductDetailBean.ResultBean.RecommendProductsBean> data;

    public ProductRecommenAdapter(Context context, List<HB_JW_ProductDetailBean.ResultBean.RecommendProductsBean> data) {
        this.context = context;
        this.data = data;
    }
    public void setItemClicListener(OnItemClicListener itemClicListener) {
        this.itemClicListener = itemClicListener;
    }

    public OnItemClicListener itemClicListener;
    public interface OnItemClicListener{
        /**
         * Receives the holder and the position that was captured when the row was bound.
         */
        void itemClick(ViewHolder viewholder, int postion);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // An empty URL skips both the resizing and the load, so a recycled cell keeps its earlier
        // size and image.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            ViewGroup.LayoutParams layoutParams=holder.productIma.getLayoutParams();
            // These stored values act as ratio terms rather than pixel sizes. The stored width
            // must not be zero, because it is used as an integer divisor below.
            int width= SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height= SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            // For example, a 1080px screen where dip2px(56) gives 168 yields (1080 - 168) / 2 =
            // 456.
            layoutParams.width=(HB_JW_PhonUtil.getScreenWidth()- HB_JW_ScreenTools.instance(context).dip2px(56))/2;
            // The same cell width is scaled by the stored ratio. With 456px and a stored 3:4
            // ratio, the height is 456 * 4 / 3 = 608.
            layoutParams.height=((HB_JW_PhonUtil.getScreenWidth()- HB_JW_ScreenTools.instance(context).dip2px(56))/2)*height/width;
            holder.productIma.setLayoutParams(layoutParams);
            HB_JW_GlideUtil.loadCircleSizeImage(context,data.get(position).getImageUrl(),holder.productIma,15,0);
        }
        // The name is set on every bind, even when there is no image.
        holder.productName.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still works.
                if (null!=itemClicListener){
                    itemClicListener.itemClick(holder, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as ProductListAdapter, inflated with a null root.
        return new ViewHolder(View.inflate(context, R.layout.item_product_rexommen,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView productName;
        public final ImageView productIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productName=itemView.findViewById(R.id.product_name);
            productIma=itemView.findViewById(R.id.product_ima);
        }
    }
}

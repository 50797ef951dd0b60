/*
 * Shows company product beans as cells holding an image and a name. An image is loaded through
 * HB_JW_GlideUtil only when its URL is not empty, while the name is always set. Taps pass both the
 * holder and its bind-time position to an optional listener.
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
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * 商品推荐
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>{

    public Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    public List<HB_JW_CompanyProductListBean.ResultBean> data;

    public ProductListAdapter(Context context, List<HB_JW_CompanyProductListBean.ResultBean> data) {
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
        // An empty URL skips the load, so a recycled cell keeps the image of whatever item it
        // showed before.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            HB_JW_GlideUtil.loadImage(context,data.get(position).getImageUrl(),holder.productIma);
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
        // Inflates with a null root, so the root attributes of this layout are not applied as
        // layout params.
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

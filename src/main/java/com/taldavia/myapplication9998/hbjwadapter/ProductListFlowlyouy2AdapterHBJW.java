/*
 * Fills product grid cells through the onCreateVH and onBindVH hooks of HB_JW_BaseRecyclerAdapter.
 * Each cell shows an image, a name and a view count. The image box is half the screen wide, with a
 * height taken from the aspect ratio that BackDifferentProjectScale gives for the item's category.
 * Tapping a product with a non-zero id opens ActivityProductDetailHBJW with that id and the
 * category. An item with id 0 has its product card hidden and ignores taps.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;

import java.util.ArrayList;

public class ProductListFlowlyouy2AdapterHBJW extends HB_JW_BaseRecyclerAdapter<ProductListFlowlyouy2AdapterHBJW.ViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data;
    public Context context;

    public ProductListFlowlyouy2AdapterHBJW(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Replaces the list reference without any change notification.
     */
    public void setData(ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data) {
        this.data = data;
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_ProductDetailListBean.ResultBean.ProductsBean productsBean=data.get(position);

        // An id of 0 hides the product card; any other id shows it again, since holders can be
        // reused.
        if (productsBean.getId()==0){
            holder.product_car.setVisibility(View.GONE);
        } else {
            holder.product_car.setVisibility(View.VISIBLE);
        }
        // This adapter always shows the product line and hides the company card, and it resets
        // both on every bind.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);
        String url=productsBean.getImageUrl();
        String name=productsBean.getName();
        int hits=productsBean.getHits();
        // The hit count is followed by a Chinese suffix, so 12 hits displays as "12人浏览".
        holder.lilanliang_tv.setText(hits+"人浏览");
        // An empty name leaves the TextView with whatever text it already had.
        if (!TextUtils.isEmpty(name)){
            holder.productName.setText(name);
            holder.productName.setSelected(false);
        }
        if (!TextUtils.isEmpty(url)){
            HB_JW_GlideUtil.loadImage(context,url,holder.productIma);
        }

        // Half the screen width, height from the category's aspect ratio
        int with= BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int hight=BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        final ViewGroup.LayoutParams layoutParams=holder.productIma.getLayoutParams();
        float dimens= context.getResources().getDimension(R.dimen.dp_26);
        // The float result is truncated to int. For example, a 1080px screen with dp_26 resolving
        // to 78px gives (1080 - 78) / 2 = 501.
        layoutParams.width= (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-dimens)/2);
        // Multiplying before dividing keeps integer precision. For example, a width of 501 with a
        // 3:4 category ratio gives 501 * 4 / 3 = 668.
        layoutParams.height=layoutParams.width*hight/with;
        holder.productIma.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on placeholder items with id 0 do nothing.
                if (productsBean.getId()!=0){
                    Intent intent=new Intent(context, ActivityProductDetailHBJW.class);
                    // The product id and its category go to the detail screen as extras.
                    intent.putExtra("PRODUCT_ID",productsBean.getId());
                    intent.putExtra("CATEGORY_ITEAM",productsBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child,null));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so a recycled
        // holder is only ever reused for the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;
        public final CardView product_car;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma=itemView.findViewById(R.id.product_ima);
            productName=itemView.findViewById(R.id.product_name);
            productLine=itemView.findViewById(R.id.product_line);
            lilanliang_tv=itemView.findViewById(R.id.lilanliang_tv);
            companyCard=itemView.findViewById(R.id.company_card);
            product_car=itemView.findViewById(R.id.product_card);
        }
    }
}

/*
 * Adapter that turns a list of ProductsBean into product cards for a RecyclerView, each with a
 * name, a view count and an image sized to a per-category aspect ratio. setData stores the list
 * that getItemCount and onBindVH read, and each row uses item_product_child with its company card
 * hidden. The image width is half of the screen width left after a dp_26 margin. A tap opens
 * ActivityProductDetailHBJW for that product.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * 瀑布流展示产品适配器
 */
public class ProductListFlowlyouyListAdapterHomeHBJW extends HB_JW_BaseRecyclerAdapter<ProductListFlowlyouyListAdapterHomeHBJW.ViewHolder> {

    public Context context;
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data;
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public ProductListFlowlyouyListAdapterHomeHBJW(Context context) {
        this.context = context;

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView, so the caller has
     * to request the refresh.
     */
    public void setData(ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        final HB_JW_ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);
        // Reset on every bind because holders are reused and the layout also contains a company
        // card that this adapter never shows.
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);


        String imageUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int hits = productsBean.getHits();

        // The name and view count are shown or cleared together: an empty name blanks both, so a
        // reused row shows no leftover text.
        if (!TextUtils.isEmpty(name)) {
            holder.productName.setText(name);
            holder.lilanliang_tv.setText(hits + "人浏览");
            holder.productName.setSelected(false);
        } else {
            holder.productName.setText("");
            holder.lilanliang_tv.setText("");
        }

        int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());
        ViewGroup.LayoutParams layo = holder.productIma.getLayoutParams();

        float width = context.getResources().getDimension(R.dimen.dp_26);
        // For example, a 1080 px screen with dp_26 resolving to 78 px gives (1080 - 78) / 2 = 501
        // px.
        layo.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - width) / 2);
        // This is integer math with the multiplication done first: a width unit of 3 and a height
        // unit of 4 give 4 * 501 / 3 = 668 px, and the remainder is dropped.
        int calculatHeight = gethightproduct * layo.width / getwithproduct;
        layo.height = calculatHeight;
        holder.productIma.setLayoutParams(layo);

        if (!TextUtils.isEmpty(imageUrl)) {
            HB_JW_GlideUtil.loadImage(context,imageUrl,holder.productIma);
        } else {
            // Cancels any load still pending from the row's previous product before the drawable
            // is cleared, so no old image lands in this row later.
            Glide.with(context).clear(holder.productIma);
            holder.productIma.setImageDrawable(null);
        }

        // The listener is rebound each time with this position's bean captured, so a tap always
        // opens the product the row currently displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Caches the row's child views once at creation; as an inner class, it keeps a reference to
     * the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard;

        public ViewHolder(@NonNull View view) {
            super(view);
            productIma = (ImageView) view.findViewById(R.id.product_ima);
            productName = (TextView) view.findViewById(R.id.product_name);
            productLine = (RelativeLayout) view.findViewById(R.id.product_line);
            lilanliang_tv = (TextView) view.findViewById(R.id.lilanliang_tv);
            companyCard = (CardView) view.findViewById(R.id.company_card);

        }


    }
}

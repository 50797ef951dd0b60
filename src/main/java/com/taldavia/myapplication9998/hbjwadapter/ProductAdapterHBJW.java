/*
 * Binds footprint-based recommendation results in one of two forms chosen by the constructor's
 * type: 0 draws a product tile and any other value draws a company card. Product tiles size their
 * image to half the screen width less padding, keep an aspect ratio read from stored preferences,
 * and open the product detail screen on tap. Company cards size the logo from another stored
 * ratio, nest a three-column grid of the company's products through a second adapter, and open the
 * company page from the card or from any product in it. The list arrives through setData rather
 * than the constructor.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_RecommendFromFootPrintBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.List;

public class ProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ProductAdapterHBJW.ViewHolder>{
    public List<HB_JW_RecommendFromFootPrintBean.ResultBean> data;
    public Context context;
    /**
     * 0 selects the product form; every other value selects the company form.
     */
    public int type;

    /**
     * 0产品1公司
     * @param context
     * @param type
     */
    public ProductAdapterHBJW(Context context , int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return data == null ? 0 : data.size();
    }

    /**
     * Only replaces the reference; the rows change once the caller notifies the adapter.
     */
    public void setData(List<HB_JW_RecommendFromFootPrintBean.ResultBean> data) {
        this.data = data;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_RecommendFromFootPrintBean.ResultBean recommendFromFootPrintBean = data.get(position);
        // Each holder contains both layouts, so every bind shows one of them and hides the other.
        if (type == 0){
            holder.productLine.setVisibility(View.VISIBLE);
            holder.companyCard.setVisibility(View.GONE);
            String productPicture = recommendFromFootPrintBean.getProductPicture();
            String productName = recommendFromFootPrintBean.getProductName();
            int hits = recommendFromFootPrintBean.getHits();
            // The view count is shown only along with a name; without a name both texts are
            // blanked.
            if (!TextUtils.isEmpty(productName)){
                holder.productName.setText(productName);
                holder.lilanliang_tv.setText(hits+"人浏览");
                holder.productName.setSelected(false);
            }else {
                holder.productName.setText("");
                holder.lilanliang_tv.setText("");
            }

            // The stored width and height give the image aspect ratio, which is the same for every
            // tile.
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");

            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
            float pading = context.getResources().getDimension(R.dimen.dp_26);
            // Two tiles share the screen width less the dp_26 padding: a 1080 px screen and 78 px
            // of padding give (1080 - 78) / 2 = 501 px, and a stored 300 by 400 ratio then gives
            // 501 * 400 / 300 = 668 px of height.
            layoutParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - pading)/2);
            layoutParams.height = (layoutParams.width * height)/width;
            holder.productIma.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(productPicture)){
              HB_JW_GlideUtil.loadImage(context , productPicture , holder.productIma);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the product id and its category as extras.
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID" , recommendFromFootPrintBean.getProductId());
                    intent.putExtra("CATEGORY_ITEAM" , recommendFromFootPrintBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });

        }else {
            holder.productLine.setVisibility(View.GONE);
            holder.companyCard.setVisibility(View.VISIBLE);
            String companyLogo = recommendFromFootPrintBean.getCompanyLogo();
            String companyName = recommendFromFootPrintBean.getCompanyName();
            int hits = recommendFromFootPrintBean.getHits();
            holder.companyIntor.setText(hits+"人浏览");

            List<HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean> productList = recommendFromFootPrintBean.getProductList();
            // The nested grid is shown only for a non-empty product list, and a new adapter is
            // built for it on every bind.
            if (productList != null && productList.size() > 0){
                holder.companyProductRecycle.setVisibility(View.VISIBLE);
                HB_JW_BaseRecyclerAdapter<NewHomeCompanyOfProductAdapterHBJW.ViewHolder> mAdapter = new NewHomeCompanyOfProductAdapterHBJW(context, productList);
                // Three columns match the three-column spacing decoration added in the holder, and
                // horizontal scrolling is turned off for the grid.
                holder.companyProductRecycle.setLayoutManager(new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                holder.companyProductRecycle.setAdapter(mAdapter);

                // Any product tapped inside the card opens the company page, not the product,
                // since productPosition is not used.
                mAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int productPosition) {
                        ActivityCompanyBlogHBJW.start(context , recommendFromFootPrintBean.getCompanyId() , recommendFromFootPrintBean.getCategoryIteam());
                    }
                });

            }else {
                holder.companyProductRecycle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(companyLogo)){

                ViewGroup.LayoutParams layoutParams = holder.companyIcon.getLayoutParams();
                int width = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
                int height = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
                // The logo keeps the stored width-to-height ratio on a 40dp base: a stored 200 by
                // 100 logo gives rate 2.0, so if dip2px(40) returns 120 the width becomes 240 px.
                double rate = width / (double)height;
                layoutParams.width = (int) (rate * HB_JW_ScreenTools.instance(context).dip2px(40));
                holder.companyIcon.setLayoutParams(layoutParams);

                HB_JW_GlideUtil.loadImage(context , companyLogo , holder.companyIcon);
            }
            if (!TextUtils.isEmpty(companyName)){
                holder.companyName.setText(companyName);
            }

            // Card taps open the same company page that product taps inside the card open.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompanyBlogHBJW.start(context , recommendFromFootPrintBean.getCompanyId() , recommendFromFootPrintBean.getCategoryIteam());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.item_product_child , null));
    }

    /**
     * Holds the views of both the product and the company form; binding chooses which form is
     * visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final CardView productCard;
        public final TextView lilanliang_tv;

        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final MyRecycleView companyProductRecycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productIma = (ImageView) itemView.findViewById(R.id.product_ima);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            productLine = (RelativeLayout) itemView.findViewById(R.id.product_line);
            productCard = (CardView) itemView.findViewById(R.id.product_card);
            lilanliang_tv = (TextView) itemView.findViewById(R.id.lilanliang_tv);

            companyCard = (CardView) itemView.findViewById(R.id.company_card);
            companyIcon = (ImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyIntor = (TextView) itemView.findViewById(R.id.company_intor);
            companyProductRecycle = (MyRecycleView) itemView.findViewById(R.id.company_product_recycle);
            // The decoration is added once per holder, here rather than in bind, so the spacing
            // does not stack each time the row is reused.
            int paddingSize = (int) context.getResources().getDimension(R.dimen.dp_6);
            companyProductRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3,paddingSize,false));
        }
    }
}

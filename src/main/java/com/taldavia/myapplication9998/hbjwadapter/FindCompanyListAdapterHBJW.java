/*
 * Binds company rows showing the logo, name and visit count, plus a horizontal strip of that
 * company's products. childClick decides what a tap on a product does. When it is true, the tap
 * opens the company blog screen for that product. When it is false, the tap returns the company id
 * and name as an OK result to the hosting ChoseDynamicCompanyActivityHBJW and finishes it. The
 * logo width is scaled from a width-to-height ratio stored under COMPANY_LOGO_WIDTH and
 * COMPANY_LOGO_HEIGHT.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_RecommendFromFootPrintBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ChoseDynamicCompanyActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.ArrayList;
import java.util.List;

public class FindCompanyListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FindCompanyListAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_CompanyListBean.ResultBean> data;
    /**
     * Fixed at construction; it picks the product-tap behaviour for every row.
     */
    public boolean childClick;

    public FindCompanyListAdapterHBJW(Context context, List<HB_JW_CompanyListBean.ResultBean> data, boolean childClick) {
        this.context = context;
        this.data = data;
        this.childClick = childClick;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CompanyListBean.ResultBean resultBean = data.get(position);
        String logo = resultBean.getLogo();
        String name = resultBean.getName();
        int hits = resultBean.getHits();
        // The visit count is always written, for example "访问量:120".
        holder.companyIntor.setText("访问量:" + hits);
        resultBean.isFavorite();
        // The product strip is hidden first, and only filled and shown when productList is non-null and non-empty.
        List<HB_JW_CompanyListBean.ResultBean.ProductListBean> productList = resultBean.getProductList();
        holder.companyProductRecycle.setVisibility(View.GONE);
        if (productList != null) {
            if (productList.size() > 0) {
                // Only id, imageUrl and name are copied into the bean type that
                // NewHomeCompanyOfProductAdapterHBJW takes, in the same order as productList.
                List<HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean> productListBeans = new ArrayList<>();
                for (HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean : productList) {
                    HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean productListBean_ = new HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean();
                    productListBean_.setId(productListBean.getId());
                    productListBean_.setImageUrl(productListBean.getImageUrl());
                    productListBean_.setName(productListBean.getName());
                    productListBeans.add(productListBean_);
                }
                if (productListBeans.size() > 0) {
                    holder.companyProductRecycle.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are created on every bind of the row.
                    HB_JW_BaseRecyclerAdapter<NewHomeCompanyOfProductAdapterHBJW.ViewHolder> productChooseAdapter = new NewHomeCompanyOfProductAdapterHBJW(context, productListBeans);
                    holder.companyProductRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    holder.companyProductRecycle.setAdapter(productChooseAdapter);
                    if (childClick) {
                        productChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // This position is the index inside the product strip. Because the
                                // copies keep productList's order, it picks the same product, and
                                // categoryIteam is read from the original bean since it was not
                                // copied.
                                ActivityCompanyBlogHBJW.start(context, productList.get(position).getId(), productList.get(position).getCategoryIteam());

                            }
                        });
                    } else {
                        productChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent();
                                // resultBean is the company captured when this row was bound.
                                intent.putExtra("companyId", resultBean.getId());
                                intent.putExtra("companyName", resultBean.getName());

                                // This cast requires the adapter's context to be a
                                // ChoseDynamicCompanyActivityHBJW; any other context throws
                                // ClassCastException here.
                                ChoseDynamicCompanyActivityHBJW hbjwCompanyActivity = (ChoseDynamicCompanyActivityHBJW) context;

                                hbjwCompanyActivity.setResult(Activity.RESULT_OK, intent);
                                ((ChoseDynamicCompanyActivityHBJW) context).finish();
                            }
                        });
                    }
                } else {
                    holder.companyProductRecycle.setVisibility(View.GONE);
                }
            }
        }


        // An empty logo skips both the resize and the image load.
        if (!TextUtils.isEmpty(logo)) {
            ViewGroup.LayoutParams layoutParams = holder.companyIcon.getLayoutParams();
            int cardWidth = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
            int cardHeight = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
            double float_Width_Height = (double) cardWidth / cardHeight;
            // The width is (stored width / stored height) × dip2px(40). For example, stored sizes
            // of 200 and 100 give 2.0 × the pixel value of 40dp. A stored height of 0 makes the
            // double ratio infinite, or NaN if the width is also 0.
            layoutParams.width = (int) (float_Width_Height * HB_JW_ScreenTools.instance(context).dip2px(40));
            holder.companyIcon.setLayoutParams(layoutParams);
            HB_JW_GlideUtil.loadImage(context, logo, holder.companyIcon);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.companyName.setText(name);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each row is inflated without a parent ViewGroup.
        return new ViewHolder(View.inflate(context, R.layout.item_find_company_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final MyRecycleView companyProductRecycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyCard = itemView.findViewById(R.id.company_card);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);
            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);
        }
    }
}

/*
 * Turns company records into rows of a RecyclerView. The caller hands in the records with
 * setResultBeanList, may set a company-tap listener with setiBase_view_id, and then refreshes the
 * list itself. For each row, onBindVH fills the text and the logo. It then rebuilds the product
 * strip as a horizontal list with its own adapter and installs both click handlers. The products
 * are copied one for one and in order into the item type NewHomeCompanyOfProductAdapterHBJW takes,
 * so a tap position in the strip also indexes the company's own product list.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_RecommendFromFootPrintBean;
import com.taldavia.myapplication9998.hbjwadapter.NewHomeCompanyOfProductAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌公司列表: the companies of a brand category, each with its logo, name, visits and a strip of
 * its products. A tap on the company goes to the listener set with setiBase_view_id (id and name of
 * the company), or opens the company page when none is set; a tap on a product opens the product.
 */
public class BrandProductListAdpter extends HB_JW_BaseRecyclerAdapter<BrandProductListAdpter.ViewHolder> {

    public Context context;
    /**
     * Null until setResultBeanList is called. getItemCount then reports zero rows, so onBindVH
     * never reads it while it is null.
     */
    public List<HB_JW_BrandProductListBean.ResultBean> resultBeanList;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after the rows are shown
     * still receives the taps.
     */
    public HB_JW_IBase_View_Id iBase_view_id;

    public BrandProductListAdpter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; the caller refreshes the list.
     */
    public void setResultBeanList(List<HB_JW_BrandProductListBean.ResultBean> resultBeanList) {
        this.resultBeanList = resultBeanList;
    }

    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getItemCount() {
        return resultBeanList == null ? 0 : resultBeanList.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_find_company_list, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Final so the click handlers below, which run later, still refer to the company this row
        // was bound to.
        final HB_JW_BrandProductListBean.ResultBean resultBean = resultBeanList.get(position);
        holder.companyName.setText(resultBean.getName());
        // The visit count follows a fixed label, for example hits of 120 gives "访问量:120".
        holder.companyIntor.setText("访问量:" + resultBean.getHits());
        if (!TextUtils.isEmpty(resultBean.getLogo())) {
            HB_JW_GlideUtil.loadImage(context, resultBean.getLogo(), holder.companyIcon);
        } else {
            // Rows are recycled, so any load still running for an earlier company's logo is
            // cancelled first; otherwise it could finish later and cover the placeholder.
            Glide.with(context).clear(holder.companyIcon);
            holder.companyIcon.setImageResource(R.drawable.ic_app_place);
        }
        final List<HB_JW_BrandProductListBean.ResultBean.ProductListBean> productList = resultBean.getProductList();
        if (productList != null && productList.size() > 0) {
            // Each strip item is filled with only the id, image URL, name and category item of the
            // product.
            List<HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean> products = new ArrayList<>();
            for (HB_JW_BrandProductListBean.ResultBean.ProductListBean product : productList) {
                HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean item = new HB_JW_RecommendFromFootPrintBean.ResultBean.ProductListBean();
                item.setId(product.getId());
                item.setImageUrl(product.getImageUrl());
                item.setName(product.getName());
                item.setCategoryIteam(product.getCategoryIteam());
                products.add(item);
            }
            // Both branches set the visibility, so a recycled row that hid its strip for a company
            // without products shows it again here.
            holder.companyProductRecycle.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on every bind, so the strip never keeps the
            // products of the row that used this holder before.
            NewHomeCompanyOfProductAdapterHBJW adapter = new NewHomeCompanyOfProductAdapterHBJW(context, products);
            holder.companyProductRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.companyProductRecycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    // position is the strip's own position; because the copy above keeps order and
                    // count, it picks the same product in productList.
                    intent.putExtra("PRODUCT_ID", productList.get(position).getId());
                    intent.putExtra("CATEGORY_ITEAM", productList.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.companyProductRecycle.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the tap only reports the company's id and name; the company
                // page opens only when no listener is set.
                if (iBase_view_id != null) {
                    iBase_view_id.setViewOrId(v, resultBean.getId(), resultBean.getName());
                } else {
                    // The category item passed along comes from HB_JW_GlobalStaticVar.hometable as
                    // read at tap time, not at bind time.
                    ActivityCompanyBlogHBJW.start(context, resultBean.getId(), HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                }
            }
        });
    }

    /**
     * Every child view is looked up once, when the holder is made, so binding does no view
     * searches.
     */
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

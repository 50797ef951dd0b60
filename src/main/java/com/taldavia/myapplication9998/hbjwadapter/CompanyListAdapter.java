/*
 * Shows a list of companies, each row with an icon, a name, a view count and a horizontal strip of
 * that company's products. The strip is a nested RecyclerView, filled on every bind with a new
 * NewsCompanyOfProductAdapterHBJW built from copies of the company's products. Tapping the row or
 * any product in its strip opens ActivityCompanyBlogHBJW for the company id. The row passes the
 * company's category, and a product passes that product's category.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    public Context context;
    public List<HB_JW_CompanyListBean.ResultBean> data;

    public CompanyListAdapter(Context context, List<HB_JW_CompanyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HB_JW_CompanyListBean.ResultBean resultBean = data.get(position);
        holder.companyName.setText(resultBean.getName());
        holder.number_tv.setText(resultBean.getHits() + "人浏览");
        // The company id is captured once, so the nested product listener, which has its own
        // position parameter, can still open this company.
        final int id = data.get(position).getId();
        if (!TextUtils.isEmpty(data.get(position).getIconUrl())) {
            // centerCrop fills the icon frame, and the same placeholder shows while loading and on
            // error. DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(data.get(position).getIconUrl())
                    .apply(options)
                    .into(holder.companyIma);
        } else {
            // Clearing cancels a load still pending for the previous company before the
            // placeholder is set.
            Glide.with(context).clear(holder.companyIma);
            holder.companyIma.setImageResource(R.drawable.ic_app_place);
        }
        List<HB_JW_CompanyListBean.ResultBean.ProductListBean> productList = data.get(position).getProductList();
        // The old adapter is detached first, so a reused holder shows no products from the
        // previous company when this one has none.
        holder.companyRecycle.setAdapter(null);
        if (productList != null && productList.size() > 0) {
            final List<HB_JW_CompanyListBean.ResultBean.ProductListBean> dataList = new ArrayList<>();

            // Each product is copied into a new bean that holds only the id, image URL, name and
            // category. The nested adapter therefore gets its own list and none of the other
            // fields of the originals.
            for (HB_JW_CompanyListBean.ResultBean.ProductListBean bean : productList) {
                HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean = new HB_JW_CompanyListBean.ResultBean.ProductListBean();
                productListBean.setId(bean.getId());
                productListBean.setImageUrl(bean.getImageUrl());
                productListBean.setName(bean.getName());
                productListBean.setCategoryIteam(bean.getCategoryIteam());
                dataList.add(productListBean);
            }


            if (dataList.size() > 0) {
                // A new adapter and a new horizontal layout manager are created on every bind of
                // the row.
                HB_JW_BaseRecyclerAdapter<NewsCompanyOfProductAdapterHBJW.ViewHolder> adapter = new NewsCompanyOfProductAdapterHBJW(context,dataList,-1);
                holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.companyRecycle.setAdapter(adapter);

                adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // This position belongs to the nested list and shadows the row's position.
                        // It indexes dataList, so the category is the tapped product's, while the
                        // company id is the row's.
                        int categoryIteam = dataList.get(position).getCategoryIteam();
                        ActivityCompanyBlogHBJW.start(context,id,categoryIteam);
                    }
                });
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company is read from the list at tap time, using the position from this
                // bind.
                ActivityCompanyBlogHBJW.start(context
                        ,data.get(position).getId(),data.get(position).getCategoryIteam());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_new_company_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final RecyclerView companyRecycle;
        public final LinearLayout moreLine;
        public final TextView more;
        public final TextView number_tv;
        public final TextView lijixunjia_tv;
        public final CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIma = (RadiusImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyRecycle = (RecyclerView) itemView.findViewById(R.id.company_recycle);
            // The decoration is added in the constructor, once per holder. RecyclerView keeps
            // every decoration added to it, so adding one on each bind would stack the spacing.
            // The dp_10 dimension is truncated to whole pixels.
            int space = (int) context.getResources().getDimension(R.dimen.dp_10);
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, space, false));
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
            more = (TextView) itemView.findViewById(R.id.more);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = (TextView) itemView.findViewById(R.id.lijixunjia_tv);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}

/*
 * Binds a list of companies, each row showing the name, a view count followed by 人浏览, a logo and a
 * horizontal strip of that company's products. The logo is 70dp wide, and its height is scaled by
 * a logo width and height read from SPUtil, so those stored values set the logo shape in every
 * row. Tapping a product in the strip opens the company blog screen with the company id and that
 * product's category. Tapping the row itself is handed to the listener set through
 * setOnItemClickListener, along with the row's position.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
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
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/***
 *
 * 公司列表adapter
 *
 */
public class NewCompanyListAdapter extends RecyclerView.Adapter<NewCompanyListAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_CompanyListBean.ResultBean> data;

    public NewCompanyListAdapter(Context context, List<HB_JW_CompanyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null here, because its size is read directly whenever the RecyclerView
        // asks for the count.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Optional row-tap callback; while it is null, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull NewCompanyListAdapter.ViewHolder holder, int position) {
        holder.companyName.setText(data.get(position).getName());
        // Kept in a local so the product click handler below can pass the company id without
        // reading data again.
        int id = data.get(position).getId();
        holder.number_tv.setText(data.get(position).getHits()+ "人浏览");
        SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        int logoWidth= SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
        int logoHeight= SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
        //设置控件的高度
        ViewGroup.LayoutParams imgCategoryIconParams= holder.companyIma.getLayoutParams();
        imgCategoryIconParams.width= HB_JW_ScreenTools.instance(context).dip2px(70);
        // For example, if dip2px(70) returns 210 and the stored logo size is 300 by 200, the
        // height is 210 * 200 / 300 = 140px. The stored width must be nonzero, because it is the
        // integer divisor.
        imgCategoryIconParams.height = HB_JW_ScreenTools.instance(context).dip2px(70) * logoHeight / logoWidth ;
        holder.companyIma.setLayoutParams(imgCategoryIconParams);
        if (!TextUtils.isEmpty(data.get(position).getLogo())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_app_place)//加载成功之前占位图
                    .error(R.drawable.ic_app_place)//加载错误之后的错误图
                    //指定图片在硬盘中的缓存机制
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The load is skipped while the host activity is finishing. The context is cast to
            // Activity here, so this adapter needs an Activity context.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(data.get(position).getLogo()).apply(options).into(holder.companyIma);
            }

        } else {
            // Clearing cancels any load still bound to this recycled view, so a logo from an
            // earlier row cannot land here after the placeholder is set.
            Glide.with(context).clear(holder.companyIma);
            holder.companyIma.setImageResource(R.drawable.ic_app_place);
        }

        List<HB_JW_CompanyListBean.ResultBean.ProductListBean> productList = data.get(position).getProductList();
        // With a null or empty product list, the nested list is emptied.
        if (productList != null && productList.size() > 0) {
            // A fresh adapter is built on every bind, so the strip always shows the current row's
            // products.
            HB_JW_BaseRecyclerAdapter<NewsCompanyOfProductAdapterHBJW.ViewHolder> adapter = new NewsCompanyOfProductAdapterHBJW(context, productList);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.companyRecycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Here position is the product's index within productList, not the company
                    // row's position.
                    HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean = productList.get(position);
                    ActivityCompanyBlogHBJW.start(context,id,productListBean.getCategoryIteam());
                }
            });
        } else {
            // Removing the adapter stops a recycled row from still showing another company's
            // products.
            holder.companyRecycle.setAdapter(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound.
                if (onItemClickListener != null)
                    onItemClickListener.itemClick(position);
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_new_product_company_list, null));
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

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            companyIma = (RadiusImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyRecycle = (RecyclerView) itemView.findViewById(R.id.company_recycle);
            // 设置item间距
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, (int) context.getResources().getDimension(R.dimen.dp_4),false));
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
            more = (TextView) itemView.findViewById(R.id.more);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = (TextView) itemView.findViewById(R.id.lijixunjia_tv);
            cardView = (CardView) itemView.findViewById(R.id.cardView);

        }
    }

    /**
     * Callback for taps on a whole company row, given that row's bound position.
     */
    public interface OnItemClickListener {
        public void itemClick(int position);

    }

}

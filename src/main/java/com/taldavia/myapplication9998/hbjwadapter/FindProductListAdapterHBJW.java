/*
 * Binds a list of hot-product result beans into RecyclerView rows. Each row shows an optional
 * category label, an image sized from stored proportions, the product and company names, and a
 * visit count. onCreateVH and onBindVH are the hooks this adapter supplies to its base class: the
 * first inflates a row and the ViewHolder caches its child views, and the second fills those views
 * for a position and attaches two click handlers. A click on the whole row opens the product
 * detail screen, and a click on the company strip opens the company page. The list is held as
 * given and read on every bind.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_HotProductsBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.List;

public class FindProductListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FindProductListAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_HotProductsBean.ResultBean> data;

    public FindProductListAdapterHBJW(Context context,List<HB_JW_HotProductsBean.ResultBean> data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound until a list is supplied.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Declared final so the two click listeners below can capture the bean for this row.
        final HB_JW_HotProductsBean.ResultBean resultBean = data.get(position);

        String ImageUrl=resultBean.getImageUrl();
        String Name=resultBean.getName();
        String CompanyName=resultBean.getCompanyName();
        int Hits=resultBean.getHits();
        String proClassName=resultBean.getProClassName();

        // Visibility is set in both branches because holders are reused, so a row without a
        // category must hide a label left showing by an earlier item.
        if (!TextUtils.isEmpty(proClassName)){
            holder.categoryText.setText(proClassName);
            holder.categoryText.setVisibility(View.VISIBLE);
        }else {
            holder.categoryText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ImageUrl)){
            // The icon width keeps the stored width-to-height proportion against a 100dp basis,
            // with multiplication done before the integer division; for example, a stored width of
            // 4, a stored height of 3 and dip2px(100) of 300 give 4 * 300 / 3 = 400 px.
            ViewGroup.LayoutParams layoutParams = holder.productIcon.getLayoutParams();
            int hight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            layoutParams.width= width* HB_JW_ScreenTools.instance(context).dip2px(100)/hight;
            holder.productIcon.setLayoutParams(layoutParams);
            HB_JW_GlideUtil.loadImage(context,ImageUrl,holder.productIcon);
        }else {
            // Clearing the drawable keeps a reused row from showing the previous item's image.
            holder.productIcon.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(Name)){
            holder.productName.setText(Name);
        }else {
            holder.productName.setText("");
        }

        if (!TextUtils.isEmpty(CompanyName)){
            holder.companyName.setText(CompanyName);
        }

        // The visit count is always written, so a count of 0 still shows the label followed by 0.
        holder.hitText.setText("访问量:"+Hits);
        // The detail screen receives the product id and category item as extras, read from the
        // bean captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID",resultBean.getId());
                intent.putExtra("CATEGORY_ITEAM",resultBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });

        // The company strip routes through the company page's static start method with the company
        // id and the same category item.
        holder.companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlogHBJW.start(context,resultBean.getCompanyId(),resultBean.getCategoryIteam());

            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The parent is not passed to inflation; a new row view is built for each holder the
        // RecyclerView asks for.
        View inflate = View.inflate(context, R.layout.item_find_product_list,null);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up every child view once per holder, so binding does not repeat findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIcon;
        public final TextView productName;
        public final LinearLayout companyLine;
        public final TextView companyName;
        public final TextView hitText;
        public final TextView addressText;
        public final TextView categoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIcon=itemView.findViewById(R.id.product_icon);
            productName=itemView.findViewById(R.id.product_name);
            companyLine = itemView.findViewById(R.id.company_line);
            companyName = itemView.findViewById(R.id.company_name);
            hitText = itemView.findViewById(R.id.hit_text);
            categoryText=itemView.findViewById(R.id.category_text);
            addressText = itemView.findViewById(R.id.address_text);
        }
    }
}

/*
 * Shows a row of product images. Each image is a third of the screen width less a margin, and its
 * height follows a width-to-height ratio kept in SPUtil. In the default mode (mytype 0), tapping
 * an image opens that product's detail screen through Jump_rivison with link type 10. The caller
 * can also attach an item click listener through the base adapter.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewsCompanyOfProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewsCompanyOfProductAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data;
    /**
     * Zero, the default from the two-argument constructor, wires the image click to the product
     * detail screen. Any other value leaves the image without a click listener from this adapter.
     */
    public int mytype = 0;

    public NewsCompanyOfProductAdapterHBJW(Context context, List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data) {
        this.context = context;
        this.data = data;
    }

    public NewsCompanyOfProductAdapterHBJW(Context context, List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data, int mytype) {
        this.context = context;
        this.data = data;
        this.mytype = mytype;
    }


    /**
     * Routes a link by its type: jump is parsed as an integer id for types 9, 10 and 14, and used
     * as-is for type 11. A null or empty jump, or any other type, does nothing.
     */
    private void Jump_rivison(int HotLinkType, String jump, int categoryitem) {
        if (jump != null && jump.length() > 0) {
            // 9:公司； 10：内容； 11：超链接； 14:搜索产品分类
            if (HotLinkType == 9) {
                ActivityCompanyBlogHBJW.start(context, Integer.parseInt(jump), categoryitem);
            } else if (HotLinkType == 10) {
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", Integer.parseInt(jump));
                intent.putExtra("CATEGORY_ITEAM", categoryitem);
                context.startActivity(intent);
            } else if (HotLinkType == 11) {
                XieyiWebActivityHBJW.start(context, jump);
            } else if (HotLinkType == 14) {
                // The parsed id is passed for both integer arguments.
                NewCompanyProductListActivityHBJW.start(context, Integer.parseInt(jump), Integer.parseInt(jump), true, "");
            }
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean = data.get(position);
        String path = productListBean.getImageUrl();
        //获取图片的宽和高
        int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        ViewGroup.LayoutParams layoutParams = holder.companyProductIma.getLayoutParams();
        // Three images share the screen width less dp_61. With a 1080px screen, dp_61 at 183px and
        // a stored size of 300 by 200, the width is (1080 - 183) / 3 = 299 and the height is 299 *
        // 200 / 300 = 199.
        int space = (int) context.getResources().getDimension(R.dimen.dp_61);
        int mywidth = (HB_JW_ScreenTools.instance(context).getScreenWidth() - space) / 3;
        int myheight = mywidth * height / width;
        layoutParams.width = mywidth;
        layoutParams.height = myheight;
        holder.companyProductIma.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(path)) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The Glide call is skipped while the hosting activity is finishing, since
            // Glide.with(context) binds the request to that activity. The context passed to the
            // constructor must be an Activity for this cast.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(path).apply(options).into(holder.companyProductIma);
            }
        } else {
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).clear(holder.companyProductIma);
            }
            // The placeholder is set even when the clear is skipped, so an empty path always shows
            // it.
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }

        if (mytype == 0) {
            holder.companyProductIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string here and parsed back into an integer in
                    // Jump_rivison.
                    Jump_rivison(10, String.valueOf(productListBean.getId()), productListBean.getCategoryIteam());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_news_company_of_product, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView companyProductIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = itemView.findViewById(R.id.company_product_ima);
        }
    }
}

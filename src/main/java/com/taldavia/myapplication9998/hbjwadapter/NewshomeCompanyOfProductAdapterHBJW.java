/*
 * Shows a company's products as a grid of images sized from the screen width and a per-category
 * ratio, and opens a product's detail screen when its image is tapped. The host sets the side
 * space (setWith) and a category value (setCategoryIteam) before binding. onBindVH sizes each
 * image, loads it with Glide or shows the app placeholder, and wires the tap to Jump_rivison.
 * Jump_rivison copies the adapter's category into a shared static field and then starts the screen
 * chosen by its type code.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.List;

public class NewshomeCompanyOfProductAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewshomeCompanyOfProductAdapterHBJW.ViewHolder>  {
    public List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data;
    public Context context;
    public int companid;
    /**
     * Horizontal space in pixels taken off the screen width before it is split into three columns;
     * it stays 0 until setWith is called.
     */
    public int with;
    /**
     * Category value sent to the product detail screen and copied into the shared static field on
     * each tap; image sizing uses each product's own category instead.
     */
    public int categoryIteam;

    public int getCategoryIteam() {
        return categoryIteam;
    }

    public void setCategoryIteam(int categoryIteam) {
        this.categoryIteam = categoryIteam;
    }

    public int getCompanid() {
        return companid;
    }

    public void setCompanid(int companid) {
        this.companid = companid;
    }

    public int getWith() {
        return with;
    }

    public void setWith(int with) {
        this.with = with;
    }

    public NewshomeCompanyOfProductAdapterHBJW(Context context, List<HB_JW_CompanyListBean.ResultBean.ProductListBean> data) {
        this.context=context;
        this.data=data;
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, int i) {
        final HB_JW_CompanyListBean.ResultBean.ProductListBean productListBean = data.get(i);
        final String imageUrl = productListBean.getImageUrl();
        // The two values act as a width:height ratio for the product's category, since the height
        // below is width × gethightproduct / getwithproduct.
        int getwithproduct= BackDifferentProjectScale.getwithproduct(productListBean.getCategoryIteam());
        int gethightproduct= BackDifferentProjectScale.gethightproduct(productListBean.getCategoryIteam());
        ViewGroup.LayoutParams layoutParams = holder.companyProductIma.getLayoutParams();
        // Example: a 1080-pixel screen with getWith() of 60 gives (1080 − 60) / 3 = 340; a ratio
        // of 3 wide to 4 high then gives 340 × 4 / 3 = 453, truncated by integer division, and
        // multiplying before dividing keeps that precision.
        layoutParams.width =(HB_JW_ScreenTools.instance(context).getScreenWidth() - getWith())/3;
        layoutParams.height =layoutParams.width*gethightproduct/getwithproduct;
        holder.companyProductIma.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Skips the load while the hosting Activity is finishing, so Glide is not started for
            // a screen that is going away; the cast assumes the adapter was built with an Activity
            // context.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(imageUrl).apply(options).into(holder.companyProductIma);
            }

        } else {
            if (!((Activity) context).isFinishing()) {
                // Clearing first cancels any load still pending for this recycled view, so an
                // earlier product's image cannot land on top of the placeholder set next.
                Glide.with(context).clear(holder.companyProductIma);
            }
            holder.companyProductIma.setImageResource(R.drawable.ic_app_place);
        }
        holder.companyProductIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 10 opens the product detail screen; the id is turned into a string here and
                // parsed back to an int in Jump_rivison.
                Jump_rivison(10,productListBean.getId()+"");

            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Inflating with no parent means the item root's layout_ size attributes from XML are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_news_company_of_product, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView companyProductIma;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyProductIma = itemView.findViewById(R.id.company_product_ima);

        }
    }
    /**
     * Dispatches on a type code: 9 opens a company blog, 10 product detail, 11 a web screen with
     * url as its address, and 14 a product list; other codes do nothing. For 9, 10 and 14, url
     * must hold an integer or parseInt throws.
     */
    private void Jump_rivison(int type, String url){
        // The shared category is written before the empty check, so it is updated even when no
        // screen opens.
        HB_JW_GlobalStaticVar.myDynamicCategoryIteam= categoryIteam;
        if(url==null||url.length()<=0) {
            return;
        }

        if (type==9){


            ActivityCompanyBlogHBJW.start(context,Integer.parseInt(url),categoryIteam);
        }else if (type==10){
            Intent intent=new Intent(context, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID",Integer.parseInt(url));
            intent.putExtra("CATEGORY_ITEAM",categoryIteam);
            context.startActivity(intent);

        }else if (type==11){ //协议链接

            XieyiWebActivityHBJW.start(context,url);
        }else if (type==14){
            // The same parsed number is passed as both of the first two arguments.
            NewCompanyProductListActivityHBJW.start(context,Integer.parseInt(url),Integer.parseInt(url),true,"");
        }
    }
}

/*
 * Shows a list of home-menu banner entries as image-and-name cells and opens a screen chosen from
 * an entry's fields when its image is tapped. onCreateVH inflates the cell layout, and onBindVH
 * fills it and attaches a click listener that hands the entry to inJump. inJump picks the
 * destination activity from the entry's type and sub-type. The constructor keeps the list it is
 * given rather than a copy, so the item count and binding follow whatever that list holds.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MenurevisonAdpter extends HB_JW_BaseRecyclerAdapter<MenurevisonAdpter.ViewHolder> {

    public List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> data;
    public Context context;

    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    public RequestOptions options=new RequestOptions().placeholder(R.drawable.ic_app_place_banner).error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);

    public MenurevisonAdpter(Context context, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so the adapter can be created before data
        // arrives.
        return data == null ? 0 : data.size();
    }

    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        HBJWIBase_view_id = iBase_view_id;
    }

    @Override
    public MenurevisonAdpter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new MenurevisonAdpter.ViewHolder(View.inflate(context, R.layout.fragment_item_menu_revision, null));
    }

    @Override
    public void onBindVH(final MenurevisonAdpter.ViewHolder holder, int position) {
        HB_JW_NewHomeAllDataBean.NewHomeBannerBean menuDataBeanBean = data.get(position);
        String imageUrl = menuDataBeanBean.getImageUrl();
        // The name is set only when an image URL is present. With an empty URL the fixed drawable
        // below is shown, and name_tv is not touched in this bind.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(holder.image);
            holder.name_tv.setText(menuDataBeanBean.getName());
        }

        if(TextUtils.isEmpty(imageUrl)){
            holder.image.setImageResource(R.drawable.homemorefenlei);
        }

        // A new listener is attached on every bind, so it always routes the entry currently bound
        // to this holder.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                inJump(menuDataBeanBean);

            }
        });
    }

    /**
     * 首页Banner跳转
     */
    private void inJump(HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBean) {
        // Type 101 opens the product list for categoryId. Type 102 uses idInApp or linkUrl,
        // depending on sub-type: 9 opens a blog, 10 a product and 11 a web page. Type 103 reads
        // the target from the rivusionid string for the same sub-types, and also for 14, which
        // opens a product list. Any other type or sub-type does nothing.
        int menuType = bannerBean.getType();
        int subType = bannerBean.getMenutype();
        int idInApp = bannerBean.getIdInApp();//跳转id
        String linkUrl = bannerBean.getLinkUrl();//链接地址
        int categoryId = bannerBean.getCategoryId();//有category分类跳转该分类id
        String rivusionid = bannerBean.getRivusionid();
        int categoryIteam =  bannerBean.getCategoryIteam();
        // The global category item is written before any branch runs, so it changes even when no
        // screen is opened.
        HB_JW_GlobalStaticVar.myDynamicCategoryIteam = bannerBean.getCategoryIteam();

        //菜单跳转
        if (menuType == 101) {
            // categoryId is passed in both id slots of the product list screen.
            NewCompanyProductListActivityHBJW.start(context, categoryId, categoryId, true,"");
        } else if (menuType == 102) {
            if (subType == 9) {//博客详情
                ActivityCompanyBlogHBJW.start(context, idInApp, categoryIteam);
            } else if (subType == 10) {//商品详情
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", idInApp);
                intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                context.startActivity(intent);
            } else if (subType == 11) {//跳转外部商城
                VipWebActivityHBJW.start(context, linkUrl);
            }
        } else if (menuType == 103) {

            // A type-103 entry with a null or empty rivusionid opens nothing.
            if (null != rivusionid && rivusionid.length() > 0) {

                if (subType == 9) {//博客详情
                    // Sub-types 9, 10 and 14 parse rivusionid as an int, so a non-numeric value
                    // throws NumberFormatException here. Sub-type 11 passes the string on
                    // unchanged as a URL.
                    int iteam = Integer.parseInt(rivusionid);
                    ActivityCompanyBlogHBJW.start(context, iteam, categoryIteam);
                } else if (subType == 10) {//商品详情
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    int iteam = Integer.parseInt(rivusionid);
                    intent.putExtra("PRODUCT_ID", iteam);
                    intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                    context.startActivity(intent);
                } else if (subType == 11) {//跳转外部商城
                    VipWebActivityHBJW.start(context, rivusionid);
                } else if (subType == 14) {
                    int iteam = Integer.parseInt(rivusionid);
                    NewCompanyProductListActivityHBJW.start(context, iteam, iteam, true,"");
                }

            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView name_tv;

        public ViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name_tv = view.findViewById(R.id.name_tv);
        }
    }
}

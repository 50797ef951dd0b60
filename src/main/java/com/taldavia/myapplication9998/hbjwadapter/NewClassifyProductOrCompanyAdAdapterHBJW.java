/*
 * Shows a list of banner images and opens a target screen when one is tapped. onCreateVH inflates
 * the item layout. onBindVH sizes and loads the image, then sets a click handler that chooses the
 * destination by the item's type code: 9 opens the company blog screen, 10 opens the product
 * detail screen, and any other type opens the item's link in the web screen when a link is
 * present.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeBannerBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.WebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.List;

public class NewClassifyProductOrCompanyAdAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewClassifyProductOrCompanyAdAdapterHBJW.ViewHolder> {
    /**
     * Backing list, read by position on every bind and every tap. It is held as given, not copied,
     * and may be null, which gives a count of zero.
     */
    public List<HB_JW_NewHomeBannerBean.ResultBean> data;
    public Context context;

    public NewClassifyProductOrCompanyAdAdapterHBJW(Context context, List<HB_JW_NewHomeBannerBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data==null ? 0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String image_url = data.get(position).getImageUrl();
        // With an empty URL, the size is not set here and the image is cleared.
        if (!TextUtils.isEmpty(image_url)){
            ViewGroup.LayoutParams lp = holder.adIcon.getLayoutParams();
            // Each image is half the screen width less 10dp. For example, with a 1080px screen and
            // dip2px(10) returning 30, the width is (1080 - 30) / 2 = 525px, and the next line
            // gives a height of 525 * 214 / 472 = 238px after integer division.
            lp.width = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(10)) / 2;
            lp.height = lp.width * 214 / 472;
            holder.adIcon.setLayoutParams(lp);
            HB_JW_GlideUtil.loadImage(context,image_url,holder.adIcon);
        } else {
            holder.adIcon.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler looks the item up by the position captured at bind time, so it reads
                // whatever sits at that index in data when the tap happens.
                if (data.get(position).getType() == 9) {
                    ActivityCompanyBlogHBJW.start(context,data.get(position).getIdInApp(),data.get(position).getCategoryIteam());
                }else if(data.get(position).getType() == 10){
                    // The id and category travel as extras under these exact key strings, so the
                    // receiving screen has to read the same names.
                    Intent intent = new Intent(context,ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID",data.get(position).getIdInApp());
                    intent.putExtra("CATEGORY_ITEAM",data.get(position).getCategoryIteam());
                    context.startActivity(intent);
                }else {
                    if (!TextUtils.isEmpty(data.get(position).getLinkUrl())) WebActivityHBJW.start(context,data.get(position).getLinkUrl());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // View.inflate with a null parent means the item root's layout params from XML are not
        // resolved against the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_newclassify_productorcompany,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView adIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            adIcon = (ImageView) itemView.findViewById(R.id.ad_icon);
        }
    }
}

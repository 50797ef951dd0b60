/*
 * Shows each product as a rounded image laid over a background picture, in cells half the screen
 * wide. onBindViewHolder sizes both views from an original image width and height stored in
 * SPUtil. It then loads the product image and a background URL also read from SPUtil. A row tap
 * opens ActivityProductDetailHBJW with the product's id and category. The list is held by
 * reference, so any change to it must be reported to the adapter before the next layout.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ConsultingDetailProductAdpter extends RecyclerView.Adapter<ConsultingDetailProductAdpter.Viewhodler> {
    public List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> newslist;
    public Context context;

    public ConsultingDetailProductAdpter(List<HB_JW_ConsultingDetailBean.ResultBean.ProductBean> newslist, Context context) {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }


    @Override
    public void onBindViewHolder(@NonNull Viewhodler viewhodler, final int position) {
        String imageUrl = newslist.get(position).getImageUrl();
        ImageView bg_image = viewhodler.bg_image;
        RadiusImageView src_image = viewhodler.src_image;
        //设置图片等比例显示
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewhodler.src_image.getLayoutParams();
        int SrcWidth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");//图片原始宽高-内容图-服务
        int SrcHeight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        layoutParams.width = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(26)) / 2;
        layoutParams.height = (layoutParams.width * SrcHeight) / (SrcWidth);
        viewhodler.src_image.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams bgLayoutParams = bg_image.getLayoutParams();
        // The background height is the image height scaled to a 550-wide reference plus 45, then
        // scaled back to the real width, so it stays taller than the image by 45/550 of the cell
        // width. With 500 x 750 this gives 750 * 550 / 500 + 45 = 870, and at width 501 the height
        // is 501 * 870 / 550 = 792.
        int mSrcHeight = (SrcHeight * 550) / (SrcWidth) + 45;
        bgLayoutParams.width = (HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(26)) / 2;
        bgLayoutParams.height = (bgLayoutParams.width * mSrcHeight) / (550);
        bg_image.setLayoutParams(bgLayoutParams);

        // Both loads are skipped when the product has no image URL, though the views are still
        // resized above. The background URL is the same for every row.
        if (!TextUtils.isEmpty(imageUrl)) {
            HB_JW_GlideUtil.loadImageSize(context, imageUrl, src_image, layoutParams.width, layoutParams.height);
            String bgPicUrl = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC");
            HB_JW_GlideUtil.loadImageSize(context, bgPicUrl, bg_image, bgLayoutParams.width, bgLayoutParams.height);

        }
        viewhodler.root_rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = newslist.get(position).getId();
                Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", id);
                intent.putExtra("CATEGORY_ITEAM", newslist.get(position).getCategoryIteam());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Viewhodler(View.inflate(context, R.layout.baseimage, null));

    }

    class Viewhodler extends RecyclerView.ViewHolder {
        public final RadiusImageView bg_image;
        public final RadiusImageView src_image;
        public final RelativeLayout root_rr;

        public Viewhodler(@NonNull View view) {
            super(view);
            bg_image = (RadiusImageView) view.findViewById(R.id.bg_image);
            src_image = (RadiusImageView) view.findViewById(R.id.src_image);
            root_rr = (RelativeLayout) view.findViewById(R.id.root_rr);
        }
    }
}

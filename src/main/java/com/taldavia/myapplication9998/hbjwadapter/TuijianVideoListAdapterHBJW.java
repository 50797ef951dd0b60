/*
 * Binds a list of recommended video products, each row a cover image scaled to a stored aspect
 * ratio plus title and company name. A bean whose tag is "more" instead shows only the more row,
 * with the video content hidden.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

/**
 * 视频列表
 */
public class TuijianVideoListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<TuijianVideoListAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> data;

    /**
     * Keeps the caller's list itself, so later changes to it show after a notify call.
     */
    public TuijianVideoListAdapterHBJW(Context context, List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct) {
        this.context = context;
        this.data = recommendVideoProduct;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean recommendVideoProductBean = data.get(position);
        // The tag check ignores case, so "More" or "MORE" also switch the row to the more line; a
        // null or empty tag always gives a content row.
        if (!TextUtils.isEmpty(recommendVideoProductBean.tag) && recommendVideoProductBean.tag.equalsIgnoreCase("more")){
            holder.contentView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);

        }else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);
            String coverPictureUrl = recommendVideoProductBean.getCoverPictureUrl();
            // Width and height are read from SPUtil under these keys on every bind, and only their
            // ratio matters.
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            //重新设置视频封面尺寸
            ViewGroup.LayoutParams layoutParams = holder.videoCoverIma.getLayoutParams();
            layoutParams.width = HB_JW_ScreenTools.instance(context).dip2px(150);
            // The cover is 150dp wide and its height keeps the stored height-to-width ratio;
            // multiplying before dividing keeps integer precision. Example: if 150dp is 450px and
            // the stored size is 300 by 400, the height is 450*400/300 = 600px.
            layoutParams.height = HB_JW_ScreenTools.instance(context).dip2px(150)*height/width;
            holder.videoCoverIma.setLayoutParams(layoutParams);
            // With no cover URL, nothing is loaded into the image view here.
            if (!TextUtils.isEmpty(coverPictureUrl)) {
                HB_JW_GlideUtil.loadImage(context, coverPictureUrl, holder.videoCoverIma);
            }
            String title = recommendVideoProductBean.getTitle();
            // An empty title or company name clears the text, so a recycled row drops the previous
            // item's values.
            if (!TextUtils.isEmpty(title)) {
                holder.productName.setText(title);
            } else {
                holder.productName.setText("");
            }
            String companyName = recommendVideoProductBean.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                holder.companyName.setText(companyName);
            } else {
                holder.companyName.setText("");
            }
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the root layout_ attributes of the item layout are not
        // applied and RecyclerView gives each row default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_tuijian_video_list,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView companyName;
        public final TextView productName;
        public final ImageView videoCoverIma;
        public final ImageView playerIma;
        public final LinearLayout contentView;//视频播放内容
        public final LinearLayout moreLine;//去更多

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            videoCoverIma = (ImageView) itemView.findViewById(R.id.video_cover_ima);
            playerIma = (ImageView) itemView.findViewById(R.id.player_ima);//播放按钮
            contentView = (LinearLayout) itemView.findViewById(R.id.content_view);
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
        }
    }
}

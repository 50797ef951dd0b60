/*
 * Shows recommended video products in a list where an item tagged "more" swaps its content for a
 * more row. Every other item shows a cover 150dp wide, with the height scaled by a width and
 * height read from SPUtil, plus its title and company name. Text fields are cleared when empty so
 * recycled rows show no stale text.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.NewTuijianBean;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.ScreenTools;

import java.util.List;

public class TuijianVideoListAdapter extends BaseRecyclerAdapter<TuijianVideoListAdapter.ViewHolder> {
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> data;
    public Context context;

    public TuijianVideoListAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct) {
        this.context = context;
        this.data = recommendVideoProduct;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, int position) {
        final NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean recommendVideoProductBean = data.get(position);
        String tag = recommendVideoProductBean.tag;
        // The comparison ignores case, so MORE or More also shows the more row; its content views
        // are left unbound.
        if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("more")) {
            holder.contentView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);
            String coverPictureUrl = recommendVideoProductBean.getCoverPictureUrl();

            // The saved width is the divisor below, so it must be non-zero when a content row is
            // bound.
            int mImageW = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int mImageH = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");

            // 封面宽 150dp，高按保存的宽高比缩放
            ViewGroup.LayoutParams layoutParams = holder.videoCoverIma.getLayoutParams();
            layoutParams.width = ScreenTools.instance(context).dip2px(150);
            // Multiplying before dividing keeps integer precision. For example, with a saved 750
            // by 1000 and 150dp equal to 450px, the height is 1000 * 450 / 750 = 600px.
            layoutParams.height = mImageH * ScreenTools.instance(context).dip2px(150) / mImageW;
            holder.videoCoverIma.setLayoutParams(layoutParams);
            // An empty cover URL skips loading, so the resized view may keep a recycled image.
            if (!TextUtils.isEmpty(coverPictureUrl)) {
                GlideUtil.loadImage(context, coverPictureUrl, holder.videoCoverIma);
            }


            String title = recommendVideoProductBean.getTitle();
            // Empty title or company name clears the recycled TextView's old text.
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
        // A null parent means the item layout's root parameters are ignored.
        return new ViewHolder(View.inflate(context, R.layout.item_tuijian_video_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView companyName;
        public final TextView productName;
        public final ImageView videoCoverIma;
        public final ImageView playerIma;
        public final LinearLayout contentView;
        public final LinearLayout moreLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            videoCoverIma = (ImageView) itemView.findViewById(R.id.video_cover_ima);
            playerIma = (ImageView) itemView.findViewById(R.id.player_ima);
            contentView = (LinearLayout) itemView.findViewById(R.id.content_view);
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
        }
    }
}

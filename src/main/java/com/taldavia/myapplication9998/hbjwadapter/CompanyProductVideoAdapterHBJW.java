/*
 * Shows recommended videos through the onCreateVH and onBindVH hooks of HB_JW_BaseRecyclerAdapter.
 * An entry whose tag is "more" turns its row into a "more" row, and every other entry shows a
 * cover, a title and a company name. The cover's width is fixed, while its height follows a
 * width/height ratio stored in SPUtil.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

public class CompanyProductVideoAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CompanyProductVideoAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;

    public CompanyProductVideoAdapterHBJW(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_tuijian_video_list,null));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data==null?0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_VideoListBean.ResultBean.ListBean listBean = data.get(position);
        String tag = listBean.tag;
        // The tag is read from the field directly and compared ignoring case, so "MORE" also
        // matches. An empty or null tag means a normal video row.
        if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("more")) {
            // Both containers are set in each branch, so a reused holder switches cleanly between
            // a "more" row and a video row.
            holder.contentView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.moreLine.setVisibility(View.GONE);
            String url = listBean.getCoverPictureUrl();
            // The same SPUtil ratio keys are read on every bind of a video row.
            int width = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int higth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            ViewGroup.LayoutParams params = holder.videoCoverIma.getLayoutParams();
            // The cover is always 150dp wide, and only its height depends on the ratio.
            params.width = HB_JW_ScreenTools.instance(context).dip2px(150);
            // This multiplies before dividing. If dip2px(150) gives 450 and the stored ratio is 4
            // wide by 3 high, the height is 450 * 3 / 4 = 337. The stored width must not be zero.
            params.height = HB_JW_ScreenTools.instance(context).dip2px(150) * higth/width;
            holder.videoCoverIma.setLayoutParams(params);
            if (!TextUtils.isEmpty(url)) {
                HB_JW_GlideUtil.loadImage(context, url, holder.videoCoverIma);
            } else {
                // Clearing cancels any cover load still pending for the previous item before the
                // placeholder is set, so that image cannot arrive late.
                Glide.with(context).clear(holder.videoCoverIma);
                holder.videoCoverIma.setImageResource(R.drawable.ic_video_place);
            }
            String title = listBean.getTitle();
            // An empty title or company name clears the recycled text view's old text.
            if (!TextUtils.isEmpty(title)) {
                // An empty title or company name is written as an empty string rather than
                // skipped.
                holder.productName.setText(title);
            } else {
                holder.productName.setText("");
            }
            String companyName = listBean.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                holder.companyName.setText(companyName);
            } else {
                holder.companyName.setText("");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView companyName;
        public final TextView productName;
        public final ImageView videoCoverIma;
        public final ImageView playerIma;
        public final LinearLayout contentView;
        public final LinearLayout moreLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.company_name);
            productName = itemView.findViewById(R.id.product_name);
            videoCoverIma = itemView.findViewById(R.id.video_cover_ima);
            playerIma = itemView.findViewById(R.id.player_ima);
            contentView = itemView.findViewById(R.id.content_view);
            moreLine = itemView.findViewById(R.id.more_line);
        }
    }
}

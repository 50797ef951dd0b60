/*
 * Binds the related company news shown under a news detail: an optional picture, the title, and
 * the view count. A tap on a row opens the detail screen again for that entry. At tap time, the
 * entry's category value is turned into a numeric id by BackDifferentProjectScale. That id is
 * passed to the start call with the entry's remote category id, id and name.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * 资讯详情的公司动态适配器：the company news recommended under a news detail. A tap opens that news
 * in a new detail screen.
 */
public class ConsultingDetailNewsAdpter extends RecyclerView.Adapter<ConsultingDetailNewsAdpter.ViewHolder> {
    public List<HB_JW_ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> data;
    public Context context;

    public ConsultingDetailNewsAdpter(List<HB_JW_ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView does not apply the row root's layout_*
        // attributes.
        return new ViewHolder(View.inflate(context, R.layout.module_include_companydetail_message, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HB_JW_ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean newsBean = data.get(position);

        String image = newsBean.getImage();
        // A null or zero-length address hides the picture view so the row closes up around the
        // text. Visibility is set both ways because a recycled row may have hidden it before.
        if (image != null && image.length() > 0) {
            holder.image_news.setVisibility(View.VISIBLE);
            Glide.with(context).load(image).into(holder.image_news);
        } else {
            holder.image_news.setVisibility(View.GONE);
        }
        holder.title_name.setText(newsBean.getTitle());
        // The hit count is followed by the suffix 人浏览. For example, 120 hits shows 120人浏览.
        holder.tv_content_news.setText(newsBean.getHits() + "人浏览");

        // The listener goes on the root layout found by id, not on itemView, so only taps inside
        // that layout open the detail.
        holder.root_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category conversion runs only when a row is tapped, not when it is bound.
                int categoryIteam = BackDifferentProjectScale.getID(newsBean.getCategoryIteam());
                HB_JW_ConsultingDetailActivityHBJW.start(context, newsBean.getRemoteCategoryId(), newsBean.getId(), categoryIteam, newsBean.getName());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image_news;
        public final TextView title_name, tv_content_news;
        public final LinearLayout root_LinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_news = itemView.findViewById(R.id.image_news);
            title_name = itemView.findViewById(R.id.title_name);
            tv_content_news = itemView.findViewById(R.id.tv_content_news);
            root_LinearLayout = itemView.findViewById(R.id.root_LinearLayout);
        }
    }
}

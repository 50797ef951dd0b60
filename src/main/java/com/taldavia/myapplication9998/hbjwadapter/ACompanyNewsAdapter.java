/*
 * Binds a company's news list into rows that show an image, a title and a view count, and opens
 * the consulting detail screen when a row is tapped. The list passed to the constructor or to
 * setdata is used as given and must not be null, because getItemCount reads its size. Each bind
 * reads the bean again by its position.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 公司详情的资讯适配器
 */

public class ACompanyNewsAdapter extends RecyclerView.Adapter<ACompanyNewsAdapter.ViewHolder> {
    public List<HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean> data;
    public Context context;

    public ACompanyNewsAdapter(Context mContext, List<HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean> mData){
        this.context=mContext;
        this.data=mData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //声明条目点击监听
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before the rows redraw.
     */
    public void setdata(List<HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean companyNewsBean = data.get(position);

        String image = companyNewsBean.getImage(); //图片
        String title = companyNewsBean.getTitle(); //标题
        int hits = companyNewsBean.getHits();   //人数

        // The image view collapses when the bean has no image URL, so text-only items leave no
        // blank space. A recycled row is made visible again before Glide loads the new image into
        // it.
        if (image!=null && image.length()>0){
            holder.image_news.setVisibility(View.VISIBLE);
            Glide.with(context).load(image).into(holder.image_news);
        }else{
            holder.image_news.setVisibility(View.GONE);
        }
        holder.title_name.setText(title);
        // The count is shown with a viewer suffix, so hits 12 reads 12人浏览.
        holder.tv_content_news.setText(hits+"人浏览");

        // The listener captures the bean rather than the position, so a tap opens the item that
        // was bound to this row.
        holder.root_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = companyNewsBean.getId();
                String categoryId = companyNewsBean.getRemoteCategoryId();
                // BackDifferentProjectScale turns the item's category text into a numeric id. That
                // id goes to the detail screen along with the remote category id, the news id and
                // the name.
                int CategoryIteam = BackDifferentProjectScale.getID(companyNewsBean.getCategoryIteam());
                String name = companyNewsBean.getName();
                HB_JW_ConsultingDetailActivityHBJW.start(context,categoryId,id,CategoryIteam, name);
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.module_include_companydetail_message, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once for each holder, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image_news;
        public final TextView title_name, tv_content_news,tv_time_news;
        public final LinearLayout root_LinearLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_news = (RadiusImageView) itemView.findViewById(R.id.image_news);
            title_name = (TextView)itemView.findViewById(R.id.title_name);
            tv_content_news = (TextView)itemView.findViewById(R.id.tv_content_news);
            tv_time_news = (TextView)itemView.findViewById(R.id.tv_time_news);
            root_LinearLayout = (LinearLayout)itemView.findViewById(R.id.root_LinearLayout);
        }
    }

    public interface OnItemClickListener{
        void  itemClick(int position);
    }
}

/*
 * Binds recommended-company entries into RecyclerView rows that show a logo, a name, an update
 * time and a visit count, with no click handling. onCreateVH inflates a row and the ViewHolder
 * caches its views. onBindVH then refills every view each time a holder is reused for a position,
 * so no row keeps text or images from the item it showed before.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HomeFindProductBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class FindProductchildRecommentCompanyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FindProductchildRecommentCompanyAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HomeFindProductBean.ResultBean.RecommendCompanysBean> data;

    public FindProductchildRecommentCompanyAdapterHBJW(Context context,List<HomeFindProductBean.ResultBean.RecommendCompanysBean> data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows nothing until data is supplied.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HomeFindProductBean.ResultBean.RecommendCompanysBean companysBean = data.get(position);
        int Hits = companysBean.getHits();
        String Logo = companysBean.getLogo();
        String Name = companysBean.getName();
        String UpdateTime = companysBean.getUpdateTime();

        // The logo is loaded only for a non-empty URL; otherwise the image is cleared so a reused
        // row does not keep the previous company's logo.
        if (!TextUtils.isEmpty(Logo)){
            HB_JW_GlideUtil.loadImage(context,Logo,holder.companyIcon);
        } else {
            holder.companyIcon.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(Name)){
            holder.companyName.setText(Name);
            holder.companyName.setSelected(true);
        } else {
            // Writing an empty string instead of skipping the call keeps a reused row from showing
            // an earlier company's name.
            holder.companyName.setText("");
        }

        if (!TextUtils.isEmpty(UpdateTime)){
            holder.timeText.setText(UpdateTime);
        } else {
            // The update time is cleared the same way when it is empty.
            holder.timeText.setText("");
        }

        // The address slot is hidden on every row, so it never shows in this list.
        holder.addressText.setVisibility(View.GONE);
        // The label is always followed by the count, including when the count is 0.
        holder.hitText.setText("访问量:"+Hits);

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_find_product_child_recomment_company,null);

        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView timeText;
        public final TextView addressText;
        public final TextView hitText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            companyIcon= itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            timeText= itemView.findViewById(R.id.time_text);
            addressText = itemView.findViewById(R.id.address_text);
            hitText = itemView.findViewById(R.id.hit_text);
        }
    }
}

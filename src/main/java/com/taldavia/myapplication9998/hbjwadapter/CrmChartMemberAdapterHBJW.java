/*
 * Shows CRM chart members as rows with a name and a round photo. It plugs into
 * HB_JW_BaseRecyclerAdapter through the onCreateVH and onBindVH hooks rather than the RecyclerView
 * methods directly. A null list counts as empty.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CrmChartMemberAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CrmChartMemberAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_CrmUserBean.ResultBean> data;

    public CrmChartMemberAdapterHBJW(Context context, List<HB_JW_CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CrmUserBean.ResultBean resultBean = data.get(position);
        String photo = resultBean.getPhoto();
        String name = resultBean.getName();
        // An empty name leaves the TextView as it was. An empty photo hides the icon, and a
        // present one makes it visible again, so a recycled row never keeps a hidden icon for a
        // member who has a photo.
        if (!TextUtils.isEmpty(name))
            holder.userName.setText(name);
        if (!TextUtils.isEmpty(photo)) {
            HB_JW_GlideUtil.loadImage(context, photo, holder.userIcon);
            holder.userIcon.setVisibility(View.VISIBLE);
        } else {
            holder.userIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup group, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; the RecyclerView attaches it later.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crm_chart_member, group, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;

        public ViewHolder(@NonNull View view) {
            super(view);
            userIcon = view.findViewById(R.id.user_icon);
            userName = view.findViewById(R.id.user_name);
        }
    }
}

/*
 * Binds a list of blocked-member beans to rows of item_heimingdan through the base adapter's
 * onCreateVH and onBindVH hooks, reading the list given to the constructor by position each time a
 * row is bound.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_HeimingdanBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 黑名单: the members the user blocked, avatar and nick; a row opens the member (where the block
 * can be lifted).
 */
public class HeimingdanAdapterHBJW extends HB_JW_BaseRecyclerAdapter<HeimingdanAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Kept by reference and read on every bind; a null list counts as empty, so getItemCount
     * returns 0 instead of failing.
     */
    public List<HB_JW_HeimingdanBean.ResultBean> data;

    public HeimingdanAdapterHBJW(Context context, List<HB_JW_HeimingdanBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates without a parent view, so each holder wraps a fresh item_heimingdan view.
        return new ViewHolder(View.inflate(context, R.layout.item_heimingdan, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_HeimingdanBean.ResultBean resultBean = data.get(position);
        // A non-empty photo URL is loaded as a circle into the row's icon; an empty or null one
        // sets the ic_user drawable instead, which also replaces an avatar left on a recycled row.
        if (!TextUtils.isEmpty(resultBean.getPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, resultBean.getPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        holder.userName.setText(resultBean.getNick());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
        }
    }
}

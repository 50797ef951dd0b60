/*
 * Lists permission items, each with a name and an on/off image drawn from the bean's open flag.
 * Tapping the image stores the opposite of that flag in the bean and refreshes the whole list, so
 * the image is redrawn from the new value.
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
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeShowBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

// 会员数据提示权限设置
public class MemberPermissionEditAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MemberPermissionEditAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_CrmHomeShowBean.HomeShowBean> data;

    public MemberPermissionEditAdapterHBJW(Context context, List<HB_JW_CrmHomeShowBean.HomeShowBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CrmHomeShowBean.HomeShowBean item = data.get(position);
        String name = item.getName();
        // Captured at bind time and used by the click listener. Because each tap triggers a full
        // rebind, the next listener captures the new value, so repeated taps keep alternating.
        boolean open = item.isOpen();

        // An empty name leaves the text from whichever item last used this holder.
        if (!TextUtils.isEmpty(name)) {
            holder.name.setText(name);
        }

        if (open) {
            holder.openIma.setImageResource(R.drawable.ic_open_open);
        } else {
            holder.openIma.setImageResource(R.drawable.ic_open_close);
        }


        holder.openIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOpen(!open);
                // Rebinds every row, which redraws this image and installs a listener that holds
                // the updated flag.
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_member_permission_edit, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView openIma;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.openIma = (ImageView) itemView.findViewById(R.id.open_ima);
        }
    }
}

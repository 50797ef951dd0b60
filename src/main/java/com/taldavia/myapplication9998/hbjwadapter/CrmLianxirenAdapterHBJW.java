package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

/**
 * Lists last-call entries, one row each with caller name and call time.
 */
public class CrmLianxirenAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CrmLianxirenAdapterHBJW.ViewHolder> {
    public List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> data;
    public Context context;

    public CrmLianxirenAdapterHBJW(Context context, List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data== null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean resultBean = data.get(position);
        String name = resultBean.getLastCallName();
        String time = resultBean.getLastCallTime();
        // An empty name or time clears that TextView, so a recycled row shows no earlier
        // entry's text.
        if (!TextUtils.isEmpty(name)){
            holder.nameText.setText(name);
        } else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(time)){
            holder.timeText.setText(time);
        } else {
            holder.timeText.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach=false lets the RecyclerView apply the item's
        // layout params without adding the view twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_text, parent, false));
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView nameText;
        public final TextView timeText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text_id);
            timeText = itemView.findViewById(R.id.time);
        }

    }


}

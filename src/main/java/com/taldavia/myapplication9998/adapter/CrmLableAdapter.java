/*
 * Binds label beans to rows inflated from item_crm_lable and shows each label's name wrapped in #
 * marks. A null list gives zero rows.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmLableListBean;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class CrmLableAdapter extends BaseRecyclerAdapter<CrmLableAdapter.ViewHolder> {
    public List<HB_JW_CrmLableListBean.ResultBean> data;
    public Context context;

    public CrmLableAdapter(Context context, List<HB_JW_CrmLableListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data== null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // data is public and held by reference, so get(position) reads whatever list the field
        // holds at bind time.
        HB_JW_CrmLableListBean.ResultBean resultBean = data.get(position);
        String name = resultBean.getName();
        if (!TextUtils.isEmpty(name)){
            // Renders as "#name#", e.g. "VIP" → "#VIP#". An empty name leaves the TextView
            // blank.
            holder.lableName.setText("#"+name+"#");
        } else {
            holder.lableName.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates with no parent; RecyclerView attaches the row itself.
        return new ViewHolder(View.inflate(context, R.layout.item_crm_lable,null));
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView lableName;
        public final TextView lableCreatTime;
        public final TextView lableCreatAuther;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each child view is found once per holder and reused on every bind.
            lableName = itemView.findViewById(R.id.lable_name);
            lableCreatTime = itemView.findViewById(R.id.lable_creat_time);
            lableCreatAuther = itemView.findViewById(R.id.lable_creat_auther);

        }

    }


}

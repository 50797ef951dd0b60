/*
 * Lists customers from HB_JW_MyOrderCustomerListBean results for choosing a member. Each row shows
 * the customer's name and, when there is one, a company name.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderCustomerListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class ChoseMemberAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ChoseMemberAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_MyOrderCustomerListBean.ResultBean> data;

    public ChoseMemberAdapterHBJW(Context context, List<HB_JW_MyOrderCustomerListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The bean at position is used directly, so the list must not contain null entries.
        HB_JW_MyOrderCustomerListBean.ResultBean bean = data.get(position);
        String companyName = bean.getCompanyName();
        String name = bean.getName();
        // Rows are reused, so the company line is hidden when the name is empty or null and made
        // visible again for rows that have one. Without the explicit VISIBLE, a row that once hid
        // it would stay hidden.
        if(!TextUtils.isEmpty(companyName)){
            holder.memberCompanyName.setText(companyName);
            holder.memberCompanyName.setVisibility(View.VISIBLE);
        }else {
            holder.memberCompanyName.setVisibility(View.GONE);
        }
        // The name is shown when non-empty; otherwise the text is cleared.
        if(!TextUtils.isEmpty(name)){
            holder.memberName.setText(name);
        }else {
            holder.memberName.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_chose_member,null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Views are looked up once per holder, so binding only sets text and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView memberName;
        public final TextView memberCompanyName;
        public final TextView addTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberName = itemView.findViewById(R.id.member_name);
            memberCompanyName = itemView.findViewById(R.id.member_company_name);
            addTime = itemView.findViewById(R.id.add_time);
        }
    }
}

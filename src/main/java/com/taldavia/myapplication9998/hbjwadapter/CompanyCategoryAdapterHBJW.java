/*
 * Lists product category names as plain text rows, one per HB_JW_CompanyProductListBean.ResultBean
 * in the given list. Rows are built and filled through the onCreateVH and onBindVH hooks of
 * HB_JW_BaseRecyclerAdapter rather than through the RecyclerView methods directly.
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
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class CompanyCategoryAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CompanyCategoryAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_CompanyProductListBean.ResultBean> data;

    public CompanyCategoryAdapterHBJW(Context context, List<HB_JW_CompanyProductListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_text_arrow,null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Each row is bound from the name only, and no other field of the bean is shown.
        String name = data.get(position).getName();
        // An empty name clears the text view.
        if (!TextUtils.isEmpty(name)){
            holder.categoryName.setText(name);
        } else {
            holder.categoryName.setText("");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView categoryName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view comes from item_text_arrow by the category_text id.
            categoryName = itemView.findViewById(R.id.category_text);
        }
    }
}

/*
 * Shows first-level category names as a single-choice list and highlights one row through the
 * selected state of its text view. setSelect stores the chosen position and rebinds all rows.
 * onBindVH then compares each position with that stored value.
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
import com.taldavia.myapplication9998.bean.HomeFindProductBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class FirstCategoryAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FirstCategoryAdapterHBJW.ViewHolder> {


    public Context context;
    public List<HomeFindProductBean.ResultBean> data;
    /**
     * The value -1 means no row is chosen, because positions start at 0 and none can match until
     * setSelect is called.
     */
    public int index=-1;

    public FirstCategoryAdapterHBJW(Context context, List<HomeFindProductBean.ResultBean> data) {

        this.context=context;
        this.data=data;

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 设置选中的item
     */
    public void setSelect(int index){
        this.index=index;
        // A full refresh is needed so that the previously chosen row is rebound and loses its
        // highlight, not only the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String name = data.get(position).getName();
        if (!TextUtils.isEmpty(name)){
            holder.firstCategoryText.setText(name);
       }

        // Both branches set the state explicitly because holders are reused, and a holder that
        // once showed the chosen row must be cleared.
        if (index==position){
            holder.firstCategoryText.setSelected(true);
        }else {
            holder.firstCategoryText.setSelected(false);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_text_left,null);
        return new ViewHolder(inflate);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstCategoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            firstCategoryText = itemView.findViewById(R.id.province_text);

        }
    }
}

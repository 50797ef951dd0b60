/*
 * Shows province names as single text rows and marks one of them as selected. The selection is a
 * plain index kept in the adapter: setSelectIndex stores it and rebinds every row, and each bind
 * sets the text view's selected state by comparing its own position with that index.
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
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class PrivnceAdapterHBJW extends HB_JW_BaseRecyclerAdapter<PrivnceAdapterHBJW.ViewHolder>{
    public List<HB_JW_Address.Prievnce> data;
    public Context context;
    /**
     * -1 means no row is selected, since no position equals it.
     */
    public int index = -1;

    public PrivnceAdapterHBJW(Context context , List<HB_JW_Address.Prievnce> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 设置当前选中的索引
     *
     * @param index 选中的索引
     */
    public void setSelectIndex(int index) {
        this.index = index;
        // Rebinding every row clears the previously selected row as well as marking the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        HB_JW_Address.Prievnce prievnce = data.get(position);
        if (prievnce != null){
            String addressName = prievnce.getAddressName();
            if (!TextUtils.isEmpty(addressName)){
                holder.privnceText.setText(addressName);
            } else {
                // Clearing the text keeps a recycled row from showing an earlier name.
                holder.privnceText.setText("");
            }
            // For example, with index 2 only the third row is selected, and every other row is
            // explicitly unselected so that recycled rows are reset.
            if (position == index){ //选中
                holder.privnceText.setSelected(true);
            }else {
                holder.privnceText.setSelected(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.item_text_left , null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView privnceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            privnceText = (TextView) itemView.findViewById(R.id.province_text);
        }
    }
}

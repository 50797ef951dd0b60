/*
 * Lists the cities of one province as text rows and marks at most one row as selected. The
 * selected position is kept in index and changed through setSelectIndex, which redraws all rows.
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

public class CityAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CityAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_Address.Prievnce.CityAddress> data;
    /**
     * -1 means no row is selected, since no position equals it.
     */
    public int index = -1;
    public CityAdapterHBJW(Context context, List<HB_JW_Address.Prievnce.CityAddress> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    /**
     * Redraws every row so both the old and the new selection are restyled. Any int is accepted,
     * and a value outside 0 to size-1 selects nothing.
     */
    public void setSelectIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    @Override
    public void onBindVH(ViewHolder holder, int i) {
        HB_JW_Address.Prievnce.CityAddress cityAddress = data.get(i);
        // A null city leaves the row blank and unselected.
        holder.privnceText.setText("");
        // Text and selection are reset first because rows are reused. Without the reset, a null
        // city would keep the values of the row bound there before.
        holder.privnceText.setSelected(false);
        if(cityAddress != null){
            String addressName = cityAddress.getAddressName();
            if(!TextUtils.isEmpty(addressName)){
                holder.privnceText.setText(addressName);
            }
            // Example: after setSelectIndex(2), only the third row is bound with selected true.
            if(i == index){
                holder.privnceText.setSelected(true);
            }else {
                holder.privnceText.setSelected(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view =View.inflate(context, R.layout.item_text_left, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView privnceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            privnceText = itemView.findViewById(R.id.province_text);
        }
    }
}

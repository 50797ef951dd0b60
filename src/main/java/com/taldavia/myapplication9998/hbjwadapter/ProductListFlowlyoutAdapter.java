/*
 * Shows product names as tag-style cells and highlights the one whose name matches the stored
 * selection. setData must be called before the list is shown, because data starts out null and
 * getItemCount reads it. Neither setData nor setSelect notifies the adapter, so the caller has to
 * refresh the list before a change appears. Taps pass the holder and its position to an optional
 * listener.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;

import java.util.ArrayList;

public class ProductListFlowlyoutAdapter extends RecyclerView.Adapter<ProductListFlowlyoutAdapter.ViewHolder>{

    public Context context;
    /**
     * Null until setData is called.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data;
    public Boolean is_open;
    /**
     * Name of the highlighted item, matched with equals; null highlights nothing.
     */
    public String name;

    public ProductListFlowlyoutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference without any change notification.
     */
    public void setData(ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data, Boolean is_open) {
        this.is_open=is_open;
        this.data = data;
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public OnitemClickListener onitemClickListener;
    public interface OnitemClickListener{
        void itemClick(ViewHolder holder,int potion);
    }

    /**
     * Only stores the name; rows already on screen keep their old colours until they are rebound.
     */
    public void setSelect(String name){
        this.name=name;
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int position) {
        final String name=data.get(position).getName();
        holder.rank_name.setText(name);

        // Matching is done by name, so if several items share the selected name, every one of them
        // is highlighted.
        if (null!=this.name&&this.name.equals(name)){
            // A selected item gets white text on the blue background.
            holder.rank_name.setTextColor(Color.parseColor("#ffffff"));
            holder.rank_name.setBackgroundResource(R.drawable.radio_four_app_blue_bg);
        }else {
            // Both colours are set on every bind, so a recycled cell never keeps the highlight of
            // an earlier item.
            holder.rank_name.setTextColor(Color.parseColor("#666566"));
            holder.rank_name.setBackgroundResource(R.drawable.radio10_white_shape);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=onitemClickListener){
                    // Passes the holder and the position that was captured when the row was bound.
                    onitemClickListener.itemClick(holder,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context,R.layout.product_list_flowlyout_item,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView rank_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rank_name=itemView.findViewById(R.id.rank_name);
        }
    }

}

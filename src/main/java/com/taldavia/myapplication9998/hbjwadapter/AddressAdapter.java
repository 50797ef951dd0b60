/*
 * Lists search results as rows of a place name and an address, and passes a tapped row's index to
 * the listener set through setOnItemClickListener. The data list must not be null, because
 * getItemCount reads its size directly.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_AddressBean;

import java.util.List;

/**
 * 搜索地点的适配器
 */

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public List<HB_JW_AddressBean> data;
    public Context context;

    public AddressAdapter(Context mContext, List<HB_JW_AddressBean> mData){
        this.context=mContext;
        this.data=mData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //声明条目点击监听
    public OnItemClickListener onItemClickListener;
    /**
     * Can be called before or after binding, because each click reads the field at the moment of
     * the tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.addressName.setText(data.get(position).getName());
        holder.addressAddress.setText(data.get(position).getAddress());
        // The click passes the index the row had when it was last bound. If no listener is set,
        // the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_search_address_map, null);
        return new ViewHolder(view);
    }

    /**
     * Holds the two text views, which are looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressName, addressAddress;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressName = (TextView)itemView.findViewById(R.id.address_name);
            addressAddress = (TextView)itemView.findViewById(R.id.address_address);
        }
    }

    /**
     * Receives an index into data, so a handler can read data.get(position) to get the chosen
     * place.
     */
    public interface OnItemClickListener{
        void  itemClick(int position);
    }
}

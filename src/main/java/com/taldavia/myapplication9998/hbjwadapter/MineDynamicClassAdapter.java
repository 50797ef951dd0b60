/*
 * Shows a list of HB_JW_DynamicTabBean.ResultBean names, one TextView per row from R.layout.text,
 * and reports a tapped row's position to an optional listener set through setOnItemClickListener.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;

import java.util.List;

public class MineDynamicClassAdapter extends RecyclerView.Adapter<MineDynamicClassAdapter.ViewHolder> {
    public OnItemClickListener onItemClickListener;
    public Context context;
    public List<HB_JW_DynamicTabBean.ResultBean> data;

    public MineDynamicClassAdapter(Context context, List<HB_JW_DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null; it is held by reference, so callers notify the adapter after
        // changing it.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.content.setText(data.get(position).getName());
        // Each bind replaces the row's click listener, so a tap reports the position given to this
        // bind. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.text,null));
    }

    /**
     * Caches the single content TextView so binding only sets its text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for row taps, receiving the bound adapter position.
     */
    public interface OnItemClickListener{
        void itemClick(int position);
    }
}

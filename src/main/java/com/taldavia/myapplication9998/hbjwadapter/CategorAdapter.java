/*
 * Shows a list of names, one text row each, and passes a tap to the listener as the row's current
 * adapter position. A tap while no listener is set does nothing.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;

import java.util.List;

/**
 * One-column pick list of category names, used in the bottom popups (post category, report type,
 * customer source, labels…). A tap reports the row's position through {@link OnItemClickListener}.
 */
public class CategorAdapter extends RecyclerView.Adapter<CategorAdapter.ViewHolder> {
    public Context context;
    /** The caller's list itself, so the popups can refresh it with notifyDataSetChanged. */
    public List<HB_JW_DynamicTabBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public CategorAdapter(Context context, List<HB_JW_DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row's own layout_*
        // attributes apply, and leaves adding the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.categorText.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // a row that has moved since binding reports where it is now. NO_POSITION, which a
                // row gets while it is being removed or just after a full reset, is dropped
                // instead of being passed on as -1.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.itemClik(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        void itemClik(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categorText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categorText = (TextView) itemView.findViewById(R.id.categor_text);
        }
    }
}

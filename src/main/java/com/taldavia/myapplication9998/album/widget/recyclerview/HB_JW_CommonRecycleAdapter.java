package com.taldavia.myapplication9998.album.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for a list whose rows all use one layout. Subclasses fill a row in {@link #convert};
 * a tap on the row reports its position to the listener set with {@link #setItemClickListener}.
 */
public abstract class HB_JW_CommonRecycleAdapter<T> extends RecyclerView.Adapter<HB_JW_CommonViewHolder> {
    public Context context;
    /** The caller's list itself, so changes the caller makes show after a notify call. */
    public List<T> dataList;
    public int layoutId;
    public HB_JW_OnItemClickListener itemClickListener;

    public HB_JW_CommonRecycleAdapter(Context context, List<T> dataList, int layoutId) {
        this.context = context;
        this.dataList = dataList;
        this.layoutId = layoutId;
    }

    public void setItemClickListener(HB_JW_OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public HB_JW_CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new HB_JW_CommonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final HB_JW_CommonViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        convert(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public abstract void convert(HB_JW_CommonViewHolder holder, T item, int position);
}

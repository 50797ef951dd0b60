package com.taldavia.myapplication9998.hbjwcustom;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Base of the app's list adapters. Subclasses hold their own data, count it in getItemCount, make
 * rows in {@link #onCreateVH} and fill them in {@link #onBindVH}. A tap on a row's itemView is
 * reported to the listener set with {@link #setOnItemClickListener}; a subclass that sets its own
 * listener on itemView while binding replaces this one for that row, and may report through
 * {@link #mOnItemClickListener} itself.
 */
public abstract class HB_JW_BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public OnItemClickListener mOnItemClickListener;
    /** The list this adapter is attached to; empty while it is attached to none. */
    public WeakReference<RecyclerView> mRecyclerView = new WeakReference<>(null);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView.clear();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so rows moved by later inserts or removals
                // report where they are now.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
        onBindVH(holder, position);
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

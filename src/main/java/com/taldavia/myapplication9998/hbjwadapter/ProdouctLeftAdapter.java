/*
 * Shows a list of plain strings as tappable rows and reports the tapped position through a single
 * listener. The click handler is set on each bind and reads the listener field at click time, so a
 * listener registered after binding still receives taps.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;

import java.util.List;

public class ProdouctLeftAdapter extends RecyclerView.Adapter<ProdouctLeftAdapter.ViewHolder>{
    public List<String> data;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public ProdouctLeftAdapter(Context context , List<String> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return data.size();
    }

    /**
     * Callback for row taps; it receives the position the row had when it was bound.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String name = data.get(position);
        holder.tv_name.setText(name);
        // Each bind replaces the row's previous handler, so a recycled row reports its new
        // position and not the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.itemClick(position);
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.fragment_item_prodouct_left , null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}

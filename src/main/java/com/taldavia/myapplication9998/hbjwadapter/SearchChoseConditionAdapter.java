/*
 * Shows a list of condition strings as rows and reports the tapped row's position to a listener.
 * The adapter extends RecyclerView.Adapter directly and inflates each row against its parent. The
 * listener can be set or replaced at any time because it is read only when a tap happens.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;

import java.util.List;

public class SearchChoseConditionAdapter extends RecyclerView.Adapter<SearchChoseConditionAdapter.ViewHolder> {

    public Context context;
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    public List<String> data;
    /**
     * Optional; while it is null, taps do nothing.
     */
    public OnitemClickListener onitemClickListener;

    public SearchChoseConditionAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each string is shown as it is, with no empty check.
        String txt = this.data.get(position);
        holder.contentText.setText(txt);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) {
                    // Reports the position captured when the row was bound, as an index into data.
                    onitemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's XML layout params without
        // adding the row to the parent; RecyclerView attaches it later.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_with_radio, parent,false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentText;
        public final View lineView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentText = itemView.findViewById(R.id.text_view);
            this.lineView = itemView.findViewById(R.id.line_view);
        }
    }

    /**
     * Callback that receives the tapped row's position.
     */
    public interface OnitemClickListener {
        void itemClick(int position);
    }
}

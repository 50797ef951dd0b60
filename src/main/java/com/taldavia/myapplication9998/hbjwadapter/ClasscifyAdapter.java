/*
 * Lists category names as rows and styles the row at index as selected with bold text. Taps are
 * passed with the holder and position to an OnitemClickListener.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;

import java.util.ArrayList;

public class ClasscifyAdapter extends RecyclerView.Adapter<ClasscifyAdapter.ViewHolder> {
    public Context context;
    public ArrayList<String> data = null;
    public OnitemClickListener onitemClickListener;
    /**
     * 0 marks the first row as selected until setSelect is called.
     */
    public int index = 0;

    public ClasscifyAdapter(Context context, ArrayList<String> data) {
        this.data = data;
        this.context = context;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_classify, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return data.size();
    }


    public void setOnitemClickListener(OnitemClickListener listener) {
        onitemClickListener = listener;
    }

    /**
     * Only stores the new index, without notifying the adapter. Rows pick up the change when they
     * are next bound, so the caller must refresh the adapter to see it.
     */
    public void setSelect(int index) {
        this.index = index;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.classifyName.setText(data.get(position));
        // Both the name and its container carry the selected state. The typeface is set back to
        // DEFAULT on other rows so that a reused bold row does not stay bold.
        if (index == position) {
            holder.classifyName.setSelected(true);
            holder.classifyName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.classifyRela.setSelected(true);
        } else {
            holder.classifyName.setSelected(false);
            holder.classifyName.setTypeface(Typeface.DEFAULT);
            holder.classifyRela.setSelected(false);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set; otherwise the listener gets this
                // holder and the position captured at bind time.
                if (onitemClickListener != null) {
                    onitemClickListener.itemClick(holder, position);
                }
            }
        });
    }

    public interface OnitemClickListener {
        void itemClick(ViewHolder holder, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView classifyName;
        public final RelativeLayout classifyRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyName = itemView.findViewById(R.id.classify_name);
            classifyRela = itemView.findViewById(R.id.class_rela);
        }
    }
}

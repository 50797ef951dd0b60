/*
 * Lists class names as rows and marks one of them, the row whose position equals select, with a
 * theme colour on white. All other rows get dark grey text on light grey. setData and setSelect
 * only store their values, so the caller has to notify the adapter after calling either one. A tap
 * passes the holder, the position the row was bound at, and its name to the listener.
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
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;

import java.util.ArrayList;

/**
 * 公司产品分类: the class names on the left of the company product tab. The selected class is drawn
 * in the company's colour on white; a tap reports the row, its position and its name.
 */
public class CompanyProductadper extends RecyclerView.Adapter<CompanyProductadper.ViewHolder> {

    public Context context;
    public ArrayList<String> data;
    /**
     * Starts at 0, so the first row is marked until setSelect changes it. A value outside the list
     * marks no row.
     */
    public int select = 0;
    public OnitemClickListener onitemClickListener;

    public CompanyProductadper(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; the caller refreshes the list.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    /**
     * After changing this, the caller has to refresh at least the old and new selected rows, or
     * the mark stays where it was drawn.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView does not apply the row root's layout_*
        // attributes.
        return new ViewHolder(View.inflate(context, R.layout.fragment_item_prodouct_left, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final String name = data.get(position);
        holder.tv_name.setText(name);
        // Both branches set the text colour and the background, because a recycled row may have
        // been the selected one.
        if (position == select) {
            int color;
            // Any exception while parsing the theme colour string falls back to the fixed colour
            // below, so a bad value does not stop the row from binding.
            try {
                color = Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2);
            } catch (Exception e) {
                color = Color.parseColor("#1AAF52");
            }
            holder.tv_name.setTextColor(color);
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.itemView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) {
                    onitemClickListener.itemClick(holder, position, name);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnitemClickListener {
        void itemClick(ViewHolder holder, int position, String keyword);
    }
}

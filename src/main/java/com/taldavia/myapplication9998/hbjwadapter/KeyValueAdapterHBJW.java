/*
 * Lists named options as text rows and highlights at most one of them. The selected row gets white
 * text on app_blue, and the others get black text on the f9 colour. setSelect records the selected
 * position and rebinds every row, so both the old and the new highlight update.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_KeyValueBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

//属性adpter外
public class KeyValueAdapterHBJW extends HB_JW_BaseRecyclerAdapter<KeyValueAdapterHBJW.ViewHolder> {

    public List<HB_JW_KeyValueBean> data;
    public Context context;
    /**
     * -1 means no row is highlighted, and any position outside the list has the same effect.
     */
    public int index = -1;

    public KeyValueAdapterHBJW(Context context, List<HB_JW_KeyValueBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setSelect(int ind) {
        index = ind;
        // A full rebind is used because the previously highlighted row is not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_KeyValueBean keyValueBean = data.get(position);
        String key = keyValueBean.getName();
        if (!TextUtils.isEmpty(key)) {
            // An empty name skips setText, so a reused row keeps its earlier text.
            holder.paixuText.setText(key);
        }
        // Both branches set the text and background colours, so a reused row never keeps another
        // row's highlight.
        if (index == position) {
            holder.paixuText.setTextColor(context.getResources().getColor(R.color.white));
            holder.paixuText.setBackgroundColor(context.getResources().getColor(R.color.app_blue));
        } else {
            holder.paixuText.setTextColor(context.getResources().getColor(R.color.black));
            holder.paixuText.setBackgroundColor(context.getResources().getColor(R.color.f9));
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout root's own size
        // attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_match, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView paixuText;

        public ViewHolder(@NonNull View view) {
            super(view);
            paixuText = view.findViewById(R.id.next_text);
        }
    }
}

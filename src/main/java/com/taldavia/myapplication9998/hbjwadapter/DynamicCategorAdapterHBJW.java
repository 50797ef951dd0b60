/*
 * Shows category names as text rows with one position marked selected. setSelect stores the chosen
 * position and rebinds every row, so onBindVH can select the matching row and deselect all the
 * others.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class DynamicCategorAdapterHBJW extends HB_JW_BaseRecyclerAdapter<DynamicCategorAdapterHBJW.ViewHolder> {


    public Context context;
    public List<HB_JW_DynamicTabBean.ResultBean> data;
    /**
     * The selected position starts at the first row; a value outside the list leaves every row
     * deselected.
     */
    public int index = 0;

    public DynamicCategorAdapterHBJW(Context context, List<HB_JW_DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setSelect(int i) {
        this.index = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int i) {
        String name = data.get(i).getName();
        if (!TextUtils.isEmpty(name)) {
            holder.categoryText.setText(name);
        } else {
            // Empty names are cleared explicitly, so a recycled holder does not keep showing the
            // previous category.
            holder.categoryText.setText("");
        }
        if (index == i) {
            holder.categoryText.setSelected(true);
        } else {
            holder.categoryText.setSelected(false);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // View.inflate with a null parent does not apply the item root's layout_width and
        // layout_height against the RecyclerView.
        View inflate = View.inflate(context, R.layout.item_dynamic_category, null);
        return new ViewHolder(inflate);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = (TextView) itemView.findViewById(R.id.category_text);
        }
    }
}

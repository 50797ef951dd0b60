/*
 * Lists second-level category names and highlights one selected row. index holds the selected
 * position; setSelect stores a new position and redraws every row. onBindVH then marks only the
 * row whose position matches as selected. The adapter has no click handling, so callers must call
 * setSelect themselves.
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
import com.taldavia.myapplication9998.bean.HomeFindProductBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class SecondCategoryAdapterHBJW extends HB_JW_BaseRecyclerAdapter<SecondCategoryAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HomeFindProductBean.ResultBean.SubCategoriesBean> data;

    /**
     * -1 matches no position, so no row starts out selected.
     */
    public int index = -1;


    public SecondCategoryAdapterHBJW(Context context, List<HomeFindProductBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setSelect(int index) {
        this.index = index;
        // A full refresh rebinds both the old and new rows; for example, moving from 2 to 5
        // unselects row 2 and selects row 5.
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_text_left, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HomeFindProductBean.ResultBean.SubCategoriesBean subCategoriesBean = data.get(position);
        String name = subCategoriesBean.getName();

        if (!TextUtils.isEmpty(name)) {
            holder.firstCategoryText.setText(name);
        } else {
            // An empty or null name is cleared explicitly, so a recycled row does not keep another
            // category's name.
            holder.firstCategoryText.setText("");
        }

        // Selected state is set in both branches for the same reason, and any selector state on
        // the text view reacts to it.
        if (index == position) {
            holder.firstCategoryText.setSelected(true);
        } else {
            holder.firstCategoryText.setSelected(false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstCategoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.firstCategoryText = itemView.findViewById(R.id.province_text);
        }
    }
}

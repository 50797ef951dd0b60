/*
 * Shows filter labels as text rows through the BaseRecyclerAdapter hooks onCreateVH and onBindVH.
 * Each bind copies a bean's label into the row's TextView and its select flag into the view's
 * selected state. It also writes that same flag to SPUtil, keyed by the label text, so the stored
 * value tracks what the list last drew. setSelectInde stores an index and redraws every row, but
 * binding reads only each bean's own select flag.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.ShaixuanBean;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

public class ShaixuanTextAdapter extends BaseRecyclerAdapter<ShaixuanTextAdapter.ViewHolder> {
    public int index = -1;
    public List<ShaixuanBean.ShaixuanTextBean> data;
    public Context context;

    public ShaixuanTextAdapter(Context context, List<ShaixuanBean.ShaixuanTextBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the data is set.
        return data == null ? 0 : data.size();
    }

    public void setSelectInde(int inde) {
        this.index = inde;
        notifyDataSetChanged();
    }


    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final ShaixuanBean.ShaixuanTextBean shaixuanTextBean = data.get(position);
        // An empty label skips setText, so a recycled row keeps whatever text it showed before.
        if (!TextUtils.isEmpty(data.get(position).getTable())) {
            holder.tableText.setText(data.get(position).getTable());
        }

        if (shaixuanTextBean.isSelect()) {
            holder.tableText.setSelected(true);
            // The key is the label text, so two rows with the same label share one stored value
            // and the row bound last decides it.
            SPUtil.getInstance().put(data.get(position).getTable(), true);
        } else {
            holder.tableText.setSelected(false);
            SPUtil.getInstance().put(data.get(position).getTable(), false);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout parameters declared on the item's root
        // view.
        return new ViewHolder(View.inflate(context, R.layout.item_huikuang_text, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tableText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tableText = (TextView) itemView.findViewById(R.id.table_text);
        }
    }
}

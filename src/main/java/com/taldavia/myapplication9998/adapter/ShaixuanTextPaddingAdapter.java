/*
 * Draws the same filter label rows as ShaixuanTextAdapter, only with a padded item layout. Each
 * bind sets the row text and selected state from the bean. It then stores the select flag in
 * SPUtil under the label text. setSelectInde records an index and calls notifyDataSetChanged,
 * while the drawn selection comes only from the beans' own flags.
 */
package com.taldavia.myapplication9998.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

public class ShaixuanTextPaddingAdapter extends BaseRecyclerAdapter<ShaixuanTextPaddingAdapter.ViewHolder> {
    public int index = -1;
    public List<ShaixuanBean.ShaixuanTextBean> data;
    public Context context;

    public ShaixuanTextPaddingAdapter(Context context, List<ShaixuanBean.ShaixuanTextBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    public void setSelectInde(int inde) {
        this.index = inde;
        notifyDataSetChanged();
    }


    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final ShaixuanBean.ShaixuanTextBean shaixuanTextBean = data.get(position);
        // An empty label leaves the recycled TextView's earlier text in place.
        if (!TextUtils.isEmpty(data.get(position).getTable())) {
            holder.tableText.setText(data.get(position).getTable());
        }

        if (shaixuanTextBean.isSelect()) {
            holder.tableText.setSelected(true);
            // Both branches write to SPUtil on every bind, so scrolling re-saves each visible
            // label's flag.
            SPUtil.getInstance().put(data.get(position).getTable(), true);
        } else {
            holder.tableText.setSelected(false);
            SPUtil.getInstance().put(data.get(position).getTable(), false);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Unlike the plain adapter, this inflates against the parent without attaching, so the
        // padded layout's root width, height and margins are kept.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_huikuang_padd_text, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tableText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tableText = (TextView) itemView.findViewById(R.id.table_text);
        }
    }
}

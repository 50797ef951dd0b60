/*
 * Same filter-tag binding as the plain text adapter, but each row uses the padded tag layout; the
 * text, the selected state and the SPUtil flag keyed by the tag text are all set from the bean on
 * every bind.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.List;

/**
 *筛选相关分类
 */
public class ShaixuanTextPaddingAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ShaixuanTextPaddingAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_ShaixuanBean.ShaixuanTextBean> data;
    /**
     * Defaults to -1; setSelectInde overwrites it and calls notifyDataSetChanged, so rebinding
     * re-applies each bean's own select flag.
     */
    public int index= -1;

    public ShaixuanTextPaddingAdapterHBJW(Context context, List<HB_JW_ShaixuanBean.ShaixuanTextBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows.
        return data==null?0:data.size();
    }

    public void setSelectInde(int itemIndex){
        this.index=itemIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean = data.get(position);
        // An empty tag clears the text view, so a recycled row does not keep its previous text.
        if (!TextUtils.isEmpty(data.get(position).getTable())){
            holder.tableText.setText(data.get(position).getTable());
        }else{
            holder.tableText.setText("");
        }
        // Both branches write to SPUtil, so every bind overwrites the stored flag for this tag
        // text with the bean's current isSelect value.
        if (shaixuanTextBean.isSelect() ){
            holder.tableText.setSelected(true);
            SPUtil.getInstance().put(data.get(position).getTable(),true);
        }else{
            holder.tableText.setSelected(false);
            SPUtil.getInstance().put(data.get(position).getTable(),false);
        }
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the item layout's own layout_
        // attributes apply while RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_huikuang_padd_text,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView tableText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tableText = (TextView) itemView.findViewById(R.id.table_text);
        }
    }
}

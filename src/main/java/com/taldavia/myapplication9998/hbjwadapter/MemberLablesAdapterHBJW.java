/*
 * Shows label beans as selectable text chips, drawing type 3 labels in bold. Each chip's selected
 * look comes from its bean's isSelect flag. A caller toggles a chip with setSelect(position): that
 * records the position and rebinds every row, and the bind of that position flips the flag once
 * and then resets index.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_LabelsBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

// 会员搜索标签选择列表
public class MemberLablesAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MemberLablesAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_LabelsBean.ResultBean> data;

    public MemberLablesAdapterHBJW(Context context, List<HB_JW_LabelsBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * -1 means no row is waiting for its toggle from setSelect.
     */
    public int index = -1;

    /**
     * Trace: setSelect(2) sets index to 2. The refresh then binds row 2, which flips its flag, for
     * example from false to true, and sets index back to -1. Later rebinds of row 2 leave the flag
     * alone.
     */
    public void setSelect(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_LabelsBean.ResultBean resultBean = data.get(position);
        String name = resultBean.getName();

        // An empty name leaves the text from whichever label last used this holder.
        if (!TextUtils.isEmpty(name)) {
            holder.categoryText.setText(name);
        }

        // Both branches set a typeface, so a reused holder never keeps bold from a previous type 3
        // label.
        if (resultBean.getType() == 3) {
            holder.categoryText.setTypeface(Typeface.DEFAULT_BOLD);// 加粗显示
        } else {
            holder.categoryText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // 点击事件
        if (index == position) {
            // Flips the bean's stored flag once for the row passed to setSelect. The bean's isSelect,
            // not index, then decides the selected look.
            resultBean.setSelect(!resultBean.isSelect());
            index = -1;
        }

        if (resultBean.isSelect()) {
            holder.categoryText.setSelected(true);
        } else {
            holder.categoryText.setSelected(false);
        }
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_category_view, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.categoryText = (TextView) itemView.findViewById(R.id.category_text);
        }
    }
}

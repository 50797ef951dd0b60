/*
 * Shows the topic category column. The row at selectIndex gets a selected text state, a visible
 * marker view and a white background, and every other row gets the f1 colour. Binding also writes
 * each row's selected flag into its bean through setSelectState. setSelectIndex moves the
 * highlight and rebinds all rows.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_TopicTypeBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

///话题列表左侧列表数据
public class LeftTopicAdapterHBJW extends HB_JW_BaseRecyclerAdapter<LeftTopicAdapterHBJW.ViewHolder> {

    public List<HB_JW_TopicTypeBean.ResultBean> data;
    public Context context;
    /**
     * 0 means the first category is highlighted until setSelectIndex is called.
     */
    public int selectIndex = 0;

    public LeftTopicAdapterHBJW(Context context, List<HB_JW_TopicTypeBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null here.
        return data.size();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinding every row clears the old highlight and its bean's flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_TopicTypeBean.ResultBean resultBean = data.get(position);
        String topicName = resultBean.getName();
        holder.topicTypeText.setText(topicName);
        if (selectIndex == position) {
            holder.topicTypeText.setSelected(true);
            holder.topicViewLine.setVisibility(View.VISIBLE);
            // The flag is written only when a row is bound, so beans for rows not yet shown keep
            // their earlier value.
            resultBean.setSelectState(true);
            holder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.topicTypeText.setSelected(false);
            holder.topicViewLine.setVisibility(View.GONE);
            resultBean.setSelectState(false);
            holder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.f1));
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null parent the layout root's own layout_ attributes are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_left_topic, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View topicViewLine;
        public final TextView topicTypeText;
        public final LinearLayout leftLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            topicViewLine = view.findViewById(R.id.topic_view);
            topicTypeText = view.findViewById(R.id.top_type_text);
            leftLine = view.findViewById(R.id.left_line);
        }
    }
}

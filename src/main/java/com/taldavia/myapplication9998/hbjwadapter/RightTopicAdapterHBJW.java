/*
 * Shows topics as rows, each with a picture, the topic name wrapped in # marks and a discussion
 * count. Each row is inflated from item_right_top and filled in onBindVH from the list given to
 * the constructor. The adapter has no click handling.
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
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class RightTopicAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RightTopicAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_TopicListBean.ResultBean> data;


    public RightTopicAdapterHBJW(Context context, List<HB_JW_TopicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list's size is read directly, so data must be non-null here.
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's XML layout params are not resolved against the
        // RecyclerView.
        View inflate = View.inflate(context, R.layout.item_right_top, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_TopicListBean.ResultBean resultBean = data.get(position);
        String picture = resultBean.getPicture();
        String name = resultBean.getName();
        int talksCount = resultBean.getTalksCount();

        // An empty picture URL starts no load, and the image keeps what it showed before.
        if (!TextUtils.isEmpty(picture)) {
            HB_JW_GlideUtil.loadImage(context, picture, holder.topicIma);
        }

        if (!TextUtils.isEmpty(name)) {
            // For example, a name of travel shows as #travel#. An empty name leaves the previous
            // text in place.
            holder.topicName.setText("#" + name + "#");
        }

        // The count is always written, so the field never keeps a stale count; for example, 12
        // shows as 讨论12.
        holder.topicNum.setText("讨论" + talksCount);
    }

    /**
     * Holds the three views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView topicIma;
        public final TextView topicName;
        public final TextView topicNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.topicIma = itemView.findViewById(R.id.topic_ima);
            this.topicName = itemView.findViewById(R.id.topic_name);
            this.topicNum = itemView.findViewById(R.id.topic_num);
        }
    }
}

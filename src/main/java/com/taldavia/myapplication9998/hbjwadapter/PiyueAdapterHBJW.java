/*
 * Lists the review entries of a work log, with one row per review showing the review time and
 * reviewer nick with fixed prefixes, plus the review content. Each of the three views is hidden
 * when its value is empty and shown otherwise.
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
import com.taldavia.myapplication9998.bean.HB_JW_WorkLogBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class PiyueAdapterHBJW extends HB_JW_BaseRecyclerAdapter<PiyueAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Kept as the given reference; null yields zero rows.
     */
    public List<HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean> data;

    public PiyueAdapterHBJW(Context context, List<HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        final HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean workLogReviewListBean = data.get(position);

        String addTime = workLogReviewListBean.getAddTime();
        String content = workLogReviewListBean.getContent();
        String memberNick = workLogReviewListBean.getMemberNick();

        // Each view's visibility is set in both branches so a reused row never shows values from
        // an earlier bind.
        if (!TextUtils.isEmpty(addTime)){
            holder.piyueTime.setText("批阅日期 : "+addTime);
            holder.piyueTime.setVisibility(View.VISIBLE);
        }else {
            holder.piyueTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)){
            holder.piyueContent.setText(content);
            holder.piyueContent.setVisibility(View.VISIBLE);
        }else {
            holder.piyueContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberNick)){
            holder.piyueMember.setText("管理员 : "+memberNick);
            holder.piyueMember.setVisibility(View.VISIBLE);
        }else {
            holder.piyueMember.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_piyue,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView piyueContent;
        public final TextView piyueTime;
        public final TextView piyueMember;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            piyueContent = itemView.findViewById(R.id.piyue_content);
            piyueTime = itemView.findViewById(R.id.piyue_time);
            piyueMember = itemView.findViewById(R.id.piyue_member);

        }
    }
}

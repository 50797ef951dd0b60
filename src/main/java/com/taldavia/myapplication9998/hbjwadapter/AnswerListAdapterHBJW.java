/*
 * Shows a read-only list of questions, filling each row with its title, answer count, hit count
 * and time, with no click handlers. The list is kept by reference and getItemCount calls size() on
 * it directly, so it must not be null.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class AnswerListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<AnswerListAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_QuestionListBean.ResultBean> data;

    public AnswerListAdapterHBJW(Context context, List<HB_JW_QuestionListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_QuestionListBean.ResultBean resultBean = data.get(position);
        holder.questionTitls.setText(resultBean.getTitle());
        // Counts get a fixed suffix, e.g. a hit count of 12 shows as "12热度".
        holder.twoAnswerNum.setText(resultBean.getAnswerCount() + "回答");
        holder.twoHitNum.setText(resultBean.getHits() + "热度");
        holder.twoTime.setText(resultBean.getAddTime());
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_answer_list, null));
    }

    /**
     * Looks up the four text views once per inflated row, so each bind only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionTitls;
        public final TextView twoAnswerNum;
        public final TextView twoHitNum;
        public final TextView twoTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitls = (TextView) itemView.findViewById(R.id.question_title);
            twoAnswerNum = (TextView) itemView.findViewById(R.id.two_answer_num);
            twoHitNum = (TextView) itemView.findViewById(R.id.two_hit_num);
            twoTime = (TextView) itemView.findViewById(R.id.two_time);
        }
    }
}

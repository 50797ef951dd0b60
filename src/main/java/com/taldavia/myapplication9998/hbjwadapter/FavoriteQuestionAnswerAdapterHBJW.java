/*
 * Binds a list of favourites that mixes questions and answers. favoriteType 1 is drawn as a
 * question, with answer and favourite counts. Any other value is drawn as an answer, with its
 * description and its reply and favourite counts.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_MineFavoriteBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class FavoriteQuestionAnswerAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FavoriteQuestionAnswerAdapterHBJW.ViewHolder> {
    
    public Context context;
    public List<HB_JW_MineFavoriteBean.ResultBean> data;

    public FavoriteQuestionAnswerAdapterHBJW(Context context, List<HB_JW_MineFavoriteBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Unlike the other list adapters here, this one has no null check, so data must be
        // non-null before the list is laid out.
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_MineFavoriteBean.ResultBean resultBean = data.get(position);
        String questionTitle = resultBean.getQuestionTitle();
        String answerDes = resultBean.getAnswerDesc();
        // For example, a question with 3 answers and 5 favourites shows "3回答 · 5收藏". An answer
        // shows its own reply and favourite counts.
        if (resultBean.getFavoriteType()==1){
            int questionAnswerCount = resultBean.getQuestionAnswerCount();
            int questionFavoriteCount = resultBean.getQuestionFavoriteCount();
            // Visibility is set in both branches because a recycled row may last have shown the
            // other type.
            holder.answerDes.setVisibility(View.GONE);
            holder.questionTitle.setText(questionTitle);
            holder.zanYuedu.setText(questionAnswerCount+"回答 · "+questionFavoriteCount+"收藏");
        }else {
            int answerReplyCount = resultBean.getAnswerReplyCount();
            int answerFavoriteCount = resultBean.getAnswerFavoriteCount();
            holder.answerDes.setVisibility(View.VISIBLE);
            holder.questionTitle.setText(questionTitle);
            holder.answerDes.setText(answerDes);
            holder.zanYuedu.setText(answerReplyCount+"评论 · "+answerFavoriteCount+"收藏");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_favorite_question_answer,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView questionTitle;
        public final TextView answerDes;
        public final TextView zanYuedu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.question_title);
            answerDes = itemView.findViewById(R.id.question_des);
            zanYuedu = itemView.findViewById(R.id.zan_yuedu);
        }
    }
}

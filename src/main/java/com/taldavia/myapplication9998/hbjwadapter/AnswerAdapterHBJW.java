/*
 * Binds a list of question rows, where each row picks one of three layout blocks by how many
 * pictures the question has and, by the mode given at construction, offers either a write-answer
 * action or a delete action. In mode 0, write-answer taps go to a listener set from outside. In
 * mode 1, a delete tap opens a confirmation popup and then calls the remote delete service. On
 * success the question is removed from the list object the caller passed in, every row is
 * refreshed, and an EventBus message carrying the removed index is posted.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.PopUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapterHBJW extends HB_JW_BaseRecyclerAdapter<AnswerAdapterHBJW.AnswerViewHolder> {
    /**
     * Same list object the caller passed in; getItemCount calls size() on it without a check, so
     * it must not be null, and a successful delete removes from it.
     */
    public List<HB_JW_QuestionListBean.ResultBean> data;
    /**
     * Fixed at construction: 0 shows the write-answer areas and hides the delete icons, 1 does the
     * reverse.
     */
    public int formWhere;
    /**
     * Used for inflating rows and loading images; deleteQuestion also casts it to
     * HB_JW_BaseActivity.
     */
    public Context context;

    public AnswerAdapterHBJW(Context context, List<HB_JW_QuestionListBean.ResultBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Runs before every bind so that a recycled holder starts with all three blocks and the third
     * block's image row hidden; the bind then shows only the block chosen for its new question.
     */
    private void hindAll(AnswerViewHolder holder, int position) {
        holder.onePhotoLine.setVisibility(View.GONE);
        holder.twoPhotoLine.setVisibility(View.GONE);
        holder.threePhotoLine.setVisibility(View.GONE);
        holder.threeImaLine.setVisibility(View.GONE);
    }

    /**
     * The popup is anchored to the view with id mine_answer_root found through the context, so the
     * context must be an HB_JW_BaseActivity whose layout has that view or the cast fails. Only
     * sure() leads to the request; cacle() does nothing.
     */
    private void deleteQuestion(HB_JW_QuestionListBean.ResultBean resultBean, int position) {
        PopUtil.getInstance().showDouble(context,  ((HB_JW_BaseActivity) context).findViewById(R.id.mine_answer_root),
                false, "提示", "确定要删除这条提问吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteQue(resultBean,position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
    }

    /**
     * Sends the delete request for the question's id. The position argument is only handed on to
     * retries; the index used on success comes from indexOf instead.
     */
    private void deleteQue(HB_JW_QuestionListBean.ResultBean resultBean, int position) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> hb_jw_defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult hb_jw_simpleResult) {
                HB_JW_ToastUtil.showToast(hb_jw_simpleResult.getMsg());
                // The row's current index is looked up here, because earlier removals may have
                // shifted it since the row was bound.
                int index = data.indexOf(resultBean);
                if (index < 0) {
                    return;
                }
                data.remove(index);
                notifyDataSetChanged();
                // The text carries the index the question had just before removal, e.g. removing
                // the third row posts "deletequestionsuccess_2".
                HB_JW_Message hb_jw_message = new HB_JW_Message();
                hb_jw_message.setStr("deletequestionsuccess_" + index);
                EventBus.getDefault().post(hb_jw_message);

            }
        };

        // A retry calls this method again with the same bean, which builds a new subscriber and
        // sends a fresh request.
        hb_jw_defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteQue(resultBean, position);
            }
        });

        HB_JW_RemoteRepository.getInstance().deleteQuestion(resultBean.getId()).subscribeWith(hb_jw_defaultDisposableSubscriber);
    }

    /**
     * Implemented outside the adapter; receives the row position captured when the row was bound.
     */
    public interface WriteAnswerListener {
        void writeAnswer(int postison);
    }

    public WriteAnswerListener writeAnswerListener;

    public void setWriteAnswerListener(WriteAnswerListener writeAnswerListener) {
        this.writeAnswerListener = writeAnswerListener;
    }

    /**
     * Works in two passes: first the action controls by mode, then the layout block by picture
     * count. Example: two picture URLs show the two-photo block, while a null list, zero pictures
     * or four or more show the third block with its image row hidden, as text only.
     */
    @Override
    public void onBindVH(AnswerViewHolder holder, int position) {
        HB_JW_QuestionListBean.ResultBean resultBean = data.get(position);
        hindAll(holder, position);
        if (formWhere == 0) {
            holder.oneWriteAnswerLine.setVisibility(View.VISIBLE);
            holder.twoWriteAnswerLine.setVisibility(View.VISIBLE);
            holder.threeWriteAnswerLine.setVisibility(View.VISIBLE);
            holder.oneDeleteIma.setVisibility(View.GONE);
            holder.twoDeleteIma.setVisibility(View.GONE);
            holder.threeDeleteIma.setVisibility(View.GONE);
            // All three blocks get the same handler because only one block is visible per row, and
            // whichever is shown must respond. The position is the one captured at this bind.
            holder.threeWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null) {
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });
            holder.oneWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null) {
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });
            holder.twoWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null) {
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });
        } else if (formWhere == 1) {
            holder.oneWriteAnswerLine.setVisibility(View.GONE);
            holder.twoWriteAnswerLine.setVisibility(View.GONE);
            holder.threeWriteAnswerLine.setVisibility(View.GONE);
            holder.oneDeleteIma.setVisibility(View.VISIBLE);
            holder.twoDeleteIma.setVisibility(View.VISIBLE);
            holder.threeDeleteIma.setVisibility(View.VISIBLE);
            // Each delete icon passes the bean itself, which deleteQue later finds by indexOf
            // rather than by the captured position.
            holder.oneDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean, position);
                }
            });
            holder.twoDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean, position);
                }
            });
            holder.threeDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean, position);
                }
            });
        }

        // In every branch a null or empty URL skips loading that picture, while the title, answer
        // count, hits and time are always filled.
        if (resultBean.getListPicture() != null) {
            if (resultBean.getListPicture().size() == 1) {
                holder.onePhotoLine.setVisibility(View.VISIBLE);
                holder.questionTtile.setText(resultBean.getTitle());
                // Counts get a fixed suffix, e.g. 5 answers becomes "5回答".
                holder.answerNum.setText(resultBean.getAnswerCount() + "回答");
                holder.hitNum.setText(resultBean.getHits() + "热度");
                holder.time.setText(resultBean.getAddTime());
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    HB_JW_GlideUtil.loadImage(context, resultBean.getListPicture().get(0), holder.oneIma);
                }

            } else if (resultBean.getListPicture().size() == 2) {
                holder.twoPhotoLine.setVisibility(View.VISIBLE);
                holder.twoQuestionTtile.setText(resultBean.getTitle());
                holder.twoAnswerNum.setText(resultBean.getAnswerCount() + "回答");
                holder.twoHitNum.setText(resultBean.getHits() + "热度");
                holder.twoTime.setText(resultBean.getAddTime());
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    // Each half-width picture is sized in code: the screen width less dip2px(30)
                    // is halved, and the height is that width divided by 1.51. E.g. a 1080-pixel
                    // screen with dip2px(30) returning 90 gives width (1080-90)/2 = 495 and height
                    // (int)(495/1.51) = 327.
                    ViewGroup.LayoutParams leftImaParam = holder.leftIma.getLayoutParams();
                    leftImaParam.width = ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2);
                    leftImaParam.height = (int) (((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2) / 1.51);
                    holder.leftIma.setLayoutParams(leftImaParam);
                    // Loading into the view itself lets a new bind cancel the previous request.
                    Glide.with(context).load(resultBean.getListPicture().get(0)).into(holder.leftIma);

                }
                // The right picture gets the same size as the left one, so the two sit side by
                // side at equal size.
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(1))) {
                    ViewGroup.LayoutParams rightImaParam = holder.rightIma.getLayoutParams();
                    rightImaParam.width = ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2);
                    rightImaParam.height = (int) (((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2) / 1.51);
                    holder.rightIma.setLayoutParams(rightImaParam);
                    Glide.with(context).load(resultBean.getListPicture().get(1)).into(holder.rightIma);
                }
            } else if (resultBean.getListPicture().size() == 3) {
                holder.threePhotoLine.setVisibility(View.VISIBLE);
                // The third block's image row is made visible only in this branch; both fallback
                // branches keep it hidden.
                holder.threeImaLine.setVisibility(View.VISIBLE);
                holder.threeQuestionTtile.setText(resultBean.getTitle());
                holder.threeAnswerNum.setText(resultBean.getAnswerCount() + "回答");
                holder.threeHitNum.setText(resultBean.getHits() + "热度");
                holder.threeTime.setText(resultBean.getAddTime());
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    HB_JW_GlideUtil.loadImage(context, resultBean.getListPicture().get(0), holder.threeLeftIma);
                }
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(1))) {
                    HB_JW_GlideUtil.loadImage(context, resultBean.getListPicture().get(1), holder.threeMiddleIma);
                }
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(2))) {
                    HB_JW_GlideUtil.loadImage(context, resultBean.getListPicture().get(2), holder.threeRightIma);
                }
            } else {
                holder.threePhotoLine.setVisibility(View.VISIBLE);
                holder.threeImaLine.setVisibility(View.GONE);
                holder.threeQuestionTtile.setText(resultBean.getTitle());
                holder.threeAnswerNum.setText(resultBean.getAnswerCount() + "回答");
                holder.threeHitNum.setText(resultBean.getHits() + "热度");
                holder.threeTime.setText(resultBean.getAddTime());
            }
        } else {
            holder.threePhotoLine.setVisibility(View.VISIBLE);
            holder.threeImaLine.setVisibility(View.GONE);
            holder.threeQuestionTtile.setText(resultBean.getTitle());
            holder.threeAnswerNum.setText(resultBean.getAnswerCount() + "回答");
            holder.threeHitNum.setText(resultBean.getHits() + "热度");
            holder.threeTime.setText(resultBean.getAddTime());
        }

    }

    @Override
    public AnswerViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Every row inflates the same layout holding all three blocks; onBindVH decides which
        // block is visible.
        return new AnswerViewHolder(View.inflate(context, R.layout.item_mine_answer, null));
    }

    /**
     * Holds every view of the three blocks, found once per inflated row. The fields from
     * onePhotoLine to oneDeleteIma belong to the single-picture block, those from twoPhotoLine to
     * twoDeleteIma to the two-picture block, and the rest to the block used for three pictures and
     * for text-only rows.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout onePhotoLine;
        public final LinearLayout oneWriteAnswerLine;
        public final TextView questionTtile;
        public final TextView answerNum;
        public final TextView hitNum;
        public final TextView time;
        public final ImageView oneIma;
        public final ImageView oneDeleteIma;
        public final LinearLayout twoPhotoLine;
        public final LinearLayout twoWriteAnswerLine;
        public final TextView twoQuestionTtile;
        public final TextView twoAnswerNum;
        public final TextView twoHitNum;
        public final TextView twoTime;
        public final ImageView leftIma;
        public final ImageView rightIma;
        public final ImageView twoDeleteIma;
        public final LinearLayout threePhotoLine;
        public final LinearLayout threeImaLine;
        public final LinearLayout threeWriteAnswerLine;
        public final TextView threeQuestionTtile;
        public final TextView threeAnswerNum;
        public final TextView threeHitNum;
        public final TextView threeTime;
        public final ImageView threeLeftIma;
        public final ImageView threeRightIma;
        public final ImageView threeMiddleIma;
        public final ImageView threeDeleteIma;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            onePhotoLine = (LinearLayout) itemView.findViewById(R.id.one_photo_line);
            oneWriteAnswerLine = (LinearLayout) itemView.findViewById(R.id.one_write_answer_line);
            questionTtile = (TextView) itemView.findViewById(R.id.question_title);
            answerNum = (TextView) itemView.findViewById(R.id.answer_num);
            hitNum = (TextView) itemView.findViewById(R.id.hit_num);
            time = (TextView) itemView.findViewById(R.id.time);
            oneIma = (ImageView) itemView.findViewById(R.id.one_ima);
            oneDeleteIma = (ImageView) itemView.findViewById(R.id.one_delete_ima);
            twoPhotoLine = (LinearLayout) itemView.findViewById(R.id.two_photo_line);
            twoWriteAnswerLine = (LinearLayout) itemView.findViewById(R.id.two_write_answer_line);
            twoQuestionTtile = (TextView) itemView.findViewById(R.id.two_title);
            twoAnswerNum = (TextView) itemView.findViewById(R.id.two_answer_num);
            twoHitNum = (TextView) itemView.findViewById(R.id.two_hit_num);
            twoTime = (TextView) itemView.findViewById(R.id.two_time);
            leftIma = (ImageView) itemView.findViewById(R.id.left_ima);
            rightIma = (ImageView) itemView.findViewById(R.id.right_ima);
            twoDeleteIma = (ImageView) itemView.findViewById(R.id.two_delete_ima);
            threePhotoLine = (LinearLayout) itemView.findViewById(R.id.three_photo_line);
            threeImaLine = (LinearLayout) itemView.findViewById(R.id.three_ima_line);
            threeWriteAnswerLine = (LinearLayout) itemView.findViewById(R.id.three_write_answer_line);
            threeQuestionTtile = (TextView) itemView.findViewById(R.id.three_title);
            threeAnswerNum = (TextView) itemView.findViewById(R.id.three_answer_num);
            threeHitNum = (TextView) itemView.findViewById(R.id.three_hit_num);
            threeTime = (TextView) itemView.findViewById(R.id.three_time);
            threeLeftIma = (ImageView) itemView.findViewById(R.id.three_left_ima);
            threeRightIma = (ImageView) itemView.findViewById(R.id.three_right_ima);
            threeMiddleIma = (ImageView) itemView.findViewById(R.id.middle_ima);
            threeDeleteIma = (ImageView) itemView.findViewById(R.id.three_delete_ima);
        }
    }
}

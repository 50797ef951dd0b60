/*
 * Adapter for a RecyclerView of comments on an answer: each row shows the comment text with its
 * time styled smaller and grey, the author, a like count and a nested list of replies driven by a
 * WendaChildCommentAdapterHBJW. Tapping a row opens a bottom popup where the user writes a reply
 * that makeCommen posts. Likes, deletion, reply posting and the loading of more replies all go
 * through HB_JW_RemoteRepository, and each subscriber's retry listener calls the same method again
 * with the same arguments. @ mentions take a round trip: the popup's @ text fires
 * onCommentAtClickListener, and the chosen name comes back through setCommentAt, which writes into
 * editText and callMemberIds. That means commentClick must have opened a popup before setCommentAt
 * is called. A child list's @ tap records its adapter in wendaChildCommentAdapter so that
 * setOnCommentAtClick can later send the pick to it.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AnswerReplayBean;
import com.taldavia.myapplication9998.bean.HB_JW_ReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitReplyReplyBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WendaCommentListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<WendaCommentListAdapterHBJW.ViewHolder> {
    /**
     * The adapter stores the list passed to its constructor, not a copy, so the data.remove in
     * deleteComment also changes the caller's list.
     */
    public List<HB_JW_AnswerReplayBean.ResultBean> data;
    public Context context;
    /**
     * commentClick replaces this popup on each row tap. A successful post dismisses it, and a
     * failed post finds the send button through it to re-enable it.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Request body for submitReplyReply. makeCommen clears it and fills it again before each post,
     * so anything put here earlier is dropped.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Assigned only when a reply popup builds its view, so it stays null until commentClick has
     * run at least once.
     */
    public MentionEditText editText;
    public WendaCommentListAdapterHBJW.OnCommentAtClickListener onCommentAtClickListener;
    public WendaCommentListAdapterHBJW.OnCommentChildAtClickListener onCommentChildAtClickListener;
    //最近一次点击@的子评论适配器
    public WendaChildCommentAdapterHBJW wendaChildCommentAdapter;
    public TextView atText;
    /**
     * Mentions picked in the current reply, one "memberId,nick;" entry per pick, in pick order. It
     * is emptied only after a post succeeds, so a failed post keeps them for the retry.
     */
    public String callMemberIds="";
    /**
     * callMemberIds without its trailing semicolon, as sent with the last post.
     */
    public String substring="";

    /**
     * The list must not be null, because getItemCount reads its size directly.
     */
    public WendaCommentListAdapterHBJW(Context context, List<HB_JW_AnswerReplayBean.ResultBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

   //PopupWindow点击@注入
    public void setCommentAt(String userName){
        // userName is expected to be "nick memberId" separated by a space, and only the first two
        // parts are used. For example, "Tom 42" appends "42,Tom;" to callMemberIds and inserts
        // "@Tom " at the cursor of the open reply popup.
        if (!TextUtils.isEmpty(userName)){
            String[] parts = userName.split(" ");
            String nick = parts[0];
            String memberId = parts[1];
            callMemberIds=callMemberIds+memberId+","+nick+";";
            //包含要调用@接口的人员，最后方法提交给服务器
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + nick+" ");
        }
    }



    //把@信息转交给当前子评论适配器
    public void setOnCommentAtClick(String userName){
            // This does nothing until some child list has reported an @ tap, and after that it
            // always targets the child adapter that reported most recently.
            if (null!=wendaChildCommentAdapter){
                wendaChildCommentAdapter.setCommentChildAt(userName);
            }
    }

    public void setOnCommentAtClickListener(WendaCommentListAdapterHBJW.OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    /**
     * Fired by the @ text in the reply popup; setCommentAt is the entry point that takes the
     * chosen name back.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public void setOnCommentChildAtClickListener(WendaCommentListAdapterHBJW.OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    /**
     * Fired when a child reply list reports an @ tap; setOnCommentAtClick is the matching entry
     * point for the chosen name.
     */
    public interface OnCommentChildAtClickListener {
        void atChildClick();
    }

    public int start = 0;

    @Override
    public WendaCommentListAdapterHBJW.ViewHolder onCreateVH(final ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the row's root layout parameters from the XML
        // are not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_wenda_comment_list, null);
        return new WendaCommentListAdapterHBJW.ViewHolder(view);
    }

    @Override
    public void onBindVH(final WendaCommentListAdapterHBJW.ViewHolder holder, final int position) {
        final HB_JW_AnswerReplayBean.ResultBean resultBean = data.get(position);
        String content = resultBean.getContent();
        String addTime = resultBean.getAddTime();
        int addUserId = resultBean.getAddUserId();
        // The delete icon shows only on comments whose author is the signed-in user.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(addUserId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        // Content and time form one string so the parser below handles both, and the time is then
        // restyled by its offsets.
        String contentAndTime = content + " " + addTime;
        //时间和内容解析
        HB_JW_WeiBoContentTextUtil hbJwWeiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
        // The parser builds clickable topic and mention spans over the whole string, using the two
        // colors passed in.
        SpannableStringBuilder weiBoContent = hbJwWeiBoContentTextUtil.getWeiBoContent(contentAndTime, context, holder.commentText, "#2db42a", "#66508cee");
        ForegroundColorSpan timeColor = new ForegroundColorSpan(Color.parseColor("#999999"));
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(12, true);
        // The span offsets are counted in contentAndTime, from just past the separating space, and
        // cover only the time. For example, content "hi" and time "10:00" give "hi 10:00", a span
        // of 3..8.
        weiBoContent.setSpan(timeColor, content.length() + 1, contentAndTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weiBoContent.setSpan(textSize, content.length() + 1, contentAndTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 1 is handled as a mention. The tapped text, such as "@Ann", is matched against "@"
        // plus each listed nick, and the first match opens that member's profile. Other types, and
        // a comment with no mention list, do nothing.
        hbJwWeiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String topic, int type) {
                if (type == 1 && null != resultBean.getCallMemberLists()) {
                    List<HB_JW_AnswerReplayBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    for (HB_JW_AnswerReplayBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                        if (("@"+callMemberListsBean.getNick()).equals(topic)) {
                            LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                            break;
                        }
                    }
                }
            }
        });
        holder.commentText.setText(weiBoContent);
        holder.userName.setText(resultBean.getAddUserName());
        // When the photo URL is empty, no image load is started.
        if (!TextUtils.isEmpty(resultBean.getAddUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, resultBean.getAddUserPhoto(), holder.userIcon);
        }
        holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());

        // The child list is rebuilt from the parent bean on every bind, so replies appended only
        // to an earlier child list are not carried over.
        List<HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean> replyReplyListBeans = data.get(position).getReplyReplyList();
        if (null != replyReplyListBeans && replyReplyListBeans.size() > 0) {
            holder.lookCommentLine.setVisibility(View.VISIBLE);
            holder.commentChildRecycleView.setVisibility(View.VISIBLE);
            // This local list shadows the adapter's data field. It belongs to the child adapter,
            // and the "more replies" loader below appends pages to it.
            final List<HB_JW_ReplyReplyListBean.ResultBean> data = new ArrayList<>();
            for (HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean replyReplyListBean : replyReplyListBeans) {
                // Each embedded reply is copied field by field into the bean type the child
                // adapter uses.
                HB_JW_ReplyReplyListBean.ResultBean childComment = new HB_JW_ReplyReplyListBean.ResultBean();
                childComment.setAddTime(replyReplyListBean.getAddTime());
                childComment.setAddUserId(replyReplyListBean.getAddUserId());
                childComment.setAddUserName(replyReplyListBean.getAddUserName());
                childComment.setAddUserPhoto(replyReplyListBean.getAddUserPhoto());
                childComment.setContent(replyReplyListBean.getContent());
                childComment.setId(replyReplyListBean.getId());
                childComment.setReplyToId(replyReplyListBean.getReplyToId());
                childComment.setReplyToUserId(replyReplyListBean.getReplyToUserId());
                childComment.setReplyToUserName(replyReplyListBean.getReplyToUserName());
                childComment.setReplyToUserPhoto(replyReplyListBean.getReplyToUserPhoto());
                childComment.setReplyType(replyReplyListBean.getReplyType());
                childComment.setCallMemberIds(replyReplyListBean.getCallMemberIds());
                // The mention list is copied only when present. Otherwise the child bean keeps its
                // default.
                List<HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                if (null!=callMemberLists){
                    List<HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean> list=new ArrayList<>();
                    for (HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean.CallMemberListsBean callMemberListsBeanse:callMemberLists){
                        HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean callMember=new HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean();
                        callMember.setMemberFollowState(callMemberListsBeanse.getMemberFollowState());
                        callMember.setMemberId(callMemberListsBeanse.getMemberId());
                        callMember.setNick(callMemberListsBeanse.getNick());
                        callMember.setPhoto(callMemberListsBeanse.getPhoto());
                        callMember.setRemark(callMemberListsBeanse.getRemark());
                        list.add(callMember);
                    }
                    childComment.setCallMemberLists(list);
                }
                data.add(childComment);
            }
            // A new child adapter is created on each bind, so no state from the previous row's
            // replies is shared.
            final WendaChildCommentAdapterHBJW wendaChildCommentAdapter = new WendaChildCommentAdapterHBJW(context, data);

            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(wendaChildCommentAdapter);
            // When a child adapter reports a deletion, the parent bean is updated to match. The
            // size check is needed because replies loaded by later pages exist only in the child
            // list, so their positions can lie beyond the parent's list. The reply count is
            // decremented in either case.
            wendaChildCommentAdapter.setOnDataChangeListener(new WendaChildCommentAdapterHBJW.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    if (position < resultBean.getReplyReplyList().size()) {
                        resultBean.getReplyReplyList().remove(position);
                    }
                    resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                }
            });
            // The child's @ tap is forwarded outward, and this row's child adapter is remembered
            // as the target.
            wendaChildCommentAdapter.setOnCommentChildAtClickListener(new WendaChildCommentAdapterHBJW.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    if (onCommentChildAtClickListener != null) {
                        onCommentChildAtClickListener.atChildClick();
                        // The field is set only when a listener exists. It records which child
                        // adapter of this list should receive the next @ pick via setOnCommentAtClick.
                        WendaCommentListAdapterHBJW.this.wendaChildCommentAdapter = wendaChildCommentAdapter;
                    }
                }
            });
            // The page counter belongs to this listener, so each bind starts again at 2, and it
            // advances only after a page comes back non-empty.
            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                public int page = 2;

                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Replies to this comment are requested newest first, 10 per page.
                    map.put("Filters", "replyId==" + resultBean.getId());
                    map.put("Sorts", "-AddTime");
                    map.put("page", page);
                    map.put("pageSize", 10);

                    HB_JW_RemoteRepository.getInstance()
                            .getReplayReplay(map)
                            .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ReplyReplyListBean>() {
                                @Override
                                public void success(HB_JW_ReplyReplyListBean replyReplyListBean) {
                                    if (null != replyReplyListBean) {
                                        List<HB_JW_ReplyReplyListBean.ResultBean> result = replyReplyListBean.getResult();
                                        // A non-empty page is appended to the child list and keeps
                                        // the link visible. An empty page hides the link and shows
                                        // the "no more data" toast. A null response changes
                                        // nothing.
                                        if (null != result && result.size() > 0) {
                                            holder.lookCommentLine.setVisibility(View.VISIBLE);
                                            data.addAll(result);
                                            wendaChildCommentAdapter.notifyDataSetChanged();
                                            page++;
                                        } else {
                                            holder.lookCommentLine.setVisibility(View.GONE);
                                            HB_JW_ToastUtil.showToast(context.getResources().getString(R.string.no_more_data));
                                        }
                                    }
                                }
                            });
                }
            });
        } else {
            // A comment with no embedded replies hides both the link and the child list, so no
            // loader is attached to it.
            holder.lookCommentLine.setVisibility(View.GONE);
            holder.commentChildRecycleView.setVisibility(View.GONE);
        }

        // Tapping either the name or the avatar opens the author's profile.
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, resultBean.getAddUserId());

            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, resultBean.getAddUserId());
            }
        });
        //点赞功能
        holder.likeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zanClick(resultBean, holder);
            }
        });
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is anchored to the activity's content view, so context must
                // be an HB_JW_BaseActivity.
                PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity) context).findViewById(R.id.content), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteComment(resultBean, position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });
        // Tapping the row opens the reply popup aimed at this comment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick(resultBean.getId(), resultBean.getAddUserName(), resultBean);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The copy, reply and report menu reads content, name and id through the position
                // captured at bind time.
                PopUtil.getInstance().showCopyandReply(context,
                    data.get(position).getContent(),
                    data.get(position).getAddUserName(),
                    holder.commentText,
                    new PopUtil.ReplayListener() {
                              @Override
                               public void replay() {

                               }
                           },
                    new PopUtil.ReportLitener() {
                     @Override
                         public void report() {
                                    //显示举报弹窗
                             PostReport postReport = new PostReport(context, data.get(position).getId(), ((HB_JW_BaseActivity) context).findViewById(R.id.content), 16, "");

                                }
                            });
                // Returning true consumes the long press, so the row's click listener does not
                // fire as well.
                return true;
            }
        });
    }


    //回答评论的评论接口（回复，id是问答评论id）
    private void makeCommen(final EditText commentEdit, final int id, final HB_JW_AnswerReplayBean.ResultBean resultBean) {
        // Content is trimmed first, so whitespace-only input shows a toast and no request is sent.
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The mention list is kept in callMemberIds until the reply has been posted. For example,
        // "42,Tom;7,Ann;" becomes "42,Tom;7,Ann".
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // After the clear, the map holds only the four keys below, and the @ list comes from
        // callMemberIds.
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);//评论/回复内容
        commenParamsMap.put("ReplyType", 1);//回复类型
        commenParamsMap.put("ParentId", id);//问答评论或回复id
        commenParamsMap.put("callMemberIds", substring);//要@人接口
        // The subscriber updates the UI on success and re-enables sending on failure.
        HB_JW_DefaultDisposableSubscriber hbJwDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitReplyReplyBean>() {
                @Override
                public void success(HB_JW_SubmitReplyReplyBean submitReplyReplyBean) {
                   if (submitReplyReplyBean!=null){
                       // The UI changes only for a status code of 200. Any other code leaves the
                       // popup open and the counts unchanged.
                       if (submitReplyReplyBean.getStatusCode()==200){
                           HB_JW_SubmitReplyReplyBean.ResultBean result = submitReplyReplyBean.getResult();
                           // comment_num in the activity holds the total comment count as plain
                           // integer text, and the new reply adds 1 to it.
                           TextView commentNumText = ((Activity) context).findViewById(R.id.comment_num);
                           HB_JW_ToastUtil.showToast("评论成功");
                           // The mentions are cleared only here, so the next reply starts with
                           // none.
                           callMemberIds = "";

                           if (HBJWCommonPopupWindow != null) {
                               HBJWCommonPopupWindow.dismiss();
                           }
                           commentNumText.setText(Integer.parseInt(commentNumText.getText().toString()) + 1 + "");
                           resultBean.setReplysCount(resultBean.getReplysCount() + 1);
                           // The new reply goes at the front of the parent's embedded list,
                           // matching the newest-first order used for later pages. A missing list
                           // is created first. notifyDataSetChanged then rebinds the rows, which
                           // rebuilds the child adapters from these lists.
                           if (null != result) {
                               HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean replyReplyListBean = new HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean();
                               replyReplyListBean.setAddTime(result.getAddTime());
                               replyReplyListBean.setAddUserId(result.getAddUserId());
                               replyReplyListBean.setAddUserName(result.getAddUserName());
                               replyReplyListBean.setAddUserPhoto(result.getAddUserPhoto());
                               replyReplyListBean.setContent(result.getContent());
                               replyReplyListBean.setId(result.getId());
                               replyReplyListBean.setReplyToId(result.getReplyToId());
                               replyReplyListBean.setReplyToUserId(result.getReplyToUserId());
                               replyReplyListBean.setReplyToUserName(result.getReplyToUserName());
                               replyReplyListBean.setReplyToUserPhoto(result.getReplyToUserPhoto());
                               replyReplyListBean.setReplyToId(result.getReplyToId());
                               replyReplyListBean.setReplyType(result.getReplyType());
                               List<HB_JW_AnswerReplayBean.ResultBean.ReplyReplyListBean> replyReplyList = resultBean.getReplyReplyList();
                               if (null == replyReplyList) {
                                   replyReplyList = new ArrayList<>();
                                   replyReplyList.add(replyReplyListBean);
                               } else {
                                   replyReplyList.add(0, replyReplyListBean);
                               }
                               resultBean.setReplyReplyList(replyReplyList);
                               notifyDataSetChanged();
                           }

                       }
                   }
                }

                // The send button was disabled when the post started, so it is made clickable
                // again here so the user can retry.
                @Override
                public void failure(String errMsg) {
                    super.failure(errMsg);
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                    }
                }
            };
        // The retry runs makeCommen again with the same edit text, so it reads the content and
        // mentions as they are at that moment.
        hbJwDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id, resultBean);
            }
        });
        // The request uses commenParamsMap as it stands after the filling above.
        HB_JW_RemoteRepository.getInstance()
            .submitReplyReply(commenParamsMap)
            .subscribeWith(hbJwDefaultDisposableSubscriber);
    }

    /**
     * The row's views are looked up once here and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final MyRecycleView commentChildRecycleView;
        public final LinearLayout likeLine;
        public final TextView likeNum;
        public final LinearLayout lookCommentLine;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            commentText = itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = itemView.findViewById(R.id.comment_recycle_child_view);
            likeLine = itemView.findViewById(R.id.like_line);
            likeNum = itemView.findViewById(R.id.like_num);
            lookCommentLine=itemView.findViewById(R.id.look_comment_line);
            deleteIma=itemView.findViewById(R.id.delete_ima);
        }
    }

    //点赞接口
    private void zanClick(final HB_JW_AnswerReplayBean.ResultBean resultBean, final ViewHolder holder) {
        // Like state changes locally only after the server accepts the request. The flag is
        // flipped first, and the count then moves with it. For example, 5 unliked becomes 6 liked,
        // and a second success brings it back to 5.
        HB_JW_DefaultDisposableSubscriber hbJwDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                @Override
                public void success(HB_JW_SimpleResult simpleResult) {
                    HB_JW_ToastUtil.showToast(simpleResult.getMsg());
                    resultBean.setIsThumbsUp(!resultBean.isIsThumbsUp());
                    if (resultBean.isIsThumbsUp()) {
                        resultBean.setThumbsUpCount(resultBean.getThumbsUpCount() + 1);
                        holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());
                    } else {
                        resultBean.setThumbsUpCount(resultBean.getThumbsUpCount() - 1);
                        holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());
                    }
                }

            };
        // The retry sends the same toggle request again for the same bean and holder.
        hbJwDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                zanClick(resultBean, holder);
            }
        });
        HB_JW_RemoteRepository.getInstance()
            .postAnswerReplyThumbsUp(resultBean.getId())
            .subscribeWith(hbJwDefaultDisposableSubscriber);
    }

    //点击回复
    private void commentClick(final int id, String userName, final HB_JW_AnswerReplayBean.ResultBean resultBean) {
        // Each tap builds a new popup, which replaces the field and the editText and atText it
        // points to. The reply target id and bean are fixed by this call's arguments.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        editText = (MentionEditText) view.findViewById(R.id.edit_text);
                        atText = (TextView) view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = (TextView) view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        // Toggling the soft input here opens the keyboard for the newly focused
                        // edit text.
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentAtClickListener != null) {
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sending is disabled before the request starts, so repeated taps
                                // cannot post twice.
                                sendText.setClickable(false);
                                makeCommen(editText, id, resultBean);
                                // makeCommen returns before the server answers. The button is
                                // re-enabled right away only if the field is empty, which is the
                                // case where no request was sent. Otherwise it stays disabled
                                // until a failure re-enables it or a success dismisses the popup.
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                            }
                        });
                    }

                })
                .create();
        // The popup is shown at the bottom of the activity's content view, so context must be an
        // Activity.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
        // When the popup closes, the keyboard is handed to HB_JW_KeyboardUtil.autoIm.
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }

    //删除回答的评论
    private void deleteComment(final HB_JW_AnswerReplayBean.ResultBean resultBean, final int position) {
        // A successful delete removes the comment and all its replies from the total. For example,
        // a total of 20 and a comment with 3 replies gives 20 - 1 - 3 = 16.
        HB_JW_DefaultDisposableSubscriber hbJwDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult s) {
                    HB_JW_ToastUtil.showToast(s.getMsg());
                    TextView commentNumText = ((Activity) context).findViewById(R.id.comment_num);
                    int commentCount = Integer.parseInt(commentNumText.getText().toString());
                    int replysCount = resultBean.getReplysCount();
                    resultBean.setReplysCount(0);
                    commentNumText.setText("" + (commentCount - 1 - replysCount));
                    // The row is removed by its bean, since the position from bind time may be
                    // stale. notifyDataSetChanged then rebinds every row, so later rows get their
                    // new positions.
                    data.remove(resultBean);
                    notifyDataSetChanged();
            }

        };
        // The retry repeats the delete for the same bean.
        hbJwDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteComment(resultBean, position);
            }
        });

        // The delete is sent by the comment's id. The list changes only in the success callback.
        HB_JW_RemoteRepository.getInstance()
            .deleteAnswerComment(resultBean.getId())
            .subscribeWith(hbJwDefaultDisposableSubscriber);
    }
}

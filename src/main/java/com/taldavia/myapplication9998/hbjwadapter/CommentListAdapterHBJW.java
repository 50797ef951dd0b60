/*
 * Shows a list of comments, each with its author, styled text and time, a nested list of replies,
 * and controls to reply, delete, report and load more replies. onBindVH wires each row: it copies
 * the comment's inline replies into a child adapter, and its click handlers either open the reply
 * popup through commentClick, which sends text through makeCommen, or confirm and run
 * deleteComment. Both network callbacks update the comment count view R.id.comment_num in the host
 * Activity and then refresh the whole list. Mentions come in from outside: setCommentAt adds a
 * picked user to atUserMap and to the popup's editText, so it needs commentClick to have run
 * first. setOnCommentAtClick passes the pick to the child adapter that last reported an '@' tap.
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
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonViewHolder;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_NewsCommenListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitNewsCommentReplyBean;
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
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.StringUtils;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 评论列表
 */
public class CommentListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CommentListAdapterHBJW.ViewHolder> {

    /**
     * Must be an Activity, because the handlers cast it to find R.id.mian and R.id.comment_num.
     * The delete confirmation also needs it to be an HB_JW_BaseActivity.
     */
    public Context context;
    /**
     * Set by each commentClick. makeCommen's callbacks read it to dismiss the popup after a send,
     * or to turn the send button back on after a failure.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public List<HB_JW_NewsCommenListBean.ResultBean> data;
    /**
     * Null until commentClick has built the popup; setCommentAt inserts mentions into it.
     */
    public MentionEditText editText;
    public TextView atText;
    public String commentChildAtStr;
    /**
     * Maps each mention text typed after '@' to the value that makeCommen writes before the comma
     * in CallMemberIds. It is cleared every time the reply popup opens.
     */
    public HashMap<String, Object> atUserMap = new HashMap<>();
    public OnCommentAtClickListener onCommentAtClickListener;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    /**
     * This holds the child adapter whose '@' was tapped last in this adapter's list.
     */
    public NewsChildCommentAdapterHBJW newsChildCommentAdapter;
    /**
     * Passed on to every child adapter and to PostReport when a comment is reported.
     */
    public String remoteCategoryId;
    public OnItemClickLitener onItemClickLitener;
    public OnLongItemClickLitener onLongItemClickLitener;
    public OnUserClickListener onUserClickListener;


    /**
     * The list is kept by reference and not copied, so deleteComment's removal and makeCommen's
     * reply insert change the caller's list too.
     */
    public CommentListAdapterHBJW(Context context, List<HB_JW_NewsCommenListBean.ResultBean> data, String remoteCategoryId) {
        this.context = context;
        this.data = data;
        this.remoteCategoryId = remoteCategoryId;
    }

    public interface OnLongItemClickLitener {
        void longItemClick(HB_JW_CommonViewHolder holder, int position);
    }

    public void setOnLongItemClickLitener(OnLongItemClickLitener onLongItemClickLitener) {
        this.onLongItemClickLitener = onLongItemClickLitener;
    }

    public interface OnItemClickLitener {
        void itemClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnCommentChildAtClickListener {
        void atChildClick(); //回调接口
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public interface OnCommentAtClickListener {
        void atClick(); //回调接口
    }


    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    public interface OnUserClickListener {
        void userClick(int memberId);
    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // The position is captured when the row is bound. The long-press handlers below read data
        // at this index when they fire, not when the row was bound.
        final HB_JW_NewsCommenListBean.ResultBean resultBean = data.get(position);
        String shareContent = resultBean.getContent();
        String pingLunTimer = resultBean.getAddTime();
        final int peopleId = resultBean.getMemberId();
        // Only the author of a comment sees the delete icon.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(peopleId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        // The like row is hidden for every comment.
        holder.likeLine.setVisibility(View.GONE);
        // The time is joined after one space, so the styles below can find it by offset alone.
        String commentText = shareContent + " " + pingLunTimer;

        //解析评论中的@用户
        HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
        // The two colour strings are passed to the utility that styles the mentions. The builder
        // it returns is styled further below and then set on the TextView.
        SpannableStringBuilder stringBuilder = weiBoContentTextUtil.getWeiBoContent(commentText, context, holder.commentText, "#2db42a", "#66508cee");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        // The grey span and the 12dp span both start just after the content and its space, so they
        // cover only the time. For content "hi" and time "10:00", the text is "hi 10:00" and the
        // spans run from 3 to 8.
        stringBuilder.setSpan(foregroundColorSpan, shareContent.length() + 1, commentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(absoluteSizeSpan, shareContent.length() + 1, commentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String clickedText, int type) {
                // Only type 1 is handled. The tapped text is compared with "@" plus each nick in
                // the comment's mention list, and the first match opens that member's profile.
                if (type == 1) {
                    List<HB_JW_NewsCommenListBean.ResultBean.CallMemberListsBean> callMemberListsBeanList = resultBean.getCallMemberLists();
                    if (callMemberListsBeanList != null) {
                        for (HB_JW_NewsCommenListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList) {
                            if (("@" + callMemberListsBean.getNick()).equals(clickedText)) {
                                LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            }
        });
        holder.commentText.setText(stringBuilder);

        holder.userName.setText(resultBean.getMemberUserName());
        // An empty photo URL skips the image load.
        if (!TextUtils.isEmpty(resultBean.getMemberPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, resultBean.getMemberPhoto(), holder.userIcon);
        }
        // Each inline reply is copied field by field into the reply-reply bean type that
        // NewsChildCommentAdapterHBJW expects. Its mention list is copied too, only when it is
        // present.
        final List<HB_JW_NewsCommenListBean.ResultBean.ReplysBean> replys = data.get(position).getReplys();

        // A comment with a null or empty reply list hides both the reply list and the "more" row.
        if (replys != null && replys.size() > 0) {

            holder.lookCommentLine.setVisibility(View.VISIBLE);
            holder.commentChildRecycleView.setVisibility(View.VISIBLE);
            final List<HB_JW_NewsReplyReplyListBean.ResultBean> replyReplys = new ArrayList<>();

            for (HB_JW_NewsCommenListBean.ResultBean.ReplysBean replysBean : replys) {
                HB_JW_NewsReplyReplyListBean.ResultBean resultDataDTO = new HB_JW_NewsReplyReplyListBean.ResultBean();
                resultDataDTO.setAddTime(replysBean.getAddTime());
                resultDataDTO.setAddUserId(replysBean.getAddUserId());
                resultDataDTO.setAddUserName(replysBean.getAddUserName());
                resultDataDTO.setAddUserPhoto(replysBean.getAddUserPhoto());
                resultDataDTO.setContent(replysBean.getContent());
                resultDataDTO.setId(replysBean.getId());
                resultDataDTO.setReplyToId(replysBean.getReplyToId());
                resultDataDTO.setReplyToAddUserId(replysBean.getReplyToAddUserId());
                resultDataDTO.setReplyToAddUserName(replysBean.getReplyToAddUserName());
                resultDataDTO.setReplyToAddUserPhoto(replysBean.getReplyToAddUserPhoto());
                resultDataDTO.setReplyType(replysBean.getReplyType());
                resultDataDTO.setCallMemberIds(replysBean.getCallMemberIds());

                List<HB_JW_NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsBeanList = replysBean.getCallMemberLists();
                if (callMemberListsBeanList != null) {
                    List<HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                    for (HB_JW_NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean mportantIdsABeanList : callMemberListsBeanList) {
                        HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean = new HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean();
                        callMemberListsBean.setMemberFollowState(mportantIdsABeanList.getMemberFollowState());
                        callMemberListsBean.setMemberId(mportantIdsABeanList.getMemberId());
                        callMemberListsBean.setNick(mportantIdsABeanList.getNick());
                        callMemberListsBean.setPhoto(mportantIdsABeanList.getPhoto());
                        callMemberListsBean.setRemark(mportantIdsABeanList.getRemark());
                        callMemberListsBeans.add(callMemberListsBean);
                    }
                    resultDataDTO.setCallMemberLists(callMemberListsBeans);
                }
                replyReplys.add(resultDataDTO);
            }

            // A new child adapter is built on every bind. It holds replyReplys, which this row's
            // "more" handler later appends to.
            final NewsChildCommentAdapterHBJW newsChildCommentAdapter = new NewsChildCommentAdapterHBJW(context, replyReplys, remoteCategoryId);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(newsChildCommentAdapter);

            // A tap on '@' in a child reply is passed to the host only when a host listener is
            // set.
            newsChildCommentAdapter.setOnCommentChildAtClickListener(new NewsChildCommentAdapterHBJW.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    if (onCommentChildAtClickListener != null) {
                        onCommentChildAtClickListener.atChildClick();
                        // This is kept in a field so setOnCommentAtClick can route the picked
                        // user to the child list whose '@' was tapped. It is only stored when a
                        // parent listener is set, and it belongs to this adapter.
                        CommentListAdapterHBJW.this.newsChildCommentAdapter = newsChildCommentAdapter;

                    }
                }
            });

            // When a reply is removed in the child list, the comment's reply count goes down by
            // one in every case. The copy in replys is removed only for an inline index.
            newsChildCommentAdapter.setOnDataChangeListener(new NewsChildCommentAdapterHBJW.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    // The child position is used as an index into replys only for the inline
                    // replies, which were copied from replys in the same order. Replies loaded
                    // later with the "more" row are not in replys.
                    if (position < resultBean.getReplys().size()) {
                        resultBean.getReplys().remove(position);
                    }
                    resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                }
            });

            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                // Requests start at page 2. The counter belongs to this listener, so each rebind
                // installs a new listener that starts again at 2.
                int page = 2;

                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The request asks for replies to this comment only, newest first
                    // ("-AddTime"), 10 per page.
                    map.put("Filters", "replyId==" + resultBean.getId());
                    map.put("Sorts", "-AddTime");
                    map.put("page", page);
                    map.put("pageSize", 10);

                    HB_JW_RemoteRepository.getInstance()
                            .getNewsReplyReply(map)
                            .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewsReplyReplyListBean>() {

                                @Override
                                public void success(HB_JW_NewsReplyReplyListBean newsReplyReplyListBean) {
                                    // A null response changes nothing. A null or empty result
                                    // hides the "more" row and shows a no-more-data toast.
                                    if (newsReplyReplyListBean != null) {
                                        List<HB_JW_NewsReplyReplyListBean.ResultBean> replyReplyList = newsReplyReplyListBean.getResult();
                                        if (replyReplyList != null && replyReplyList.size() > 0) {
                                            holder.lookCommentLine.setVisibility(View.VISIBLE);
                                            // The new replies are appended to the same list the
                                            // child adapter holds, so notifyDataSetChanged is
                                            // enough to show them. The page number moves on only
                                            // after a non-empty page.
                                            replyReplys.addAll(replyReplyList);
                                            newsChildCommentAdapter.notifyDataSetChanged();
                                            page = page + 1;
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
            holder.lookCommentLine.setVisibility(View.GONE);
            holder.commentChildRecycleView.setVisibility(View.GONE);
        }

        // The delete icon is visible only on the user's own comments. Its confirmation popup is
        // anchored to the R.id.mian view, and only "sure" runs the delete.
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity) context).findViewById(R.id.mian), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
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


            // Tapping a row opens the reply popup for that comment's id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentClick(resultBean.getId(), resultBean);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press opens a copy/reply popup for this comment; its reply callback
                    // does nothing. Reporting builds a PostReport with the comment id, the type
                    // value 5 and remoteCategoryId, anchored to R.id.mian.
                    PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getMemberUserName(), holder.commentText, new PopUtil.ReplayListener() {
                        @Override
                        public void replay() {

                        }
                    }, new PopUtil.ReportLitener() {
                        @Override
                        public void report() {
                            new PostReport(context, Integer.parseInt("" + data.get(position).getId()), ((Activity) context).findViewById(R.id.mian), 5, remoteCategoryId);
                        }
                    });
                    return true;
                }
            });

            // Tapping the name or the avatar opens the author's profile by member id.
            holder.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivityHBJW.start(context, resultBean.getMemberId());
                }
            });

            holder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivityHBJW.start(context, resultBean.getMemberId());
                }
            });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root layout params from the XML are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_comment_list, null));
    }

    @Override
    public int getItemCount() {
        // The count reads data directly, so deleteComment's removal shows after
        // notifyDataSetChanged.
        return data.size();
    }


    /**
     * Looks up the row's views once, so each bind reuses them. likeNum is bound here but not set
     * in onBindVH.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentText = (TextView) itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = (MyRecycleView) itemView.findViewById(R.id.comment_recycle_child_view);
            likeLine = (LinearLayout) itemView.findViewById(R.id.like_line);
            likeNum = (TextView) itemView.findViewById(R.id.like_num);
            lookCommentLine = (LinearLayout) itemView.findViewById(R.id.look_comment_line);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);
        }
    }

    /**
     * Opens a bottom popup with a MentionEditText for replying to the comment with this id. The
     * popup is stored in HBJWCommonPopupWindow and its views in editText and atText, so that
     * setCommentAt and makeCommen's callbacks can reach them later.
     */
    private void commentClick(final int id, final HB_JW_NewsCommenListBean.ResultBean resultBean) {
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
                        // Focus and then toggleSoftInput bring up the keyboard as soon as the
                        // popup is built.
                        editText.requestFocus();
                        final TextView sendText = (TextView) view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Mentions picked for an earlier draft must not be sent with this one.
                        atUserMap.clear();
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The '@' button only asks the host to pick a user. The pick comes
                                // back through setCommentAt.
                                if (onCommentAtClickListener != null) {
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });

                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button stays disabled while the request runs; empty
                                // input sends nothing and leaves it enabled.
                                sendText.setClickable(false);
                                // makeCommen runs before the empty check. On empty text it only
                                // shows a toast and returns, so the button is turned back on right
                                // away.
                                makeCommen(editText, id, resultBean);
                                if (TextUtils.isEmpty(editText.getText().toString())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                }).create();

        // The popup sits at the bottom of the R.id.mian view. Closing it runs
        // HB_JW_KeyboardUtil.autoIm with the context.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.mian), Gravity.BOTTOM, 0, 0);
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }


    /**
     * Sends the text as a reply of type 1 to the comment with this id. On success it puts the
     * returned reply at the front of the comment's inline replies and refreshes the list. Empty
     * text sends nothing.
     */
    private void makeCommen(final EditText editText, int id, final HB_JW_NewsCommenListBean.ResultBean resultBean) {
        String commentStr = editText.getText().toString();
        if (TextUtils.isEmpty(commentStr)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", commentStr);
        map.put("ReplyType", 1);
        map.put("ReplyId", id);

        // CallMemberIds is sent only when the text contains '@', and it is an empty string when no
        // mention matches atUserMap. Entries are "value,name" joined by ';'. With atUserMap
        // {"tom"="12"}, "@tom hi @ann ok" gives "12,tom", because "ann" has no entry.
        if (commentStr.contains("@")) {
            // The number of '@' signs counted by StringUtils sets the maximum number of passes of
            // the loop.
            int count = new StringUtils().countStr(commentStr, "@");
            String usersId = "";
            String sumUserId = "";
            int commentReceiveUserId = 0;
            // each mention is "@name " ending with a space
            for (int i = 0; i < count; i++) {
                // Each pass cuts one "@name " mention, from the '@' through the space after it,
                // and moves commentReceiveUserId past that space. For "hi @tom ok", '@' is at 3
                // and the next space at 7, so the substring is "@tom " and the next search starts
                // at 8. An '@' with no space after it takes the rest of the text and ends the loop.
                int atIndex = commentStr.indexOf("@", commentReceiveUserId);
                int spaceIndex = commentStr.indexOf(" ", atIndex);
                int endIndex = spaceIndex < 0 ? commentStr.length() : spaceIndex + 1;
                String commentResultStr = commentStr.substring(atIndex, endIndex);
                commentReceiveUserId = endIndex;
                String Name = commentResultStr.substring(1, spaceIndex < 0 ? commentResultStr.length() : commentResultStr.length() - 1);
                // A name that was never picked has no stored id and is left out.
                String userId = (String) atUserMap.get(Name);
                if (userId != null) {
                    if (!sumUserId.isEmpty()) {
                        sumUserId += ";";
                    }
                    sumUserId += userId + "," + Name;
                }
                if (spaceIndex < 0) {
                    break;
                }
            }
            usersId = sumUserId;
            map.put("CallMemberIds", usersId);
        }

        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitNewsCommentReplyBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitNewsCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitNewsCommentReplyBean submitNewsCommentReplyBean) {
                // A null response or a status other than 200 ends the callback with no change to
                // the list, the count or the popup.
                if (submitNewsCommentReplyBean==null||submitNewsCommentReplyBean.getStatusCode() != 200) {
                    return;
                }
                HB_JW_SubmitNewsCommentReplyBean.ResultBean newResultBean = submitNewsCommentReplyBean.getResult();
                // The header count is read back from its text, parsed as an int and raised by one.
                // For "7" it shows "8".
                TextView commentNumText = ((Activity) context).findViewById(R.id.comment_num);
                HB_JW_ToastUtil.showToast("评论成功");
                 if(HBJWCommonPopupWindow!=null){
                     HBJWCommonPopupWindow.dismiss();
                }
                String num = commentNumText.getText().toString();
                int commentmun = Integer.parseInt(num);
                int number = commentmun + 1;
                commentNumText.setText(number + "");

                // The comment's own reply count goes up by one whenever the status is 200, even
                // when the response has no result bean.
                resultBean.setReplysCount(resultBean.getReplysCount() + 1);

                if (newResultBean != null) {
                    // The returned reply is converted into the list's ReplysBean type, together
                    // with its mention list, so the next bind shows it like any inline reply.
                    HB_JW_NewsCommenListBean.ResultBean.ReplysBean replysBean = new HB_JW_NewsCommenListBean.ResultBean.ReplysBean();

                    replysBean.setAddTime(newResultBean.getAddTime());
                    replysBean.setAddUserId(newResultBean.getAddUserId());
                    replysBean.setAddUserName(newResultBean.getAddUserName());
                    replysBean.setAddUserPhoto(newResultBean.getAddUserPhoto());
                    replysBean.setContent(newResultBean.getContent());
                    replysBean.setId(newResultBean.getId());
                    replysBean.setReplyId(newResultBean.getReplyId());
                    replysBean.setReplyToAddUserId(newResultBean.getReplyToAddUserId());
                    replysBean.setReplyToAddUserName(newResultBean.getReplyToAddUserName());
                    replysBean.setReplyToAddUserPhoto(newResultBean.getReplyToAddUserPhoto());
                    replysBean.setReplyToId(newResultBean.getReplyToId());
                    replysBean.setReplyType(newResultBean.getReplyType());
                    replysBean.setCallMemberIds(newResultBean.getCallMemberIds());

                    List<HB_JW_SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean> newCallMembers = newResultBean.getCallMemberLists();

                    if (newCallMembers != null) {
                        List<HB_JW_NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                        for (HB_JW_SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean newCallMember : newCallMembers) {
                            HB_JW_NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean = new HB_JW_NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean();
                            callMemberListsBean.setMemberFollowState(newCallMember.getMemberFollowState());
                            callMemberListsBean.setMemberId(newCallMember.getMemberId());
                            callMemberListsBean.setNick(newCallMember.getNick());
                            callMemberListsBean.setPhoto(newCallMember.getPhoto());
                            callMemberListsBean.setRemark(newCallMember.getRemark());
                            callMemberListsBeans.add(callMemberListsBean);
                        }
                        replysBean.setCallMemberLists(callMemberListsBeans);
                    }
                    List<HB_JW_NewsCommenListBean.ResultBean.ReplysBean> replysBeans = resultBean.getReplys();
                    // A comment that had no reply list gets a new one. Otherwise the reply goes in
                    // at index 0, matching the newest-first order used for paging.
                    if (replysBeans == null) {
                        replysBeans = new ArrayList<>();
                        replysBeans.add(replysBean);
                    } else {
                        replysBeans.add(0, replysBean);
                    }
                    resultBean.setReplys(replysBeans);
                    // Rebinding every row rebuilds the child adapters, so the new reply appears
                    // without touching the child list directly.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void failure(String errMsg) {
                super.failure(errMsg);
                // The send button stays off while the request runs; a failed send frees it again.
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                }
            }
        };

        // A retry calls makeCommen again with the same field. The text is read again at that
        // point, so edits made since the first attempt are sent.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(editText, id, resultBean);

            }
        });
        HB_JW_RemoteRepository.getInstance()
                .submitNewsCommnentReply(map)
                .subscribeWith(subscriber);
    }

    /**
     * Deletes the comment through the deleteFavorite endpoint. The form uses indexed
     * FavoriteLists[0] keys, favourite type 6, the comment's id and remote category id, and a
     * category read from SPUtil under "CATEGORIES_ID".
     */
    private void deleteComment(final HB_JW_NewsCommenListBean.ResultBean resultBean, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        map.put("FavoriteLists[0].FavoriteType", 6);
        map.put("FavoriteLists[0].id", resultBean.getId());
        map.put("FavoriteLists[0].NewsRemoteCategoryId", resultBean.getNewsRemoteCategoryId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult object) {
                // The server's message is shown as a toast before the counts change.
                HB_JW_ToastUtil.showToast(object.getMsg());
                TextView comment_num = (TextView) ((Activity) context).findViewById(R.id.comment_num);
                int oldCommentNum = Integer.parseInt(comment_num.getText().toString());
                int itemPinglunNum = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                // The header count drops by the comment itself plus its replies. With a header of
                // 10 and 3 replies it becomes 6, and a result of zero or less hides the view and
                // clears its text.
                int netCommentNum = oldCommentNum - 1 - itemPinglunNum;

                if (netCommentNum <= 0) {
                    comment_num.setVisibility(View.GONE);
                    comment_num.setText("");
                } else {
                    comment_num.setVisibility(View.VISIBLE);
                    comment_num.setText("" + netCommentNum);
                }
                // The item is removed only after the counts are read from resultBean. It is
                // removed by itself, since the position from bind time may be stale.
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };

        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // The position is only passed along on retry; the removal itself looks up
                // resultBean.
                deleteComment(resultBean, position);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .deleteFavorite(map)
                .subscribeWith(subscriber);
    }


    public void setCommentAt(String at) {
        if (!TextUtils.isEmpty(at)) {
            String[] commentAt = at.split(" ");
            String userId = commentAt[0];
            String userName = commentAt[1];
            atUserMap.put(userId, userName);
            editText.insert("@" + userId + " ");
        }
    }

    /**
     * Passes the pick to the child adapter that last reported an '@' tap. Nothing happens if none
     * has reported one yet.
     */
    public void setOnCommentAtClick(String at) {
        if (newsChildCommentAdapter!=null){
            newsChildCommentAdapter.setCommentChildAt(at);
        }
    }
}

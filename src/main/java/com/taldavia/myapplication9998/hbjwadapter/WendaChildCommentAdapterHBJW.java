/*
 * Shows the replies under one answer and lets the user reply to them, delete their own, report
 * them or open an author's profile. onBindVH wires each row: tapping another user's row calls
 * commentClick, which opens a popup editor whose send button calls makeCommen, and the delete icon
 * confirms and then calls deleteReply. Mentions picked elsewhere arrive through setCommentChildAt,
 * which adds to callMemberIds and writes into the popup's editText, so a popup must already be
 * open. Both network paths change the comment_num counter in the hosting Activity and edit data in
 * place before redrawing the whole list.
 */
package com.taldavia.myapplication9998.hbjwadapter;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_ReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitReplyReplyBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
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
import java.util.List;

/**
 * context must be an Activity that contains frag_wenda and comment_num views, because several
 * paths cast it and look those views up; the delete and report paths also cast it to
 * HB_JW_BaseActivity.
 */
public class WendaChildCommentAdapterHBJW extends HB_JW_BaseRecyclerAdapter<WendaChildCommentAdapterHBJW.ViewHolder> {
    public Context context;
    /**
     * Rendered and edited in place: a successful reply is inserted at index 0 and a deleted one is
     * removed, so the list object the caller passed in sees the same changes.
     */
    public List<HB_JW_ReplyReplyListBean.ResultBean> data;
    /**
     * Holds the most recently created reply popup. makeCommen's success dismisses it and its
     * failure re-enables its send button, so opening a new popup redirects both.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Editor of the latest popup, null until commentClick has run once; setCommentChildAt inserts
     * into it, so it must not be called before a popup has been opened.
     */
    public MentionEditText editText;
    public TextView atText;
    public OnDataChangeListener onDataChangeListener;
    /**
     * Receives the collected callMemberIds string in setCommentChildAt; makeCommen clears it and
     * reuses it as the request body.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Collected mentions, each as memberId,nick followed by ';'. It is cleared only after a reply
     * succeeds, so mentions picked for a failed or abandoned reply carry over to the next one.
     */
    public String callMemberIds = "";
    /**
     * Trimmed mention string from the last makeCommen call; it stays empty when nothing was
     * mentioned.
     */
    public String substring = "";
    /**
     * Told when the popup's @ button is tapped.
     */
    public OnCommentChildAtClickListener onCommentChildAtClickListener;

    public WendaChildCommentAdapterHBJW(Context context, List<HB_JW_ReplyReplyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root are not
        // applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_wenda_child_comment_list, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 评论点击
     */
    private void commentClick(int answerId, String userName, HB_JW_ReplyReplyListBean.ResultBean resultBean) {
        // Builds a new popup on every call and stores it in the field, replacing any earlier one.
        // answerId becomes the ParentId of the reply, and userName is only used in the hint.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("回复:" + userName);
                        // Toggles the soft keyboard so it comes up together with the focused
                        // editor and typing can start at once.
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The @ button only notifies the listener; this adapter adds a
                                // mention only when setCommentChildAt is called.
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // makeCommen only starts the request, so the button stays
                                // unclickable after it returns; blank input sends nothing and
                                // leaves it clickable.
                                sendText.setClickable(false);
                                makeCommen(editText, answerId, resultBean);
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                })
                .create();
        // Anchors the popup to the bottom of the Activity's frag_wenda view, so context must be an
        // Activity that contains that view.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.frag_wenda), Gravity.BOTTOM, 0, 0);
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When the popup closes, keyboard handling is passed to HB_JW_KeyboardUtil.autoIm.
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * 删除回复
     */
    private void deleteReply(HB_JW_ReplyReplyListBean.ResultBean replyReplyListBean, int position) {
        // On success this decrements the visible count, removes that bean from data, reports the
        // index it held to onDataChangeListener and redraws the whole list.
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult simpleData) {
                HB_JW_ToastUtil.showToast(simpleData.getMsg());
                TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                String commentNumText = commentNum.getText().toString();
                // comment_num must hold a plain integer: parseInt throws NumberFormatException on
                // any other text, including an empty one.
                int commentNumInt = Integer.parseInt(commentNumText);
                int newCommentNum = commentNumInt - 1;
                commentNum.setText(newCommentNum + "");
                // Finds the bean with indexOf rather than trusting the bound position, because
                // earlier inserts or deletes can shift it. If the bean is already gone, nothing is
                // removed and no index is reported, but the counter has still been decremented.
                int removed = data.indexOf(replyReplyListBean);
                if (removed >= 0) {
                    data.remove(removed);
                    if (onDataChangeListener != null) {
                        onDataChangeListener.dataChange(removed);
                    }
                }
                notifyDataSetChanged();
            }

        };
        // On the subscriber's retry request, the same delete is issued again for the same bean.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        // The server gets only the reply's id; position is not sent and is only passed along to
        // retries.
        HB_JW_RemoteRepository.getInstance().deleteAnswerCommentReply(replyReplyListBean.getId()).subscribeWith(subscriber);
    }

    /**
     * 提交回复
     */
    private void makeCommen(EditText commentEdit, int answerId, HB_JW_ReplyReplyListBean.ResultBean resultBean) {
        // The trimmed text is used both for the emptiness check and as the content sent, so
        // leading and trailing spaces never reach the server.
        String commentString = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentString)) {
            HB_JW_ToastUtil.showToast("请输入回复");
            return;
        }
        String callMemberId = callMemberIds;
        substring = "";
        if (!TextUtils.isEmpty(callMemberId)) {
            // Drops the final ';' that setCommentChildAt appends; for example "7,Ann;9,Bo;"
            // becomes "7,Ann;9,Bo".
            substring = callMemberId.substring(0, callMemberId.length() - 1);
        }
        commenParamsMap.clear();
        commenParamsMap.put("Content", commentString);
        // The reply is sent with ReplyType 2; onBindVH draws every type other than 1 with the
        // reply-to name prefix.
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ParentId", answerId);
        commenParamsMap.put("callMemberIds", substring);
        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitReplyReplyBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitReplyReplyBean>() {
            @Override
            public void success(HB_JW_SubmitReplyReplyBean resultAnswerBean) {
                // Only status 200 counts as success. A null response or any other code leaves the
                // popup open and keeps callMemberIds.
                if (resultAnswerBean != null && resultAnswerBean.getStatusCode() == 200) {
                    HB_JW_SubmitReplyReplyBean.ResultBean newResultBean = resultAnswerBean.getResult();
                    TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                    HB_JW_ToastUtil.showToast("回复成功");
                    callMemberIds = "";
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    // The same parsing rule as in deleteReply applies: comment_num must be an
                    // integer, and it is raised by one.
                    String commentNumText = commentNum.getText().toString();
                    int commentNumInt = Integer.parseInt(commentNumText);
                    int newCommentNum = commentNumInt + 1;
                    commentNum.setText(newCommentNum + "");
                    if (newResultBean != null) {
                        // Copies the submit response field by field into the list's bean type,
                        // since the two classes differ, so the new row can be drawn without
                        // reloading the list.
                        HB_JW_ReplyReplyListBean.ResultBean replyReplyListBean = new HB_JW_ReplyReplyListBean.ResultBean();
                        replyReplyListBean.setAddTime(newResultBean.getAddTime());
                        replyReplyListBean.setAddUserId(newResultBean.getAddUserId());
                        replyReplyListBean.setAddUserName(newResultBean.getAddUserName());
                        replyReplyListBean.setAddUserPhoto(newResultBean.getAddUserPhoto());
                        replyReplyListBean.setContent(newResultBean.getContent());
                        replyReplyListBean.setId(newResultBean.getId());
                        replyReplyListBean.setReplyToId(newResultBean.getReplyToId());
                        replyReplyListBean.setReplyToUserId(newResultBean.getReplyToUserId());
                        replyReplyListBean.setReplyToUserName(newResultBean.getReplyToUserName());
                        replyReplyListBean.setReplyToUserPhoto(newResultBean.getReplyToUserPhoto());
                        replyReplyListBean.setReplyType(newResultBean.getReplyType());
                        replyReplyListBean.setCallMemberIds(newResultBean.getCallMemberIds());
                        List<HB_JW_SubmitReplyReplyBean.ResultBean.CallMemberListsBean> callMemberLists = newResultBean.getCallMemberLists();
                        // If the response has no mention list, the copy keeps a null list, and the
                        // mention click in onBindVH then returns early for this row.
                        if (callMemberLists != null) {
                            List<HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberList = new ArrayList<>();
                            for (HB_JW_SubmitReplyReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean callMember = new HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean();
                                callMember.setRemark(callMemberListsBean.getRemark());
                                callMember.setPhoto(callMemberListsBean.getPhoto());
                                callMember.setNick(callMemberListsBean.getNick());
                                callMember.setMemberId(callMemberListsBean.getMemberId());
                                callMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                callMemberList.add(callMember);
                            }
                            replyReplyListBean.setCallMemberLists(callMemberList);
                        }
                        // Inserting at index 0 puts the newest reply at the top; the redraw
                        // rebinds every row, so positions captured earlier are refreshed.
                        data.add(0, replyReplyListBean);
                        notifyDataSetChanged();
                    }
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
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry reads the editor text and callMemberIds again, so edits made in between
                // are what gets resent.
                makeCommen(commentEdit, answerId, resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitReplyReply(commenParamsMap).subscribeWith(subscriber);
    }

    public void setCommentChildAt(String atContent) {
        if (!TextUtils.isEmpty(atContent)) {
            String[] atContentArr = atContent.split(" ");
            String nick = atContentArr[0];
            String memberId = atContentArr[1];
            callMemberIds = callMemberIds + memberId + "," + nick + ";";
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + nick + " ");
        }
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Looks up each row view once when the row is inflated, so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final RecyclerView commentChildRecycleView;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            commentText = itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = itemView.findViewById(R.id.comment_recycle_child_view);
            deleteIma = itemView.findViewById(R.id.delete_ima);
        }
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final HB_JW_ReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        int addUserId = replyReplyListBean.getAddUserId();
        // Only the author of a reply sees its delete icon; the same isSelf check below also makes
        // tapping one's own row do nothing.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(addUserId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        String content = replyReplyListBean.getContent();
        String addTimeText = replyReplyListBean.getAddTime();
        // Content and time are joined by exactly one space, so the time starts at content.length()
        // + 1.
        String contentTime = content + " " + addTimeText;
        // Type 1 shows the content with no reply-to prefix. For example, content "hi" and time
        // "10:00" give "hi 10:00", and the grey size span covers indices 3 to 8, which is "10:00".
        if (replyReplyListBean.getReplyType() == 1) {
            HB_JW_WeiBoContentTextUtil atJumpUtils = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder spannableString = atJumpUtils.getWeiBoContent(contentTime, context,
                    holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // With dip set to true, the size is 10dp and scales with screen density.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(colorSpan, content.length() + 1, contentTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(absoluteSizeSpan, content.length() + 1, contentTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            atJumpUtils.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    // For type 1, the clicked text is compared with "@" plus each mentioned
                    // member's nick, and the first match opens that member's profile; with no list
                    // or no match, nothing happens.
                    if (type == 1) {
                        List<HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists == null) return;
                        for (HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean memberBean : callMemberLists) {
                            String nick = "@" + memberBean.getNick();
                            if (nick.equals(text)) {
                                LookUserActivityHBJW.start(context, memberBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(spannableString);
        } else {
            // The reply-to name goes between the two characters 回复 and a colon. For example, name
            // "Ann", content "hi" and time "10:00" give "回复Ann:hi 10:00", which is 14 characters
            // long.
            String contentTo = "回复" + replyReplyListBean.getReplyToUserName() + ":" + contentTime;
            HB_JW_WeiBoContentTextUtil atJumpUtils = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder spannableString = atJumpUtils.getWeiBoContent(contentTo, context,
                    holder.commentText, "#2db42a", "#66508cee");
            //被回复人名字的颜色变化
            ForegroundColorSpan colorReplierTo = new ForegroundColorSpan(Color.parseColor("#508cee"));
            // Starts at index 2, just after 回复, so "Ann" is colored over indices 2 to 5.
            spannableString.setSpan(colorReplierTo, 2, 2 + replyReplyListBean.getReplyToUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //时间的颜色变化
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            // The start is the 3 prefix characters (回复 and the colon), plus the name, plus the
            // content, plus the space: 3+3+2+1 = 9, which runs to length 14 and covers "10:00".
            spannableString.setSpan(colorSpan, 3 + replyReplyListBean.getReplyToUserName().length() + content.length() + 1, contentTo.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(absoluteSizeSpan, 3 + replyReplyListBean.getReplyToUserName().length() + content.length() + 1, contentTo.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Uses the same mention lookup as the type 1 branch.
            atJumpUtils.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if (type == 1) {
                        List<HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists == null) return;
                        for (HB_JW_ReplyReplyListBean.ResultBean.CallMemberListsBean memberBean : callMemberLists) {
                            String nick = "@" + memberBean.getNick();
                            if (nick.equals(text)) {
                                LookUserActivityHBJW.start(context, memberBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(spannableString);
        }
        holder.userName.setText(replyReplyListBean.getAddUserName());
        // With no photo URL, the icon is not loaded for this row.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }
        // The name and the avatar both open the author's profile.
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation wording depends on whether the row is type 1. Only sure()
                // deletes; cancelling does nothing.
                PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity) context).findViewById(R.id.frag_wenda),
                        false, "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？"
                        , new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                deleteReply(replyReplyListBean, position);
                            }

                            @Override
                            public void cacle() {

                            }
                        });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping someone else's reply opens the reply popup with this reply's id as the
                // ParentId.
                if (!HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press offers copy and report for this row's content. Returning true
                // consumes the press, so the row's tap listener does not fire as well.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(),
                        data.get(position).getAddUserName(), holder.commentText, new PopUtil.ReplayListener() {
                            @Override
                            public void replay() {
                            }
                        }, new PopUtil.ReportLitener() {
                            @Override
                            public void report() {
                                // The report is filed against this reply's id, and its popup is
                                // anchored to frag_wenda.
                                new PostReport(context, data.get(position).getId(), ((HB_JW_BaseActivity) context)
                                        .findViewById(R.id.frag_wenda), 17, "");
                            }
                        });
                return true;
            }
        });
    }

    /**
     * Implemented by the host to react to the popup's @ button.
     */
    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    /**
     * dataChange receives the index the deleted bean held before it was removed from data.
     */
    interface OnDataChangeListener {
        void dataChange(int position);
    }
}

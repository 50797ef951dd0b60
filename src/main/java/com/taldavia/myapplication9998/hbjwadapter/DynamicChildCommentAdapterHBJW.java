/*
 * Shows the replies under a dynamic's comment, and lets the user reply to them, @-mention people,
 * delete, copy or report them. onBindVH builds each row's styled text and sets up its clicks.
 * Tapping another user's row opens a bottom popup through commentClick, and that popup's send
 * button calls makeCommen. The delete icon asks for confirmation, then calls deleteReply. Mentions
 * picked by the host arrive through setCommentChildAt, which writes into the popup's editText and
 * into the shared callMemberIds string; makeCommen trims that string and sends it. A successful
 * send or delete changes the data list in place and moves the Activity's mid_comment_num counter
 * up or down by one.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitDynamicCommentReplyBean;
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
 * 动态评论子回复适配器
 */
public class DynamicChildCommentAdapterHBJW extends HB_JW_BaseRecyclerAdapter<DynamicChildCommentAdapterHBJW.ViewHolder> {

    /**
     * Used as a plain Context and also cast to Activity and HB_JW_BaseActivity for findViewById of
     * R.id.root and mid_comment_num, so it must be an Activity that holds those views.
     */
    public Context context;
    /**
     * The caller's own list, held by reference. A successful send inserts at index 0 and a delete
     * removes an entry in place, so the caller's list changes too.
     */
    public List<HB_JW_DynamicReplyReplyListBean.ResultBean> data;

    public DynamicChildCommentAdapterHBJW(Context context, List<HB_JW_DynamicReplyReplyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Fired when the popup's @ button is tapped, so the host can pick a user and pass "nick id"
     * back through setCommentChildAt.
     */
    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    //弹出框里面的评论文本输入框
    public MentionEditText editText;
    //弹出框里面的@按钮
    public TextView atText;

    /**
     * 子评论
     */
    private void commentClick(final int id, String userName, final HB_JW_DynamicReplyReplyListBean.ResultBean resultBean) {
        // Builds a full-width popup that dims the page to 0.7 and closes on an outside touch.
        // getChildView runs on the inflated layout and stores editText and atText in fields.
        // setCommentChildAt writes into editText, so a popup must have been opened here before
        // that method is called.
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
                        final TextView sendText = view.findViewById(R.id.send_text);


                        // id and resultBean belong to the tapped reply, and the hint names that
                        // reply's author.
                        editText.setHint("回复:" + userName);
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard so it comes up for the editText that just took
                        // focus.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });


                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Disabled before sending to block double sends. makeCommen
                                // returns at once on blank text without making a request, so the
                                // check below re-enables the button in that case. The failure
                                // callback re-enables it as well, and a success dismisses the
                                // popup.
                                sendText.setClickable(false);
                                makeCommen(editText, id, resultBean);
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                })
                .create();
        // Shown at the bottom edge, anchored to the Activity's root view; the cast throws if
        // context is not an Activity.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When the popup closes, keyboard handling is passed to HB_JW_KeyboardUtil.autoIm.
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }
    //弹出框
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    //评论集合参数
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    //用于存放所有被择取到的用户id
    public String callMemberIds = "";
    /**
     * The mention string as last sent, with its trailing ';' cut off; each makeCommen call resets
     * it first.
     */
    public String substring = "";
    /**
     * 提交评论回复
     * @param commentEdit    commentEdit
     * @param id       id
     * @param resultBean  resultBean
     */
    private void makeCommen(final EditText commentEdit, final int id, final HB_JW_DynamicReplyReplyListBean.ResultBean resultBean) {
        // Trimmed text is both checked and sent, so whitespace-only input is treated as empty: it
        // shows a toast and no request is made.
        String commentText = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentText)) {
            HB_JW_ToastUtil.showToast("请输入回复");
            return;
        }
        //设置评论运行的所有参数
        substring = "";
        // callMemberIds is a run of "id,nick;" entries, and this cuts off the final ';'. Example:
        // "12,Ann;34,Bob;" becomes "12,Ann;34,Bob". An empty string stays empty.
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Cleared so that no keys from an earlier send remain. ReplyType 2 is the type that
        // onBindVH renders with the 回复 prefix, and ReplyId is the id of the tapped reply.
        commenParamsMap.clear();
        commenParamsMap.put("Content", commentText);
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ReplyId", id);
        commenParamsMap.put("callMemberIds", substring);
        HB_JW_DefaultDisposableSubscriber disposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitDynamicCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitDynamicCommentReplyBean result) {
                // Only status 200 counts as a success. Any other status leaves the popup, the
                // counter and the list as they were.
                if (result != null && result.getStatusCode() == 200) {
                    HB_JW_SubmitDynamicCommentReplyBean.ResultBean newResultBean = result.getResult();
                    // The hosting Activity must contain the page-wide comment counter mid_comment_num.
                    TextView commentCount = ((Activity) context).findViewById(R.id.mid_comment_num);
                    HB_JW_ToastUtil.showToast("回复成功");
                    // Mentions are cleared only here, so users picked in earlier popups keep
                    // adding up until a reply is sent successfully.
                    callMemberIds = "";
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    // mid_comment_num must hold plain integer text, or parseInt throws
                    // NumberFormatException.
                    commentCount.setText((Integer.parseInt(commentCount.getText().toString()) + 1) + "");
                    // The server's new reply is copied field by field into this list's bean type,
                    // including each mentioned member, so it renders the same way as fetched
                    // replies.
                    if (newResultBean != null) {
                        HB_JW_DynamicReplyReplyListBean.ResultBean replyReplyBean = new HB_JW_DynamicReplyReplyListBean.ResultBean();
                        replyReplyBean.setAddTime(newResultBean.getAddTime());
                        replyReplyBean.setAddUserId(newResultBean.getAddUserId());
                        replyReplyBean.setAddUserName(newResultBean.getAddUserName());
                        replyReplyBean.setAddUserPhoto(newResultBean.getAddUserPhoto());
                        replyReplyBean.setContent(newResultBean.getContent());
                        replyReplyBean.setId(newResultBean.getId());
                        replyReplyBean.setReplyToId(newResultBean.getReplyToId());
                        replyReplyBean.setReplyToAddUserId(newResultBean.getReplyToAddUserId());
                        replyReplyBean.setReplyToAddUserName(newResultBean.getReplyToAddUserName());
                        replyReplyBean.setReplyToAddUserPhoto(newResultBean.getReplyToAddUserPhoto());
                        replyReplyBean.setReplyType(newResultBean.getReplyType());
                        replyReplyBean.setCallMemberIds(newResultBean.getCallMemberIds());
                        List<HB_JW_SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = newResultBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            List<HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberList = new ArrayList<>();
                            for (HB_JW_SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean callMemberListBean : callMemberLists) {
                                HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean = new HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean();
                                callMemberListsBean.setMemberFollowState(callMemberListBean.getMemberFollowState());
                                callMemberListsBean.setMemberId(callMemberListBean.getMemberId());
                                callMemberListsBean.setNick(callMemberListBean.getNick());
                                callMemberListsBean.setPhoto(callMemberListBean.getPhoto());
                                callMemberListsBean.setRemark(callMemberListBean.getRemark());
                                callMemberList.add(callMemberListsBean);
                            }
                            replyReplyBean.setCallMemberLists(callMemberList);
                        }
                        // Inserted at the top. notifyDataSetChanged rebinds every row, so the
                        // positions captured by the click handlers follow the shift.
                        data.add(0, replyReplyBean);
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
        // A retry calls makeCommen again with the same edit view, so it sends whatever text the
        // view holds at the time of the retry.
        disposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id, resultBean);
            }
        });
        // Sends the map. The subscriber above then either updates the UI or frees the send button.
        HB_JW_RemoteRepository.getInstance().submitDynamicCommnentReply(commenParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * 删除动态的评论回复
     */
    private void deleteReply(final HB_JW_DynamicReplyReplyListBean.ResultBean replyReplyListBean, final int position) {
        // On success this shows the server's message, lowers mid_comment_num by one and removes
        // the reply by looking up the bean itself, not the bound position.
        HB_JW_DefaultDisposableSubscriber defaultObserver = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                HB_JW_ToastUtil.showToast(result.getMsg());
                //删除后将评论数减一
                TextView commentCount = ((Activity) context).findViewById(R.id.mid_comment_num);
                commentCount.setText((Integer.parseInt(commentCount.getText().toString()) - 1) + "");
                // Removes the reply at its current index, and the listener receives that
                // same index. The full refresh below rebinds every row, which resets the positions
                // the click handlers hold.
                int index = data.indexOf(replyReplyListBean);
                if (index >= 0) {
                    data.remove(index);
                    if (onDataChangeListener != null) {
                        onDataChangeListener.dataChange(index);
                    }
                }
                notifyDataSetChanged();
            }
        };
        // A retry repeats the whole delete with the same bean.
        defaultObserver.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        // The server deletes by the reply's own id.
        HB_JW_RemoteRepository.getInstance().deleteDynamicReplyReply(replyReplyListBean.getId()).subscribeWith(defaultObserver);
    }
    /**
     * Receives the list index a reply was removed from, before the adapter refreshes.
     */
    interface OnDataChangeListener {
        void dataChange(int position);
    }

    public OnDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }



    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final HB_JW_DynamicReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        int addUserId = replyReplyListBean.getAddUserId();
        // Only the author's own replies show the delete icon. Both branches set the visibility
        // because rows are recycled.
        boolean self = HB_JW_UserInfoUtil.getInstance().isSelf(addUserId);
        if (self) {//自己发的评论显示删除按钮
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        String content = replyReplyListBean.getContent();
        // The add time goes after a single space so the spans below can grey it and shrink it to
        // 10dp.
        String contentppp = content + " " + replyReplyListBean.getAddTime();
        // For type 1 with content "hi" and time "10:00", contentppp is "hi 10:00", and both spans
        // run from 3 to 8, covering only the time.
        if (replyReplyListBean.getReplyType() == 1) {//1:表示评论2：表示回复
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            // HB_JW_WeiBoContentTextUtil returns a SpannableStringBuilder with its own topic and @
            // styling, and the time spans are laid on top of it.
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(contentppp, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            weiBoContent.setSpan(foregroundColorSpan, content.length() + 1, contentppp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(absoluteSizeSpan, content.length() + 1, contentppp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int position) {
                    // Only when the callback passes 1 is the tapped text compared with "@" plus
                    // each mentioned member's nick. The first match opens that member's page; with
                    // no match or a null list, nothing happens.
                    if (position == 1) {
                        List<HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(text)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }

                }
            });
            holder.commentText.setText(weiBoContent);
        } else {
            // "回复" is two characters, so the name span runs from 2 to name length plus 2. The time
            // starts at content plus name plus 3 (回复 and the colon) plus 1 (the space). Example:
            // "回复Bob:hi 10:00" has Bob at 2–5 and the time from 2+3+3+1 = 9.
            String replyToAddUserName = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + contentppp;
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(replyToAddUserName, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan foregroundColorSpanppp = new ForegroundColorSpan(Color.parseColor("#508cee"));
            weiBoContent.setSpan(foregroundColorSpanppp, 2, replyReplyListBean.getReplyToAddUserName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            weiBoContent.setSpan(foregroundColorSpan, content.length() + replyReplyListBean.getReplyToAddUserName().length() + 3 + 1, replyToAddUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(absoluteSizeSpan, content.length() + replyReplyListBean.getReplyToAddUserName().length() + 3 + 1, replyToAddUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int position) {
                    if (position == 1) {
                        List<HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(text)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(weiBoContent);
        }
        holder.userName.setText(replyReplyListBean.getAddUserName());
        // An empty photo URL skips the image load.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击头像或者名字进入个人详情
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击头像或者名字进入个人详情
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation dialog anchored to the root view. Its text says comment for type
                // 1 and reply otherwise. Only sure() deletes; cancel does nothing.
                PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity) context).findViewById(R.id.root), false, "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        //自己点击自己发的评论或者回复，那么删除评论或者回复
                        deleteReply(replyReplyListBean, position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });


        // Tapping someone else's row opens the reply popup aimed at that reply. Tapping one's own
        // row does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
                }
            }
        });


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // A long press offers copy and report for the row at the position captured when it
                // was bound, and the reply action is empty. Report hands the reply's id and the
                // root view to PostReport.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getAddUserName(), holder.commentText, new PopUtil.ReplayListener() {
                    @Override
                    public void replay() {
                    }
                }, new PopUtil.ReportLitener() {
                    @Override
                    public void report() {
                        new PostReport(context, data.get(position).getId(), ((HB_JW_BaseActivity) context).findViewById(R.id.root), 9, "");

                    }
                });
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });


        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击头像或者名字进入个人详情
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击头像或者名字进入个人详情
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
    }


    /**
     * 在输入框中插入被@的用户名，并记录其id
     */
    public void setCommentChildAt(String name) {
        // name must be "nick id" split by a space, and only the first two pieces are used. For
        // example, "Ann 12" appends "12,Ann;" to callMemberIds and inserts "@Ann " at the cursor.
        // editText must already exist, and an empty name does nothing.
        if (!TextUtils.isEmpty(name)) {
            String[] split = name.split(" ");
            String nick = split[0];
            String memberId = split[1];
            callMemberIds = callMemberIds + memberId + "," + nick + ";";
            // This raw value, still ending in ';', is overwritten when makeCommen clears the map
            // and sends the trimmed string.
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + nick + " ");
        }
    }



    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the RecyclerView does not supply layout params for the row's
        // root view.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_child_comment_list, null));
    }


    /**
     * Finds each row view once per holder so that onBindVH can reuse them on every bind.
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


}

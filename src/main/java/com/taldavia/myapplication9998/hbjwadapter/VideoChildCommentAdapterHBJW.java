/*
 * Shows the replies under one video comment as a RecyclerView list and lets the user reply, copy,
 * report or delete them. onBindVH lays out each row and wires its clicks. A tap on someone else's
 * reply opens a bottom popup whose send button calls makeCommen, and a long press opens a copy and
 * report-or-delete popup that may call deleteReply. Both requests go through
 * HB_JW_RemoteRepository; on success they change the shared data list, rewrite the "N条评论" counter
 * in commentNumText and post an EventBus message. Mentions picked by the host through
 * setCommentChildAt build up in callMemberIds until a send succeeds.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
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
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitVideoCommentReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoReplyReplyListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.util.HB_JW_ClipUtil;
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

import org.greenrobot.eventbus.EventBus;

public class VideoChildCommentAdapterHBJW extends HB_JW_BaseRecyclerAdapter<VideoChildCommentAdapterHBJW.ViewHolder> {
    public Context context;
    /**
     * Its text must hold an integer directly followed by "条评论", because deleteReply and makeCommen
     * parse and rewrite it.
     */
    public TextView commentNumText;
    /**
     * The caller's list is stored as given, so the removals and front inserts made here change the
     * caller's list too.
     */
    public List<HB_JW_VideoReplyReplyListBean.ResultBean> data;
    /**
     * Rebuilt on every tap in commentClick; makeCommen's success and failure handlers read
     * whichever popup was created last.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Replaced on each long press so that the popup's own buttons can dismiss it.
     */
    public HB_JW_CommonPopupWindow longClickPop;
    /**
     * Assigned only when the reply popup builds its views; setCommentChildAt writes mentions into
     * it.
     */
    public MentionEditText editText;
    /**
     * Holds picked mentions as "memberId,nick;" entries, for example "12,Ann;34,Bob;". It is
     * cleared only after a successful send.
     */
    public String callMemberIds = "";
    /**
     * Request body for submitVideoCommentReply; makeCommen clears and refills it on every send.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * callMemberIds without its trailing semicolon, as sent to the server.
     */
    public String substring = "";
    public TextView atText;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public OnDataChangeListener onDataChangeListener;

    /**
     * Gets the index that a deleted reply had in data, read before the list is redrawn.
     */
    interface OnDataChangeListener{
        void dataChange(int position);
    }
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener){
        this.onDataChangeListener=onDataChangeListener;
    }

    /**
     * Keeps references to the caller's list and counter view; nothing is copied.
     */
    public VideoChildCommentAdapterHBJW(Context context, List<HB_JW_VideoReplyReplyListBean.ResultBean> data,TextView commentNumText) {
        this.context = context;
        this.data = data;
        this.commentNumText=commentNumText;
    }

    @Override
    public VideoChildCommentAdapterHBJW.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item root are not applied.
        VideoChildCommentAdapterHBJW.ViewHolder viewHolder = new VideoChildCommentAdapterHBJW.ViewHolder(View.inflate(context, R.layout.item_wenda_child_comment_list, null));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // data must be non-null, since the count comes straight from it.
        return data.size();
    }

    /**
     * Called by the host after commentChildAtClick to add a picked user as a mention in the open
     * reply box.
     */
    public void setCommentChildAt(String pickedUser) {
        if (TextUtils.isEmpty(pickedUser)) {
            return;
        }
        // pickedUser needs two or more space-separated tokens, nickname first, member id second.
        // Fewer tokens make split[1] throw.
        String[] split = pickedUser.split(" ");
        String nickName = split[0];
        String memberId = split[1];
        // the field is public and may have been set to null from outside
        if (callMemberIds == null) {
            callMemberIds = "";
        }
        // With "Ann 12" and an empty field, callMemberIds becomes "12,Ann;"; a second pick "Bob
        // 34" gives "12,Ann;34,Bob;".
        callMemberIds += memberId + "," + nickName + ";";
        // This entry is dropped when makeCommen clears the map, and the trimmed list is put back
        // in its place.
        commenParamsMap.put("callMemberIds", callMemberIds);
        // editText is set only by commentClick, so this expects the reply popup to have been shown
        // first.
        editText.insert("@" + nickName + " ");
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    /**
     * 评论@事件
     */
    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    @Override
    public void onBindVH(VideoChildCommentAdapterHBJW.ViewHolder holder, int position) {
        // Final so that the click listeners created below can capture the row's bean.
        final HB_JW_VideoReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        replyReplyListBean.getAddUserId();
        // Hidden on every bind. For the user's own replies, deletion is reached through the
        // long-press popup.
        holder.deleteIma.setVisibility(View.GONE);
        String content = replyReplyListBean.getContent();
        // The single space joining content and time is counted in the span offsets of both
        // branches.
        String contentAndTime = content + " " + replyReplyListBean.getAddTime();
        holder.commentText.setTextColor(Color.parseColor("#E9E9E9"));
        //回复
        if (replyReplyListBean.getReplyType() == 1) {
            HB_JW_WeiBoContentTextUtil hbjwWeiBoContentTextUtil_reply = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder spannableStringBuilder = hbjwWeiBoContentTextUtil_reply.getWeiBoContent(contentAndTime, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            // The span starts after the space that joins content and time. With content "hi" and
            // time "10:00", the text is "hi 10:00" and chars 3 to 8, the time, turn grey at 10dp.
            spannableStringBuilder.setSpan(foregroundColorSpan, content.length() + 1, contentAndTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(absoluteSizeSpan, content.length() + 1, contentAndTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only type 1 clicks are handled. The clicked text is matched against "@"+nick in this
            // reply's mention list, and the first member that matches opens a profile.
            hbjwWeiBoContentTextUtil_reply.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if(type==1){
                        List<HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if(callMemberLists!=null){
                            for (HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean: callMemberLists) {
                                // The match is exact and includes the "@"; if two mentions share a
                                // nick, the earlier one wins.
                                if(("@"+callMemberListsBean.getNick()).equals(text)){
                                    LookUserActivityHBJW.start(context,callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(spannableStringBuilder);
        } else {
            //回复评论
            String string_replyReply = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + contentAndTime;
            HB_JW_WeiBoContentTextUtil hbjwWeiBoContentTextUtil_replyReply = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder spannableStringBuilder = hbjwWeiBoContentTextUtil_replyReply.getWeiBoContent(string_replyReply, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan colorSpan_reply = new ForegroundColorSpan(Color.parseColor("#508cee"));
            // Characters 2 up to 2+name length, the name after "回复", turn blue; for "Bob" that is
            // 2 to 5.
            spannableStringBuilder.setSpan(colorSpan_reply, 2, replyReplyListBean.getReplyToAddUserName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            // The start skips "回复" (2), the name, ":" (1), the content and the space (1). For Bob
            // and hi that is 3+3+2+1=9, so chars 9 to 14, the time, turn grey at 10dp.
            spannableStringBuilder.setSpan(foregroundColorSpan, replyReplyListBean.getReplyToAddUserName().length() + 3 + content.length() + 1, string_replyReply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(absoluteSizeSpan, replyReplyListBean.getReplyToAddUserName().length() + 3 + content.length() + 1, string_replyReply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hbjwWeiBoContentTextUtil_replyReply.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if(type==1){
                        List<HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if(callMemberLists!=null){
                            for (HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean: callMemberLists) {
                                if(("@"+callMemberListsBean.getNick()).equals(text)){
                                    LookUserActivityHBJW.start(context,callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            holder.commentText.setText(spannableStringBuilder);
        }
        holder.userName.setText(replyReplyListBean.getAddUserName());
        holder.userName.setTextColor(Color.parseColor("#949393"));
        // The avatar is loaded only when a photo URL is present.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }
        // The name and the avatar both open the author's profile by addUserId.
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivityHBJW.start(context, replyReplyListBean.getAddUserId());
            }
        });

        //监听删除
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an HB_JW_BaseActivity whose layout has main_container_lly,
                // because the cast and the lookup anchor the dialog. Its message depends on the
                // reply type.
                PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity)context).findViewById(R.id.main_container_lly), false, "提示", replyReplyListBean.getReplyType()==1?"确定要删除这条评论吗？":"确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        // position is the one captured at bind time; deleteReply finds the item by
                        // lookup instead.
                        deleteReply(replyReplyListBean, position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });

        /**
         * 点击item
         * */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping your own reply does nothing; anyone else's opens the reply box aimed at
                // this reply's id.
                if (!HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId()))
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(),replyReplyListBean);
            }
        });
        /**
         *  item长按
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A new popup is built on each long press and stored in the field so its buttons
                // can close it.
                longClickPop = new HB_JW_CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_video_comment_item_view)
                        .setBackGroundLevel(0.7f)//盖在上面activity布局的透明度，从0~1
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView copyText = view.findViewById(R.id.copy_text);
                                TextView reportText = view.findViewById(R.id.report_text);
                                // The same authorship check is made again on click, so the label
                                // and the action always agree.
                                if (HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                                    reportText.setText("删除");
                                } else {
                                    reportText.setText("举报");
                                }
                                copyText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only the content is copied, without the appended time.
                                        HB_JW_ClipUtil.copyText(context, replyReplyListBean.getContent());
                                        HB_JW_ToastUtil.showToast("复制成功");
                                        if (longClickPop != null) {
                                            longClickPop.dismiss();
                                        }
                                    }
                                });
                                reportText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                                            deleteReply(replyReplyListBean, position);
                                        } else {
                                            //举报
                                            new PostReport(context, Integer.parseInt(replyReplyListBean.getId() + ""), ((HB_JW_BaseActivity)context).findViewById(R.id.main_container_lly), 12, "");
                                        }
                                        if (longClickPop != null) {
                                            longClickPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // Shown centered on the activity container. Returning true consumes the long
                // press, so the item's click listener does not also fire.
                longClickPop.showAtLocation((View) ((HB_JW_BaseActivity)context).findViewById(R.id.main_container_lly),
                        Gravity.CENTER, 0, 0);
                return true;
            }
        });
    }

    /**
     * 删除回复
     */
    final void deleteReply(final HB_JW_VideoReplyReplyListBean.ResultBean replyReplyListBean, final int position) {
        // On success this toasts the server message, lowers the counter by one, removes the bean,
        // tells the data listener, redraws and posts "delete_video_comment".
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult simpleResult) {
                HB_JW_ToastUtil.showToast(simpleResult.getMsg());

                // "5条评论" gives indexOf 1, substring "5" and a new text of "4条评论". If the text
                // lacks "条评论", indexOf returns -1 and substring throws.
                int commentNum = Integer.parseInt(commentNumText.getText().toString().substring(0, commentNumText.getText().toString().indexOf("条评论")));
                commentNumText.setText((commentNum-1) + "条评论");
                // The item is looked up because the captured position goes stale once replies are
                // inserted at the front. If it is already gone, the list is left as is, but the
                // counter has still been lowered.
                int index = data.indexOf(replyReplyListBean);
                if (index >= 0) {
                    data.remove(index);
                    if(onDataChangeListener!=null){
                        onDataChangeListener.dataChange(index);
                    }
                }
                // A full refresh rebinds every row, so the positions captured by the listeners
                // match the list again.
                notifyDataSetChanged();
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("delete_video_comment");
                EventBus.getDefault().post(message);
            }
        };
        // A retry runs the whole delete again for the same bean.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        // Subscribing starts the request; the outcome arrives in success or in the subscriber's
        // default failure handling.
        HB_JW_RemoteRepository.getInstance().deleteVideoReplyReply(replyReplyListBean.getId())
                .subscribeWith(subscriber);
    }

    /**
     * 弹出回复框
     */
    private void commentClick(final int commentId, final String name, final HB_JW_VideoReplyReplyListBean.ResultBean resultBean) {
        // Each tap builds a new popup and rebinds editText and atText to its views, so mentions
        // always go into the box now showing.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)//盖在上面activity布局的透明度，从0~1
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        /**
                         * 子控件的点击事件
                         * */
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("回复:" + name);
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is toggled after focus is requested, so typing goes
                        // straight into the reply box.
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The @ button only asks the host to pick a user; the host then calls
                        // setCommentChildAt.
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The button is disabled to stop double sends. An empty box makes
                                // makeCommen return at once, so the button is re-enabled here;
                                // failure re-enables it in makeCommen, and success dismisses the
                                // popup.
                                sendText.setClickable(false);
                                makeCommen(editText, commentId,resultBean);
                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                })
                .create();
        // This casts the context to Activity and docks the popup at the bottom of
        // main_container_lly.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity)context).findViewById(R.id.main_container_lly), Gravity.BOTTOM, 0, 0);
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, whether after a successful send or a touch outside.
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * 提交回复
     */
    private void makeCommen(final EditText editText, int id, final HB_JW_VideoReplyReplyListBean.ResultBean resultBean) {
        // The text is trimmed, so input made only of spaces counts as empty and shows a toast
        // instead of sending.
        final String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请输入回复");
            return;
        }
        // Mentions are read from callMemberIds, which setCommentChildAt keeps in step with the map
        // entry that the clear below removes.
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            // "12,Ann;34,Bob;" becomes "12,Ann;34,Bob".
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Clearing removes keys left from the last send, so a reply without mentions sends no
        // callMemberIds.
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        // Sent replies always use type 2, so onBindVH draws them in the "回复<name>:" layout.
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ReplyId", id);
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }
        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitVideoCommentReplyBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitVideoCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitVideoCommentReplyBean submitVideoCommentReplyBean) {
                // Only status 200 counts as a posted reply.
                if (submitVideoCommentReplyBean != null && submitVideoCommentReplyBean.getStatusCode() == 200) {
                    HB_JW_SubmitVideoCommentReplyBean.ResultBean result = submitVideoCommentReplyBean.getResult();
                    HB_JW_ToastUtil.showToast("回复成功");
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    // Mentions are reset only here, so a failed send keeps them for the next
                    // attempt.
                    callMemberIds = "";
                    substring = "";
                    if(result!=null){
                        // The server result is copied field by field into the list's bean type so
                        // that it can go straight into data.
                        HB_JW_VideoReplyReplyListBean.ResultBean replyReplyBean=new HB_JW_VideoReplyReplyListBean.ResultBean();
                        replyReplyBean.setAddTime(result.getAddTime());
                        replyReplyBean.setAddUserId(result.getAddUserId());
                        replyReplyBean.setAddUserName(result.getAddUserName());
                        replyReplyBean.setAddUserPhoto(result.getAddUserPhoto());
                        replyReplyBean.setContent(result.getContent());
                        replyReplyBean.setId(result.getId());
                        replyReplyBean.setReplyToId(result.getReplyToId());
                        replyReplyBean.setReplyToAddUserId(result.getReplyToAddUserId());
                        replyReplyBean.setReplyToAddUserName(result.getReplyToAddUserName());
                        replyReplyBean.setReplyToAddUserPhoto(result.getReplyToAddUserPhoto());
                        replyReplyBean.setReplyType(result.getReplyType());
                        List<HB_JW_SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                        if(callMemberLists!=null){
                            // Mentioned members are copied into a new list so that the row's @
                            // clicks can find them by nick.
                            List<HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMember=new ArrayList<>();
                            for (HB_JW_SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean bean:callMemberLists) {
                                HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean listBean=new HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean();
                                listBean.setMemberFollowState(bean.getMemberFollowState());
                                listBean.setMemberId(bean.getMemberId());
                                listBean.setNick(bean.getNick());
                                listBean.setPhoto(bean.getPhoto());
                                listBean.setRemark(bean.getRemark());
                                callMember.add(listBean);
                            }
                            replyReplyBean.setCallMemberLists(callMember);
                        }
                        // New replies go to the front, shifting every existing index by one; the
                        // full refresh redraws them all.
                        data.add(0,replyReplyBean);
                        notifyDataSetChanged();
                        // Same parsing as in deleteReply, here raising the count: "4条评论" becomes
                        // "5条评论".
                        int commentNum = Integer.parseInt(commentNumText.getText().toString().substring(0, commentNumText.getText().toString().indexOf("条评论")));
                        commentNumText.setText((commentNum+1) + "条评论");
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("add_video_comment");
                        EventBus.getDefault().post(message);
                    }
                }
            }

            @Override
            public void failure(String errMsg) {
                super.failure(errMsg);
                // The send button stays off while the request runs; a failed send frees it again.
                if (HBJWCommonPopupWindow != null) {
                    // send_text is looked up in the popup the field holds now, which is the one
                    // most recently opened.
                    HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry reads editText again and rebuilds the request map, so it sends whatever
                // the box holds at that moment.
                makeCommen(editText, id,resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitVideoCommentReply(commenParamsMap)
                .subscribeWith(subscriber);
    }

    /**
     * Finds each row's views once per inflated item so that onBindVH can reuse them when rows are
     * recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final ImageView deleteIma;
        public final RecyclerView commentChildRecycleView;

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

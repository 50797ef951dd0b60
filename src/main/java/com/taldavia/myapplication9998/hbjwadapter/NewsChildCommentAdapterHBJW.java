/*
 * Shows the replies under one news comment as rows, each with its author, its content and time as
 * styled text, and a delete icon on rows the signed-in user wrote. Tapping another user's row
 * opens a bottom popup whose send button posts a reply. Each "@nick " typed in that popup becomes
 * a memberId,nick pair through childAtMap, which setCommentChildAt fills once the host has handled
 * the at-button callback. A successful send puts the new reply at the top of data and raises the
 * activity's comment_num counter. A confirmed delete removes the row, lowers the counter and
 * reports the removed index through OnDataChangeListener. editText and atText are only set once a
 * popup has been built, so setCommentChildAt needs commentClick to have run first.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_NewsReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitNewsCommentReplyBean;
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
import com.taldavia.myapplication9998.util.StringUtils;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页-新闻评论详情 回复
 */
public class NewsChildCommentAdapterHBJW extends HB_JW_BaseRecyclerAdapter<NewsChildCommentAdapterHBJW.ViewHolder> {

    /**
     * Holds the list passed to the constructor itself, so the inserts and removals made here
     * change the caller's list as well; rows are read from it by adapter position.
     */
    public List<HB_JW_NewsReplyReplyListBean.ResultBean> data;
    public Context context;
    /**
     * Popup for the reply being written; a new one replaces it on each commentClick, and
     * makeCommen's callbacks use it to dismiss the popup or turn its send button back on.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;

    /**
     * Views of the most recently built popup, assigned in getChildView; they stay null until
     * commentClick has run once.
     */
    public MentionEditText editText;
    public TextView atText;

    /**
     * Passed unchanged to PostReport when a row is reported from the long-press menu.
     */
    public String remoteCategoryId;

    /**
     * Maps each nickname picked through setCommentChildAt to its uid, stored as a String; picking
     * the same nickname again replaces the earlier uid. It is cleared whenever a popup is built
     * and read by makeCommen to resolve mentions.
     */
    public HashMap<String, Object> childAtMap = new HashMap<>();
    /**
     * Both listeners may stay null; every call site checks before calling them.
     */
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public OnDataChangeListener onDataChangeListener;

    public NewsChildCommentAdapterHBJW(Context context, List<HB_JW_NewsReplyReplyListBean.ResultBean> data, String remoteCategoryId) {
        this.context = context;
        this.data = data ;
        this.remoteCategoryId = remoteCategoryId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCommentChildAt(String at) {
        if (!TextUtils.isEmpty(at)) {
            // The picked user arrives as "nickname uid" split on a space. parts[1] needs at least
            // one space, and a nickname that itself contains a space would shift the uid.
            String parts[] = at.split(" ");
            String nickName = parts[0];
            String uid = parts[1];
            childAtMap.put(nickName, uid);
            editText.insert("@" + nickName + " ");
        }
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    public void onBindVH( ViewHolder holder, final int position) {
        final HB_JW_NewsReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);

        // Only the signed-in user's own rows show the delete icon; other rows hide it with GONE,
        // so it takes no space.
        int userId = replyReplyListBean.getAddUserId(); //用户id
        if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) { //判断用户是否是自己
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }

        String content = replyReplyListBean.getContent();
        // The time is appended after one space, so it starts at content.length() + 1. For content
        // "ok" and time "1h" the text is "ok 1h", and the grey 10dp spans cover offsets 3 to 5.
        String finalConent = content + " " + replyReplyListBean.getAddTime();
        // ReplyType 1 shows the text as it is; any other value puts "回复", the target's name and
        // ":" in front.
        if (replyReplyListBean.getReplyType() == 1) { //评论

            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            // Builds the styled text from finalConent, the target TextView and two colour strings;
            // the click listener is attached to the same util object afterwards.
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(finalConent, context, holder.commentText, "#2db42a", "#66508cee");

            // 时间设置颜色和字体
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            weiBoContent.setSpan(foregroundColorSpan, content.length() + 1, finalConent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(absoluteSizeSpan, content.length() + 1, finalConent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A tap on an @ is resolved by comparing "@" + nick against this reply's
            // callMemberLists, and the first match opens that member's profile. Topic taps (type
            // 0), a null list and unmatched mentions do nothing.
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String at, int type) {
                    //0 表示是话题 、1 表示是 @
                    if (type == 1) {
                        List<HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = replyReplyListBean.getCallMemberLists();
                        if (callMemberListsBeans != null) {
                            for (HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(at)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(weiBoContent);
        } else { //回复
            // Layout is "回复" (two characters), the name, ":", the content, a space and then the
            // time. For name "Ann" and content "hi" this gives "回复Ann:hi 5m", with the name at
            // offsets 2 to 5.
            String replyText = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + finalConent;

            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(replyText, context, holder.commentText, "#2db42a", "#66508cee");

            //设置回复谁的文字蓝色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#508cee"));
            weiBoContent.setSpan(foregroundColorSpan, 2, replyReplyListBean.getReplyToAddUserName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 时间设置颜色和字体
            ForegroundColorSpan timeColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            // The time begins at name length + 3 (two prefix characters plus the colon) + content
            // length + 1 for the space. In the "回复Ann:hi 5m" case that is 3 + 3 + 2 + 1 = 9, so
            // "5m" gets offsets 9 to 11.
            weiBoContent.setSpan(timeColorSpan, replyReplyListBean.getReplyToAddUserName().length() + 3 + content.length() + 1, replyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(absoluteSizeSpan, replyReplyListBean.getReplyToAddUserName().length() + 3 + content.length() + 1, replyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 点击位置抓取
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String at, int type) {
                    //0 表示是话题 、1 表示是 @
                    if (type == 1) {
                        List<HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = replyReplyListBean.getCallMemberLists();
                        if (callMemberListsBeans != null) {
                            for (HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(at)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(weiBoContent);
        }

        holder.userName.setText(replyReplyListBean.getAddUserName());
        // The photo is only loaded when its URL is non-empty.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }

        holder.userName.setOnClickListener(new View.OnClickListener(){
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

        // Delete asks for confirmation first. The dialog is anchored on news_recyclerview found
        // through the context cast to HB_JW_BaseActivity, so the context must be that activity
        // type. The prompt wording depends on whether the row is a comment (type 1) or a reply.
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUtil.getInstance().showDouble(context, ((HB_JW_BaseActivity) context).findViewById(R.id.news_recyclerview), false,
                        "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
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

        // Tapping a row written by someone else opens the reply popup; taps on the user's own rows
        // are ignored. The row's id is passed on and ends up as ReplyId in the request.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HB_JW_UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) { //判断用户是否是自己
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
                }
            }
        });

        // A long press opens the copy, reply and report menu for the row at this position. Report
        // builds a PostReport with the row id, the value 6 and remoteCategoryId. Returning true
        // consumes the long press.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
				PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(),data.get(position).getAddUserName(), holder.commentText,new PopUtil.ReplayListener() {
                    @Override
                    public void replay() {
                    }
                }, new PopUtil.ReportLitener() {
                    @Override
                    public void report() {
                        new PostReport(context, data.get(position).getId(), ((HB_JW_BaseActivity) context).findViewById(R.id.news_recyclerview), 6, remoteCategoryId);
                    }
                });
                return true;
            }
        });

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

    }

    /**
     * 删除回复
     *
     * @param replyReplyListBean
     * @param position
     */
    private void deleteReply(HB_JW_NewsReplyReplyListBean.ResultBean replyReplyListBean, final int position) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> hbjwDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {

            @Override
            public void success(HB_JW_SimpleResult simpleResult) {
                HB_JW_ToastUtil.showToast(simpleResult.getMsg());
                // The counter view must hold plain integer text, because Integer.parseInt throws
                // otherwise; "5" becomes "4".
                TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                String comNum = commentNum.getText().toString();
                commentNum.setText((Integer.parseInt(comNum) - 1) + "");
                // The item is looked up again, since the index captured at bind time may be stale.
                // After the removal, dataChange reports it and the whole list is redrawn.
                int index = data.indexOf(replyReplyListBean);
                if (index >= 0) {
                    data.remove(index);
                    if (onDataChangeListener != null) {
                        onDataChangeListener.dataChange(index);
                    }
                }
                // Runs even when the reply was no longer in the list, so the list is redrawn
                // either way.
                notifyDataSetChanged();

            }
        };

        hbjwDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {

            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        // subscribeWith starts the request, and the subscriber above receives the result.
        HB_JW_RemoteRepository.getInstance().deleteNewsReplyReply(replyReplyListBean.getId()).subscribeWith(hbjwDefaultDisposableSubscriber);

    }

    /**
     * 添加评论
     */
    private void commentClick(final int newsId, final String commentUserName, final HB_JW_NewsReplyReplyListBean.ResultBean replyReplyListBean) {
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // These shared fields are overwritten here, so setCommentChildAt always
                        // writes into the popup shown last.
                        editText = (MentionEditText) view.findViewById(R.id.edit_text);
                        atText = (TextView) view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = (TextView) view.findViewById(R.id.send_text);
                        editText.setHint("回复:" + commentUserName);
                        //弹出软键盘
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput switches the keyboard's state, which brings it up when
                        // it is hidden while the edit field has focus.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Clears mentions picked for an earlier popup so they cannot resolve
                        // inside this reply.
                        childAtMap.clear();
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The at button only notifies the host; the chosen user comes back
                                // through setCommentChildAt.
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() { //评论
                            @Override
                            public void onClick(View v) {
                                // The button is turned off before sending so a second tap cannot
                                // submit twice. It is turned back on at once if the text is empty,
                                // because makeCommen then returns without a request. Otherwise it
                                // stays off until a failure turns it on or a success dismisses the
                                // popup.
                                sendText.setClickable(false);
                                makeCommen(editText, newsId, replyReplyListBean);
                                if (TextUtils.isEmpty(editText.getText().toString())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                })
                .create();
        // The context must be an Activity whose layout contains news_recyclerview.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.news_recyclerview), Gravity.BOTTOM, 0, 0);

        //dismiss监听
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Keyboard handling after the popup closes is left to HB_JW_KeyboardUtil.autoIm.
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });

    }

    /**
     * 评论
     */
    private void makeCommen(EditText edit, int newsId, final HB_JW_NewsReplyReplyListBean.ResultBean replyReplyListBean) {
        // Empty text only shows a toast and sends nothing.
        final String content = edit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请输入回复");
            return;
        }

        // The request always uses ReplyType 2, with ReplyId set to the id of the tapped row.
        HashMap<String, Object> parma = new HashMap<>();
        parma.put("Content", content);
        parma.put("ReplyType", 2);
        parma.put("ReplyId", newsId);

        //判断是否有@谁
        if (content.contains("@")) {

            String nickname = "";
            String memberId = "";
            StringUtils stringUtils = new StringUtils();
            // The number of '@' characters bounds the loop, one pass per mention.
            int count = stringUtils.countStr(content, "@");
            int begin = 0;
            String callMemberIds = "";
            for (int i = 0; i < count; i++) {
                // Each mention is cut from its '@' up to and including the next space, and begin
                // moves past that space. For "hi @Tom ok" this gives indexOf("@",0)=3 and the next
                // space at 7, so substring(3,8) is "@Tom " and begin becomes 8. An '@' with no
                // space after it takes the rest of the text and ends the loop.
                int atIndex = content.indexOf("@", begin);
                int spaceIndex = content.indexOf(" ", atIndex);
                int endIndex = spaceIndex < 0 ? content.length() : spaceIndex + 1;
                nickname = content.substring(atIndex, endIndex);
                begin = endIndex;
                // Removes the leading '@' and, when a space ended the mention, the trailing space,
                // so "@Tom " becomes "Tom".
                nickname = nickname.substring(1, spaceIndex < 0 ? nickname.length() : nickname.length() - 1);
                // Uids are stored as Strings by setCommentChildAt, so the cast holds for every
                // entry put in this map.
                memberId = (String) childAtMap.get(nickname);
                if (memberId != null) {
                    if (!callMemberIds.isEmpty()) {
                        callMemberIds += ";";
                    }
                    callMemberIds += memberId + "," + nickname;
                }
                if (spaceIndex < 0) {
                    break;
                }
            }
            parma.put("callMemberIds", callMemberIds);
        }

        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitNewsCommentReplyBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitNewsCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitNewsCommentReplyBean submitNewsCommentReplyBean) {
                // Only a non-null body with status 200 counts as success; anything else changes
                // nothing here.
                if (submitNewsCommentReplyBean != null && submitNewsCommentReplyBean.getStatusCode() == 200) {
                    HB_JW_SubmitNewsCommentReplyBean.ResultBean resultBean = submitNewsCommentReplyBean.getResult();
                    final TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                    HB_JW_ToastUtil.showToast("回复成功");
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    String comNum = commentNum.getText().toString();
                    // Same integer parsing as in deleteReply, here adding one: "5" becomes "6".
                    commentNum.setText((Integer.parseInt(comNum) + 1) + "");

                    // Copies the submitted reply field by field into the list's bean type,
                    // including its mentions, so its @ links resolve when the row is bound.
                    if (resultBean != null) {
                        HB_JW_NewsReplyReplyListBean.ResultBean newReply = new HB_JW_NewsReplyReplyListBean.ResultBean();
                        newReply.setAddTime(resultBean.getAddTime());
                        newReply.setAddUserId(resultBean.getAddUserId());
                        newReply.setAddUserName(resultBean.getAddUserName());
                        newReply.setAddUserPhoto(resultBean.getAddUserPhoto());
                        newReply.setContent(resultBean.getContent());
                        newReply.setId(resultBean.getId());
                        newReply.setReplyToId(resultBean.getReplyToId());
                        newReply.setReplyToAddUserId(resultBean.getReplyToAddUserId());
                        newReply.setReplyToAddUserName(resultBean.getReplyToAddUserName());
                        newReply.setReplyToAddUserPhoto(resultBean.getReplyToAddUserPhoto());
                        newReply.setReplyType(resultBean.getReplyType());

                        List<HB_JW_SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean> callMemberListsBeans = resultBean.getCallMemberLists();
                        if (callMemberListsBeans != null) {
                            List<HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMembers = new ArrayList<>();
                            for (HB_JW_SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMember = new HB_JW_NewsReplyReplyListBean.ResultBean.CallMemberListsBean();
                                callMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                callMember.setMemberId(callMemberListsBean.getMemberId());
                                callMember.setNick(callMemberListsBean.getNick());
                                callMember.setPhoto(callMemberListsBean.getPhoto());
                                callMember.setRemark(callMemberListsBean.getRemark());
                                callMembers.add(callMember);
                            }
                            newReply.setCallMemberLists(callMembers);
                        }
                        // The new reply is placed at the top of the list.
                        data.add(0, newReply);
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

        // A retry sends again from the same EditText and reads its current text.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(edit, newsId, replyReplyListBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitNewsCommnentReply(parma).subscribeWith(subscriber);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row layout's own layout params are not applied against
        // the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_child_comment_list, null));
    }

    /**
     * Holds the row's views, looked up once so each bind can reuse them.
     */
    public class   ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final RecyclerView commentChildRecycleView;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentText = (TextView) itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = (RecyclerView) itemView.findViewById(R.id.comment_recycle_child_view);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);


        }

    }

    /**
     * Fired by the popup's at button, so the host can let the user pick someone to mention.
     */
    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    /**
     * Package-private; dataChange receives the index the deleted reply had in data before it was
     * removed.
     */
    interface OnDataChangeListener {
        void dataChange(int position);
    }

}

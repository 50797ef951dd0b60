/*
 * Binds a video's top-level comments into a RecyclerView and handles what can be done with them:
 * replying, @-mentioning users, loading more replies, copying, reporting and deleting. For each
 * comment, onBindViewHolder copies the stored replies into the child reply type and hands them to
 * a new VideoChildCommentAdapterHBJW inside the row. Tapping a comment opens a reply popup whose
 * EditText is kept in a field. The host is asked through OnCommentAtClickListener to pick a user
 * and answers by calling setCommentAt, which fills the callMemberIds that makeCommen sends with
 * the reply. Network results update the beans and the shared header TextView, whose text is a
 * number followed by 条评论, and post EventBus messages.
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
import android.view.WindowManager;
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
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CommentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitVideoCommentReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoReplyReplyListBean;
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
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频评论区域适配器
 */

public class VideoCommentListAdapter extends RecyclerView.Adapter<VideoCommentListAdapter.ViewHolder> {
    /**
     * Used for inflating, image loading and starting activities. The popups and the report code
     * also cast it to Activity or HB_JW_BaseActivity and look up a view with id homeView, so it
     * must be such an activity.
     */
    public Context context;
    /**
     * The caller's list reference as given, not a copy: the delete handlers remove beans from it,
     * so the caller sees the removals.
     */
    public List<HB_JW_CommentListBean.ResultBean> data;
    /**
     * Header count that the reply and delete handlers parse and rewrite. Its text must start with
     * the count followed by 条评论, such as "12条评论"; otherwise indexOf gives -1 and the substring
     * call throws.
     */
    public TextView commentNumText;
    /**
     * Request map reused for every reply submit. makeCommen clears it before filling it, so the
     * callMemberIds entry that setCommentAt puts here is replaced at that point.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap();
    /**
     * Pending mentions as "id,name;" entries, such as "42,alice;17,bob;". Each setCommentAt call
     * appends one entry, and the field is cleared only after a reply is accepted with status 200.
     */
    public String callMemberIds = "";
    /**
     * callMemberIds without its trailing semicolon, rebuilt on each makeCommen call.
     */
    public String substring = "";
    public TextView atText;
    /**
     * Assigned each time commentClick's popup builds its view, and setCommentAt writes into it, so
     * it stays null until a reply popup has been opened.
     */
    public MentionEditText editText;
    /**
     * Child adapter of the row whose @ button asked for a pick, kept so that setOnCommentAtClick
     * can send the chosen user back to that row.
     */
    public VideoChildCommentAdapterHBJW videoChildCommentAdapter;
    /**
     * HBJWCommonPopupWindow is the reply popup and longClickPop is the copy/report/delete popup.
     * Each is replaced whenever a new popup opens, and the handlers dismiss whichever one is
     * current.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow, longClickPop;
    /**
     * Host callbacks for the two @ buttons. Both are null-checked before use, so if they are not
     * set the buttons do nothing.
     */
    public OnCommentAtClickListener onCommentAtClickListener;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public OnItemClickListener onItemClickListener;
    public OnLongClickListener onLongClickListener;

    /**
     * Only stores references. The caller fills data and notifies the adapter before any items
     * show.
     */
    public VideoCommentListAdapter(Context context, List<HB_JW_CommentListBean.ResultBean> data, TextView commentNumText) {
        this.context = context;
        this.data = data;
        this.commentNumText = commentNumText;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCommentAt(String addUserIdUserName) {
        if (!TextUtils.isEmpty(addUserIdUserName)) {
            String addUserId_userName[] = addUserIdUserName.split(" ");
            String AddUserName = addUserId_userName[0];
            String AddUserId = addUserId_userName[1];
            // Stores the id before the name, the reverse of the argument order, and ends each
            // entry with ';' so that makeCommen can trim the last one.
            callMemberIds = callMemberIds + AddUserId + "," + AddUserName + ";";
            commenParamsMap.put("callMemberIds", callMemberIds);
            // Needs the popup's editText, so the reply popup from commentClick must be open before
            // the host calls this.
            editText.insert("@" + AddUserName + " ");
        }
    }

    /**
     * Passes the picked user unchanged to the child adapter stored when a reply row's @ was
     * tapped. If no row has stored one yet, the pick is dropped.
     */
    public void setOnCommentAtClick(String addUserIdUserName) {
        //回复回复处@选择好用户的回调
        if (videoChildCommentAdapter != null) {
            videoChildCommentAdapter.setCommentChildAt(addUserIdUserName);
        }

    }

    /**
     * Fired when the @ button in the reply popup is tapped; the chosen user comes back through
     * setCommentAt.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    /**
     * Fired when a child reply adapter asks for an @ pick; the chosen user comes back through
     * setOnCommentAtClick.
     */
    public interface OnCommentChildAtClickListener {
        void atChildClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int id);
    }

    public interface OnLongClickListener {
        void longItemClick(ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * 填充数据的
     *
     * @param holder
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each bind rebuilds the row from the bean, including a new child adapter and new click
        // listeners. Any state held only in those listeners or in the child list therefore resets
        // on every notifyDataSetChanged.
        final HB_JW_CommentListBean.ResultBean resultBean = data.get(position);
        // The avatar and the name are set only when present. When a value is empty, the view keeps
        // whatever a recycled holder showed before.
        if (!TextUtils.isEmpty(resultBean.getMemberPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, resultBean.getMemberPhoto(), holder.userIcon);//头像
        }
        if (!TextUtils.isEmpty(resultBean.getMemberUserName())) {
            holder.userName.setText(resultBean.getMemberUserName());//评论人用户名称
        }
        // The selected state drives the like icon's look. The count is turned into text with "" +,
        // and commentThumbUp later parses that text back into a number.
        if (resultBean.isIsThumbsUp()) {
            holder.likeIma.setSelected(true);
        } else {
            holder.likeIma.setSelected(false);
        }
        holder.likeNum.setText("" + resultBean.getThumbsUpCnt());//评论点赞数量的
        holder.likeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The like area gets a click listener that does nothing and is then hidden, so likes
        // cannot be toggled from this row.
        holder.likeLine.setVisibility(View.GONE);
        // Content and time are rendered only when both exist. Otherwise commentContent keeps its
        // earlier text and no @ links are set up.
        if (!TextUtils.isEmpty(resultBean.getAddTime()) && !TextUtils.isEmpty(resultBean.getContent())) {
            String time = resultBean.getAddTime();
            // The time is appended after two spaces so that the gray, smaller span below can start
            // right after them. For content "hi" and time "10:00" the text is "hi  10:00", and the
            // spans cover indexes 4 to 9, which is only the time.
            String content = resultBean.getContent() + "  " + time;
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            // The helper turns topics and @ names in the text into styled spans with the two given
            // colors. It builds on the full text, so the time part passes through it too.
            SpannableStringBuilder stringBuilder = weiBoContentTextUtil.getWeiBoContent(content, context, holder.commentContent, "#2db42a", "#66508cee");//评论内容
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#949393"));
            // The true argument makes 12 a size in dp rather than in pixels.
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(12, true);
            stringBuilder.setSpan(colorSpan, resultBean.getContent().length() + 2, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//颜色
            stringBuilder.setSpan(textSizeSpan, resultBean.getContent().length() + 2, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//字体大小

            // Handles taps on those spans. Only type 1, an @ name, is acted on; other types do
            // nothing here.
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String content, int type) {
                    //默认话题类型，type类型为1的话就是艾特用户，为其他数字的话就是话题
                    if (type == 1) {
                        //艾特到的用户
                        List<HB_JW_CommentListBean.ResultBean.CallMemberListsBean> callMemberListsBeanList = resultBean.getCallMemberLists();
                        if (callMemberListsBeanList != null) {
                            for (HB_JW_CommentListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList) {
                                // The tapped text includes the @, so it is compared with "@" +
                                // nick. The first member with a matching nick opens that user's
                                // page and the loop stops. When the bean has no member list, the
                                // tap does nothing.
                                if (("@" + callMemberListsBean.getNick()).equals(content)) {
                                    int userId = callMemberListsBean.getMemberId();
                                    LookUserActivityHBJW.start(context, userId);
                                    break;
                                }
                            }
                        }

                    }
                }
            });
            holder.commentContent.setText(stringBuilder);
        }
        /************************下级评论区域**********************************/
        List<HB_JW_CommentListBean.ResultBean.ReplysBean> replysBeanList = resultBean.getReplys();
        // When replies exist, both the reply area and the load-more row are shown. When the list
        // is null or empty, both are hidden, so load-more is only reachable from a comment that
        // already has a reply.
        if (replysBeanList != null && replysBeanList.size() > 0) {
            holder.commentChildLine.setVisibility(View.VISIBLE);//回复回复线条
            holder.lookCommentLine.setVisibility(View.VISIBLE);//查看更多回复线条
            // Holds the copied replies and, after load-more, the later pages too. It lives only as
            // long as this bind.
            final List<HB_JW_VideoReplyReplyListBean.ResultBean> childDataList = new ArrayList();
            for (HB_JW_CommentListBean.ResultBean.ReplysBean replysBean : replysBeanList) {
                //这里把数据类型转换一下
                HB_JW_VideoReplyReplyListBean.ResultBean childReplyDataBean = new HB_JW_VideoReplyReplyListBean.ResultBean();
                childReplyDataBean.setAddTime(replysBean.getAddTime());//当前回复时间
                childReplyDataBean.setAddUserId(replysBean.getAddUserId());//当前回复作者id
                childReplyDataBean.setAddUserName(replysBean.getAddUserName());//当前回复作者名称
                childReplyDataBean.setAddUserPhoto(replysBean.getAddUserPhoto());//当前回复作者头像
                childReplyDataBean.setContent(replysBean.getContent());//当前回复内容
                childReplyDataBean.setId(replysBean.getId());//当前回复id
                childReplyDataBean.setReplyToId(replysBean.getReplyToId());
                childReplyDataBean.setReplyToAddUserId(replysBean.getReplyToAddUserId());//回复回复被作者id
                childReplyDataBean.setReplyToAddUserName(replysBean.getReplyToAddUserName());//回复回复被作者名称
                childReplyDataBean.setReplyToAddUserPhoto(replysBean.getReplyToAddUserPhoto());//回复回复被作者头像
                childReplyDataBean.setReplyType(replysBean.getReplyType());
                childReplyDataBean.setCallMemberIds(replysBean.getCallMemberIds());
                // Mentioned users are copied as well, so @ names inside replies can be resolved. A
                // null list leaves the copy's list unset.
                List<HB_JW_CommentListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsList = replysBean.getCallMemberLists();
                if (callMemberListsList != null) {
                    List<HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean> childCallMemberListsList = new ArrayList();
                    for (HB_JW_CommentListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean : callMemberListsList) {
                        HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean childCallMemberListsBean = new HB_JW_VideoReplyReplyListBean.ResultBean.CallMemberListsBean();
                        childCallMemberListsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                        childCallMemberListsBean.setMemberId(callMemberListsBean.getMemberId());
                        childCallMemberListsBean.setNick(callMemberListsBean.getNick());
                        childCallMemberListsBean.setPhoto(callMemberListsBean.getPhoto());
                        childCallMemberListsBean.setRemark(callMemberListsBean.getRemark());
                        childCallMemberListsList.add(childCallMemberListsBean);
                    }
                    childReplyDataBean.setCallMemberLists(childCallMemberListsList);
                }
                childDataList.add(childReplyDataBean);
            }
            // A new child adapter is made on every bind and shares the header count TextView with
            // this adapter.
            final VideoChildCommentAdapterHBJW videoChildCommentAdapter = new VideoChildCommentAdapterHBJW(context, childDataList, commentNumText);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(videoChildCommentAdapter);
            // Keeps the parent bean in step with removals made through the child list.
            videoChildCommentAdapter.setOnDataChangeListener(new VideoChildCommentAdapterHBJW.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    // Removes the reply from the bean's own list when it is held there, because
                    // childDataList is a converted copy that may also hold later pages. This way
                    // the next bind does not show the deleted reply again.
                    if (position < resultBean.getReplys().size()) {
                        resultBean.getReplys().remove(position);
                    }
                    resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                }
            });

            videoChildCommentAdapter.setOnCommentChildAtClickListener(new VideoChildCommentAdapterHBJW.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    //点击@用户的回调
                    if (onCommentChildAtClickListener != null) {
                        onCommentChildAtClickListener.atChildClick();
                        // The child adapter that opened the @ picker is stored in a field so the
                        // picked user can be routed back to it through setOnCommentAtClick. It
                        // belongs to this adapter. It is set only when a child @ listener is
                        // registered.
                        VideoCommentListAdapter.this.videoChildCommentAdapter = videoChildCommentAdapter;
                    }
                }
            });
            //查看更多回复区域
            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                // Next page to request, kept per listener. It starts at 2, grows only after a
                // non-empty page, and starts over when the row is rebound.
                public int page = 2;

                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> lookMap = new HashMap();
                    // Asks for replies to this comment, newest first through the -AddTime sort,
                    // ten per page.
                    lookMap.put("Filters", "replyId==" + resultBean.getId());
                    lookMap.put("Sorts", "-AddTime");
                    lookMap.put("page", page);
                    lookMap.put("pageSize", 10);
                    //查找回复回复接口信息
                    HB_JW_RemoteRepository.getInstance().getVideoReplyReply(lookMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoReplyReplyListBean>() {
                        @Override
                        public void success(HB_JW_VideoReplyReplyListBean result) {
                            if (result != null) {
                                List<HB_JW_VideoReplyReplyListBean.ResultBean> resultList = result.getResult();
                                if (resultList != null && resultList.size() > 0) {
                                    holder.lookCommentLine.setVisibility(View.VISIBLE);
                                    // New replies go into childDataList only, not into the bean,
                                    // so a rebind of the row drops them again.
                                    childDataList.addAll(resultList);
                                    videoChildCommentAdapter.notifyDataSetChanged();
                                    // The page advances only after a non-empty result, so a failed
                                    // request asks for the same page next time.
                                    page++;
                                } else {
                                    // An empty page hides the load-more row and shows a
                                    // no-more-data toast. A null result changes nothing.
                                    holder.lookCommentLine.setVisibility(View.GONE);
                                    HB_JW_ToastUtil.showToast(context.getResources().getString(R.string.no_more_data));
                                }
                            }
                        }
                    });
                }
            });

        } else {
            holder.commentChildLine.setVisibility(View.GONE);//回复回复线条
            holder.lookCommentLine.setVisibility(View.GONE);//查看更多回复线条
        }
        // Both the avatar and the name open the commenter's page.
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, resultBean.getMemberId());//查看用户主页
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context, resultBean.getMemberId());//查看用户主页
            }
        });
        holder.commentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into text and parsed as an int for the reply request. A
                // non-numeric id throws NumberFormatException.
                commentClick(Integer.parseInt("" + resultBean.getId()), resultBean);//评论评论
            }
        });
        holder.commentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press builds a fresh copy/report popup. Returning true consumes the
                // long press, so no plain click follows it.
                longClickPop = new HB_JW_CommonPopupWindow.Builder(context).setView(R.layout.pop_video_comment_item_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView copyText = view.findViewById(R.id.copy_text);
                        TextView reportText = view.findViewById(R.id.report_text);
                        // The second action reads 删除 (delete) for the user's own comment and 举报
                        // (report) for anyone else's. Its click handler checks the same condition
                        // again.
                        if (HB_JW_UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())) {
                            reportText.setText("删除");
                        } else {
                            reportText.setText("举报");
                        }
                        copyText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HB_JW_ClipUtil.copyText(context, resultBean.getContent());//复制评论内容
                                HB_JW_ToastUtil.showToast("复制成功");
                                if (longClickPop != null) {
                                    longClickPop.dismiss();
                                }
                            }
                        });
                        reportText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (HB_JW_UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())) {
                                    // The global flag chooses the server call that deletes the
                                    // comment: deleteVideoReply when it is 1, deleteComment
                                    // otherwise.
                                    if(HB_JW_GlobalStaticVar.isvideodeleate==1){
                                        deleteVideoReply(resultBean, position);
                                    }else {
                                        //删除自己的评论
                                        deleteComment(resultBean, position);
                                    }

                                } else {
                                    // Opens the report flow with the comment id parsed as an int,
                                    // the homeView anchor and report type 11.
                                    new PostReport(context, Integer.parseInt(resultBean.getId()), ((HB_JW_BaseActivity) context).findViewById(R.id.homeView), 11, "");//举报
                                }
                                if (longClickPop != null) {
                                    longClickPop.dismiss();
                                }
                            }
                        });
                    }
                }).create();
                // Shown centered over homeView; the cast requires context to be an
                // HB_JW_BaseActivity.
                longClickPop.showAtLocation((View) ((HB_JW_BaseActivity) context).findViewById(R.id.homeView), Gravity.CENTER, 0, 0);
                return true;
            }
        });
    }

    /**
     * 删除自己的评论
     */
    final void deleteComment(final HB_JW_CommentListBean.ResultBean resultBean, final int position) {
        // Deletes through the favorites removal call with FavoriteType 7 and the stored
        // CATEGORIES_ID. On success it updates the list, the header count and EventBus the same
        // way deleteVideoReply does.
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("FavoriteLists[0].FavoriteType", 7);
        paramsMap.put("FavoriteLists[0].id", resultBean.getId());
        paramsMap.put("FavoriteLists[0].NewsRemoteCategoryId", "");
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                HB_JW_ToastUtil.showToast(result.getMsg());
                //评论数量的
                int commentCount = Integer.parseInt(commentNumText.getText().toString().substring(0, commentNumText.getText().toString().indexOf("条评论")));
                //删除的评论的回复数量的，是为了进行回复的恢复数量
                int childrenCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                // The deleted comment and all its replies leave the total. With "20条评论" and 3
                // replies, the header becomes "17条评论" only if no replies are counted; here 20 - 1
                // - 3 gives "16条评论".
                commentNumText.setText((commentCount - 1 - childrenCount) + "条评论");
                // Removed as an object rather than by index, so the bound position does not have
                // to be current.
                data.remove(resultBean);
                notifyDataSetChanged();
                HB_JW_Message message = new HB_JW_Message();
                // The new total is part of the message text, such as delete_video_comment_16, so
                // EventBus subscribers can read the count from it.
                message.setStr("delete_video_comment_" + (commentCount - 1 - childrenCount));
                EventBus.getDefault().post(message);
            }
        };
        // When the subscriber asks for a retry, the flag is read again, so the retry goes to
        // whichever delete call the flag selects at that moment.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                if(HB_JW_GlobalStaticVar.isvideodeleate==1){
                    deleteVideoReply(resultBean, position);
                }else {
                    deleteComment(resultBean, position);
                }
            }
        });
        HB_JW_RemoteRepository.getInstance().deleteFavorite(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Deletes the comment through the short-video reply delete call, sending only its id. Success
     * handling is the same as in deleteComment, but no retry listener is set here.
     */
    final void deleteVideoReply(final HB_JW_CommentListBean.ResultBean resultBean, final int position) {
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("id",  resultBean.getId());
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
            @Override
            public void success(HB_JW_Basebea result) {
                HB_JW_ToastUtil.showToast(result.getMsg());
                //评论数量的
                int commentCount = Integer.parseInt(commentNumText.getText().toString().substring(0, commentNumText.getText().toString().indexOf("条评论")));
                //删除的评论的回复数量的，是为了进行回复的恢复数量
                int childrenCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                // Same count rule as in deleteComment: the total minus one, minus this comment's
                // replies.
                commentNumText.setText((commentCount - 1 - childrenCount) + "条评论");
                data.remove(resultBean);
                notifyDataSetChanged();
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("delete_video_comment_" + (commentCount - 1 - childrenCount));
                EventBus.getDefault().post(message);
            }
        };
        HB_JW_RemoteRepository.getInstance().deleteShorgVideoReply(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Looks up each row view once per holder, so every bind reuses the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userIcon;//头像
        public final ImageView likeIma;//点赞的图标
        public final TextView userName;//用户名称
        public final TextView commentContent;//评论内容
        public final TextView likeNum;//点赞数量
        public final LinearLayout likeLine;//点赞图标的线性布局
        public final LinearLayout commentChildLine;//回复评论的线性布局区域
        public final LinearLayout lookCommentLine;//查看更多回复线性布局
        public final RecyclerView commentChildRecycleView;//回复评论

        /**
         * The ids come from item_video_commnet_list, which onCreateViewHolder inflates for every
         * holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            likeIma = itemView.findViewById(R.id.like_ima);
            userName = itemView.findViewById(R.id.user_name);
            commentContent = itemView.findViewById(R.id.comment_content);
            likeNum = itemView.findViewById(R.id.like_num);
            likeLine = itemView.findViewById(R.id.like_line);
            commentChildLine = itemView.findViewById(R.id.comment_child_line);
            commentChildRecycleView = itemView.findViewById(R.id.comment_child_recycle_view);
            lookCommentLine = itemView.findViewById(R.id.look_comment_line);
        }
    }

    /**
     * 点赞评论
     */
    private void commentThumbUp(final ImageView likeIma, final HB_JW_CommentListBean.ResultBean resultBean, final TextView likeNum) {
        // Sends a like toggle to the server. On success it flips the local flag and moves the
        // count by one, starting from the number shown in likeNum: with 5 shown and the comment
        // now liked, the count becomes 6.
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("Id", resultBean.getId());
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                // The flag is flipped first, so the branch below reads the new state.
                resultBean.setIsThumbsUp(!resultBean.isIsThumbsUp());
                if (resultBean.isIsThumbsUp()) {
                    resultBean.setThumbsUpCnt(Integer.parseInt(likeNum.getText().toString()) + 1);
                } else {
                    resultBean.setThumbsUpCnt(Integer.parseInt(likeNum.getText().toString()) - 1);

                }
                // The rebind refreshes the icon and the count text from the changed bean.
                notifyDataSetChanged();
            }
        };
        // A retry calls this method again with the same arguments.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                commentThumbUp(likeIma, resultBean, likeNum);
            }
        });
        HB_JW_RemoteRepository.getInstance().videoCommentThumpUp(paramsMap).subscribeWith(subscriber);
    }

    /**
     * 評論评论
     */
    private void commentClick(final int id, final HB_JW_CommentListBean.ResultBean resultBean) {
        // Opens the reply popup for one comment and wires its @ and send buttons. The popup's
        // EditText and @ view are stored in fields so that setCommentAt can reach them.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        // toggleSoftInput changes the keyboard state, which brings the keyboard up
                        // for the EditText that has just taken focus.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //@点击
                                if (onCommentAtClickListener != null) {
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });
                        // Send is disabled during the submit to prevent double posts.
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //发表评论
                                sendText.setClickable(false);
                                makeCommen(editText, id, resultBean);
                                // makeCommen returns before its request finishes. When text is
                                // present, the button therefore stays disabled until the failure
                                // handler turns it back on or a success closes the popup. With
                                // blank text no request is made, and the button is enabled again
                                // at once.
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                            }
                        });
                    }
                })
                .create();
        // Shown at the bottom of homeView; context must be an Activity.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.homeView), Gravity.BOTTOM, 0, 0);
        // Set after the popup is shown. On dismiss, keyboard handling is passed to
        // HB_JW_KeyboardUtil.autoIm.
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * 发表评论
     *
     * @param edittext
     */
    private void makeCommen(final EditText edittext, final int id, final HB_JW_CommentListBean.ResultBean resultBean) {
        // Posts a reply to the given comment id with the trimmed text and the pending mentions. On
        // success it adds the returned reply to the front of the bean's replies and raises both
        // counts.
        String commentString = edittext.getText().toString().trim();
        if (TextUtils.isEmpty(commentString)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The entries gathered by setCommentAt are kept in callMemberIds until the reply has been
        // posted.
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            // Drops the final ';', so "42,alice;17,bob;" is sent as "42,alice;17,bob".
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Clearing first removes any entries from an earlier attempt, so callMemberIds is sent
        // only when there are mentions now.
        commenParamsMap.clear();
        commenParamsMap.put("Content", commentString);
        commenParamsMap.put("ReplyType", 1);
        // ReplyId is the id of the comment being answered.
        commenParamsMap.put("ReplyId", id);
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitVideoCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitVideoCommentReplyBean result) {
                if (result != null) {
                    // Only status 200 counts as accepted. Any other code leaves the popup, the
                    // pending mentions and the list unchanged.
                    if (result.getStatusCode() == 200) {
                        HB_JW_SubmitVideoCommentReplyBean.ResultBean newResultBean = result.getResult();
                        HB_JW_ToastUtil.showToast("评论成功");
                        // Mentions are cleared only after the server accepts the reply, so a
                        // failed post keeps them for the next try.
                        callMemberIds = "";
                        if (HBJWCommonPopupWindow != null) {
                            HBJWCommonPopupWindow.dismiss();
                        }
                        // Without a returned reply, the popup still closes but the list and counts
                        // are not updated.
                        if (newResultBean != null) {
                            //创建一个回复
                            HB_JW_CommentListBean.ResultBean.ReplysBean replysBean = new HB_JW_CommentListBean.ResultBean.ReplysBean();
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
                            List<HB_JW_SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean> callMemberListsBeanList = newResultBean.getCallMemberLists();
                            if (callMemberListsBeanList != null) {
                                List<HB_JW_CommentListBean.ResultBean.ReplysBean.CallMemberListsBean> replyCallMembers = new ArrayList();
                                for (HB_JW_SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList) {
                                    //真实回复艾特人员的容器
                                    HB_JW_CommentListBean.ResultBean.ReplysBean.CallMemberListsBean replyCallMember = new HB_JW_CommentListBean.ResultBean.ReplysBean.CallMemberListsBean();
                                    replyCallMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                    replyCallMember.setMemberId(callMemberListsBean.getMemberId());
                                    replyCallMember.setNick(callMemberListsBean.getNick());
                                    replyCallMember.setPhoto(callMemberListsBean.getPhoto());
                                    replyCallMember.setRemark(callMemberListsBean.getRemark());
                                    replyCallMembers.add(replyCallMember);
                                }
                                replysBean.setCallMemberLists(replyCallMembers);
                            }
                            //把新回复加到回复列表最前面
                            List<HB_JW_CommentListBean.ResultBean.ReplysBean> replysBeanList = resultBean.getReplys();
                            // A comment with no reply list gets a new one. Otherwise the reply
                            // goes in at index 0, so it shows first after the rebind.
                            if (replysBeanList == null) {
                                replysBeanList = new ArrayList();
                                replysBeanList.add(replysBean);
                            } else {
                                replysBeanList.add(0, replysBean);
                            }
                            resultBean.setReplys(replysBeanList);
                            notifyDataSetChanged();
                            // Header count plus one, so "12条评论" becomes "13条评论"; this relies on
                            // the header keeping that format.
                            int totalCommentCount = Integer.parseInt(commentNumText.getText().toString().substring(0, commentNumText.getText().toString().indexOf("条评论")));//评论数量加一
                            commentNumText.setText((totalCommentCount + 1) + "条评论");
                            // The bean's reply count rises too, so a later delete of this comment
                            // subtracts this reply from the total as well.
                            resultBean.setReplysCount(resultBean.getReplysCount() + 1);
                            //需要刷新评论，发布成功后进需要刷新这里
                            HB_JW_Message message = new HB_JW_Message();
                            // Tells subscribers that a reply was added; unlike the delete message,
                            // it carries no count.
                            message.setStr("add_video_comment");
                            EventBus.getDefault().post(message);
                        }
                    }
                }
            }

            @Override
            public void failure(String errMsg) {
                super.failure(errMsg);
                // Turns send back on in the current popup so the user can try again.
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                }
            }
        };
        // A retry reposts with the same EditText, id and bean, rebuilding the map from the text as
        // it is then.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(edittext, id, resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitVideoCommentReply(commenParamsMap).subscribeWith(subscriber);
    }

    /**
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     */
    @Override
    public
    @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_video_commnet_list with no parent and wraps it in a ViewHolder that caches
        // its child views.
        return new ViewHolder(View.inflate(context, R.layout.item_video_commnet_list, null));
    }

}

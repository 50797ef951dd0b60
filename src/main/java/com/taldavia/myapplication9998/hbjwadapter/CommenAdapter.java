/*
 * Shows top-level comments as rows with author, text, like count and state, and a nested list of
 * replies, and handles posting a reply, paging in more replies, deleting, reporting and opening
 * profiles. Tapping a row runs commentClick, which opens a bottom popup; its send button calls
 * makeCommen, which posts through HB_JW_RemoteRepository and, on success, adds the new reply to
 * the front of the tapped bean's replies and redraws every row. Mentions arrive in two steps: the
 * popup's @ tap only calls back to the host, and the host then passes the picked user to
 * setCommentAt (or to setOnCommentAtClick for a nested list). setCommentAt builds up
 * callMemberIds, which the next send reads. The popup, its edit text, callMemberIds and the
 * request map are shared fields that each new popup or send overwrites. Posts and deletes also
 * change the count shown in the host Activity's mid_comment_num view.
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

import com.taldavia.myapplication9998.IViewback.HB_JW_IPosition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitDynamicCommentReplyBean;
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
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommenAdapter extends RecyclerView.Adapter<CommenAdapter.ViewHolder>{

    /**
     * Used to inflate rows and also cast to Activity and HB_JW_BaseActivity to find host views and
     * anchor popups, so it must be the Activity that shows this list.
     */
    public Context context;
    /**
     * Collects picked mentions as "id,name;" pairs. For example, after two picks it holds
     * "42,Ann;7,Bo;". It is cleared only after a successful post.
     */
    public String callMemberIds="";
    /**
     * Held by reference from the constructor, so deleteComment removing a bean also shrinks the
     * caller's list.
     */
    public List<HB_JW_DynamicDetailCommentBean.ResultBean> data;
    /**
     * Shared request body: makeCommen clears it and refills all four keys on each send, so the
     * entry setCommentAt writes here is replaced before anything is sent.
     */
    public HashMap<String,Object> commenParamsMap = new HashMap<>();
    /**
     * The mention string actually sent, which is callMemberIds with its last character removed.
     */
    public String substring ="";
    /**
     * Together with editText, points at the views of the most recently built popup. setCommentAt
     * writes into editText, so commentClick must have run at least once before a user is picked.
     */
    public TextView atText;
    /**
     * The latest reply popup. makeCommen dismisses it on success, and its failure path looks up
     * the send button inside it.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public MentionEditText editText;
    public OnCommentAtClickListener onCommentAtClickListener;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public DynamicChildCommentAdapterHBJW dynamicChildCommentAdapter;
    /**
     * Receives like taps from every row; it has to be set before any like icon is tapped, because
     * the row handler calls it directly.
     */
    public HB_JW_IPosition HBJWIPosition;
    public OnItemClickListener onItemClickListener;
    public OnLongItemClickLitener onLongItemClickLitener;

    public CommenAdapter(Context context, List<HB_JW_DynamicDetailCommentBean.ResultBean> list){
        this.context=context;
        this.data=list;
    }
    /**
     * Looks up each row's child views once when the holder is created, so a bind only reassigns
     * content and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView likeNum;
        public final LinearLayout likeLine;
        public final MyRecycleView commentChildRecycleView;
        public final TextView commentText;
        public final TextView userName;
        public final LinearLayout lookCommentLine;
        public final ImageView deleteIma;
        public final TextView comment_text_tiem;
        public  final  TextView tv_number;
        public final ImageView undianzan_image;

        public ViewHolder(@NonNull View commentItemView) {
            super(commentItemView);
            userIcon = commentItemView.findViewById(R.id.user_icon);//用户头像
            userName = commentItemView.findViewById(R.id.user_name);//用户名称
            commentText = commentItemView.findViewById(R.id.comment_text);//评论内容
            commentChildRecycleView = commentItemView.findViewById(R.id.comment_recycle_child_view);//子评论
            likeLine = commentItemView.findViewById(R.id.like_line);//点赞的线
            likeNum = commentItemView.findViewById(R.id.like_num);//点赞的个数
            lookCommentLine = commentItemView.findViewById(R.id.look_comment_line);//查看更多评论的线
            deleteIma = commentItemView.findViewById(R.id.delete_ima);//删除
            comment_text_tiem=commentItemView.findViewById(R.id.comment_text_tiem);//评论时间
            tv_number=commentItemView.findViewById(R.id.tv_number);
            undianzan_image=commentItemView.findViewById(R.id.undianzan_image);//点赞标记
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height on the item layout's root
        // are not applied at this point.
        View view=View.inflate(context,R.layout.item_wenda_comment_list,null);
        return new ViewHolder(view);
    }

    //点击评论弹出输入栏
    private void commentClick(int id,HB_JW_DynamicDetailCommentBean.ResultBean resultBean) {
        // Builds a new popup on each tap: dimmed to 0.7, closable by an outside touch, full width
        // and wrapping its height. The id and bean are captured by the send handler, so the reply
        // goes to the row that was tapped even if other rows are tapped later.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)//取值范围0.0f-1.0f 值越小越暗
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        //此处可直接 findViewById 来设置属性 或者其他业务操作
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        // Focus is taken before toggleSoftInput so the keyboard that appears types
                        // into this field. toggleSoftInput flips the keyboard's current state
                        // rather than forcing it open.
                        editText.requestFocus();
                        TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The @ tap only notifies the host; the chosen user comes back later
                        // through setCommentAt.
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentAtClickListener != null) {
                                    //如果按钮点击了，就会回调一个接口给外层
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });
                        //发表评论
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Disabled first so repeated taps cannot start a second request.
                                // makeCommen returns without a request when the text is empty, so
                                // in that case the button is enabled again at once; otherwise it
                                // stays off until the failure handler frees it or a successful
                                // post dismisses the popup.
                                sendText.setClickable(false);
                                CommenAdapter.this.makeCommen(editText,id,resultBean);
                                if (TextUtils.isEmpty(editText.getText().toString())) {
                                    sendText.setClickable(true);
                                }
                            }
                        });
                    }
                })
                .create();
        // Shown along the bottom edge, anchored to the host Activity's xrv_list_default view,
        // which must exist on that screen.
        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.xrv_list_default),
                Gravity.BOTTOM, 0, 0);
        // Registered after showing. It runs on every dismiss, whether from an outside touch or
        // from a successful post, and hands the context to HB_JW_KeyboardUtil.autoIm.
        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HB_JW_KeyboardUtil.autoIm(context);
            }
        });
    }

    //发表评论
    private void makeCommen(EditText editText, int id, HB_JW_DynamicDetailCommentBean.ResultBean resultBean) {
        // The text is read here, when the request is built, so a retry picks up whatever the field
        // holds at that moment.
        final String commentContent = editText.getText().toString();
        if (TextUtils.isEmpty(commentContent)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The mention ids are kept in callMemberIds until the comment has been posted.
        substring = "";//评论@人携带的id
        if (!TextUtils.isEmpty(callMemberIds)) {
            // Drops the trailing separator: "42,Ann;7,Bo;" becomes "42,Ann;7,Bo", and an empty
            // buffer is sent as "".
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Cleared first so that no key from an earlier send or from setCommentAt survives.
        // ReplyType 1 and the tapped comment's id identify what is being answered.
        commenParamsMap.clear();
        commenParamsMap.put("Content", commentContent);
        commenParamsMap.put("ReplyType", 1);
        commenParamsMap.put("ReplyId", id);//父级评论的id
        commenParamsMap.put("callMemberIds", substring);
        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitDynamicCommentReplyBean> dynamicCommentReplyBeanHBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitDynamicCommentReplyBean>() {
            @Override
            public void success(HB_JW_SubmitDynamicCommentReplyBean dynamicCommentReplyBean) {
                // State changes only when the bean is non-null and its status is 200. Any other
                // result leaves the popup, its text and the pending mentions as they were.
                if (dynamicCommentReplyBean != null && dynamicCommentReplyBean.getStatusCode()==200) {
                    HB_JW_SubmitDynamicCommentReplyBean.ResultBean newResultBean = dynamicCommentReplyBean.getResult();
                    TextView commentNumText = ((Activity) context).findViewById(R.id.mid_comment_num);
                    HB_JW_ToastUtil.showToast("评论成功");
                    callMemberIds = "";
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    // The header counter's text is parsed as a whole number and raised by one, so
                    // "12" becomes "13". A non-numeric text makes parseInt throw a
                    // NumberFormatException.
                    int commentNum = Integer.parseInt(commentNumText.getText().toString());
                    commentNumText.setText(commentNum + 1 + "");
                    resultBean.setReplysCount(resultBean.getReplysCount()+1);//发表评论成功之后，更新回复数
                    if (newResultBean != null) {
                        //添加到回复列表里，并且集合的数据更新之后notify刷新数据
                        HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean replysBean = new HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean();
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
                        List<HB_JW_SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean> callMemberListsBeanList = newResultBean.getCallMemberLists();
                        // Mentions are copied only when the server sent a list; otherwise the new
                        // reply's mention list is left unset.
                        if (callMemberListsBeanList!=null){
                            List<HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean> dynamicCommentReplyReplyListBeanResultCallMemberListsBeans = new ArrayList<>();
                            for (HB_JW_SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList){
                                        HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean dynamicCommentReplyReplyListBeanResultCallMemberListsBean = new HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean();
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setMemberId(callMemberListsBean.getMemberId());
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setNick(callMemberListsBean.getNick());
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setPhoto(callMemberListsBean.getPhoto());
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setRemark(callMemberListsBean.getRemark());
                                        dynamicCommentReplyReplyListBeanResultCallMemberListsBeans.add(dynamicCommentReplyReplyListBeanResultCallMemberListsBean);
                                    }
                            replysBean.setCallMemberLists(dynamicCommentReplyReplyListBeanResultCallMemberListsBeans);
                        }
                        List<HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean> replys = resultBean.getReplys();
                        // The new reply goes to the front of the existing list, or starts a new
                        // one-element list. setReplys stores it either way, and the full notify
                        // rebuilds every row's child adapter from the beans.
                        if (replys==null){
                            replys = new ArrayList<>();
                            replys.add(replysBean);
                        }else {
                            replys.add(0,replysBean);
                        }
                        resultBean.setReplys(replys);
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

        // When the subscriber asks for a retry, makeCommen runs again with the same edit text and
        // bean, which rebuilds the params from the current text.
        dynamicCommentReplyBeanHBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(editText,id,resultBean);
            }
        });
        // The request uses the shared commenParamsMap, so a send started before this one finishes
        // overwrites the same map.
        HB_JW_RemoteRepository.getInstance().submitDynamicCommnentReply(commenParamsMap)
                .subscribeWith(dynamicCommentReplyBeanHBJWDefaultDisposableSubscriber);
    }

    //点击评论的At设置数据
    public void setCommentAt(String userNameAndId) {
        // The input is split on single spaces; token 0 is taken as the name and token 1 as the id.
        // For example, "Ann 42" appends "42,Ann;" to callMemberIds and inserts "@Ann " into the
        // current popup's edit text. A null or empty input changes nothing.
        if (!TextUtils.isEmpty(userNameAndId)) {
            String[] strings = userNameAndId.split(" ");
            String userName = strings[0];
            String id = strings[1];
            callMemberIds += id + "," + userName + ";";
            // makeCommen clears this map before sending, so only callMemberIds carries the mention
            // forward.
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + userName + " ");
        }
    }
    //点击子评论At之后，把数据交给子评论的适配器
    public void setOnCommentAtClick(String userNameAndId) {
        // Forwards to the child adapter saved at the last nested @ tap. When none has been saved,
        // the call is dropped.
        if (dynamicChildCommentAdapter!=null) {
            dynamicChildCommentAdapter.setCommentChildAt(userNameAndId);
        }
    }

    /**
     * Click handlers capture this position. Posts and deletes end with notifyDataSetChanged, which
     * rebinds every row and so refreshes the captured values.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        HB_JW_DynamicDetailCommentBean.ResultBean resultBean = data.get(position);
        holder.userName.setTextColor(Color.parseColor("#2DB42A"));//用户名称的颜色
        final String commentText = resultBean.getContent();//评论的内容
        final String  addTime =resultBean.getAddTime();//评论的时间
        final int memberId=resultBean.getMemberId();

        // The delete icon is shown only when HB_JW_UserInfoUtil reports that the comment's member
        // id belongs to the current user.
        boolean self = HB_JW_UserInfoUtil.getInstance().isSelf(memberId);//判断此条评论是不是自己 是显示删除按钮
       if (self){//如果是自己显示
           holder.deleteIma.setVisibility(View.VISIBLE);
       }else {
           holder.deleteIma.setVisibility(View.GONE);
       }
        // The like line is always hidden. The count and state are shown through tv_number and
        // undianzan_image instead.
        holder.likeLine.setVisibility(View.GONE);
        holder.comment_text_tiem.setText(addTime);
        holder.tv_number.setText((resultBean).getThumbsUpCnt() +"");
        // The icon follows the bean's isThumbsUp flag, so it only changes when the host updates
        // the bean and rebinds the row.
        if ((resultBean).isThumbsUp()){
            holder.undianzan_image.setImageResource(R.mipmap.dianzan);
        }else {
            holder.undianzan_image.setImageResource(R.mipmap.undianzan);
        }
        holder.undianzan_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row position, the current like state and the comment id (parsed from
                // its string form) to the host. This adapter does not change the bean's like
                // fields itself.
                HBJWIPosition.getposton(position,(resultBean).isThumbsUp(),Integer.parseInt((resultBean).getId()));
            }
        });

        // Five spaces are appended after the content. For example, for "hi" (length 2), the
        // builder text is "hi     " with a length of 7.
        String commentTextAndTime = commentText + "     ";//可以在中间多加几个空格  也就是隔开
        // One past the content's end. With "hi" this gives 3, so the gray 12dp spans below cover
        // indices 3 to 7, which is the padding after the first space.
        int addTimePosition = commentText.length() + 1;//下标
        int allTextLength = commentTextAndTime.length();//总长度
        HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
        // The helper receives the padded text, the target TextView and two color strings, and
        // returns the builder that the spans below are added to.
        SpannableStringBuilder spannableString = weiBoContentTextUtil.getWeiBoContent(commentTextAndTime, context, holder.commentText,
                "#2db42a","#66508cee");
        //尾部的颜色
        ForegroundColorSpan commentTextColor = new ForegroundColorSpan(Color.parseColor("#999999"));
        //尾部的字号
        AbsoluteSizeSpan addWTime = new AbsoluteSizeSpan(12 ,true);
        // Both spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either boundary would not
        // take on the gray color or the small size.
        spannableString.setSpan(commentTextColor,addTimePosition,allTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(addWTime,addTimePosition,allTextLength,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String topicOrUserId, int onClickType) {
            }
        });
        // Set only after the spans and the click listener are in place, so the TextView shows the
        // finished builder.
        holder.commentText.setText(spannableString);
        holder.userName.setText(resultBean.getMemberUserName());//名称
        if (!TextUtils.isEmpty(resultBean.getMemberPhoto())){//头像
            HB_JW_GlideUtil.loadCircleImage(context,resultBean.getMemberPhoto(),holder.userIcon);
        }
        //有回复时先显示已有的回复，点击之后再分页获取更多
        List<HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean> replys = data.get(position).getReplys();
        // Rows that have stored replies show the nested list and the "more" line; rows without
        // replies hide both.
        if (replys!=null && replys.size()>0) {
            holder.lookCommentLine.setVisibility(View.VISIBLE);
            holder.commentChildRecycleView.setVisibility(View.VISIBLE);

            // This list is created fresh for each bind and filled from the bean's stored replies.
            // Pages fetched through the "more" line are appended to this list only, not to the
            // bean.
            final List<HB_JW_DynamicReplyReplyListBean.ResultBean> dataList_child_comment = new ArrayList<>();//所有的子评论
            for (HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean replysBean : replys){
                // Each stored reply and its mentions are copied into the child adapter's item
                // type. A null mention list stays unset.
                HB_JW_DynamicReplyReplyListBean.ResultBean childComment = new HB_JW_DynamicReplyReplyListBean.ResultBean();
                childComment.setAddTime(replysBean.getAddTime());
                childComment.setAddUserId(replysBean.getAddUserId());
                childComment.setAddUserName(replysBean.getAddUserName());
                childComment.setAddUserPhoto(replysBean.getAddUserPhoto());
                childComment.setContent(replysBean.getContent());
                childComment.setId(replysBean.getId());
                childComment.setReplyToId(replysBean.getReplyToId());
                childComment.setReplyToAddUserId(replysBean.getReplyToAddUserId());
                childComment.setReplyToAddUserName(replysBean.getReplyToAddUserName());
                childComment.setReplyToAddUserPhoto(replysBean.getReplyToAddUserPhoto());
                childComment.setReplyType(replysBean.getReplyType());
                childComment.setCallMemberIds(replysBean.getCallMemberIds());
                List<HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsBeanList = replysBean.getCallMemberLists();
                if (callMemberListsBeanList!=null){
                    List<HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> dynamicCommentReplyReplyListBeanResultCallMemberListsBeans = new ArrayList<>();
                    for (HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList){
                        HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean dynamicCommentReplyReplyListBeanResultCallMemberListsBean = new HB_JW_DynamicReplyReplyListBean.ResultBean.CallMemberListsBean();
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setMemberId(callMemberListsBean.getMemberId());
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setNick(callMemberListsBean.getNick());
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setPhoto(callMemberListsBean.getPhoto());
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBean.setRemark(callMemberListsBean.getRemark());
                        dynamicCommentReplyReplyListBeanResultCallMemberListsBeans.add(dynamicCommentReplyReplyListBeanResultCallMemberListsBean);
                    }
                    childComment.setCallMemberLists(dynamicCommentReplyReplyListBeanResultCallMemberListsBeans);
                }
                dataList_child_comment.add(childComment);
            }
            // A new child adapter is created on every bind. The layout manager is set before the
            // adapter.
            final DynamicChildCommentAdapterHBJW childCommentAdapter = new DynamicChildCommentAdapterHBJW(context, dataList_child_comment);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(childCommentAdapter);
            childCommentAdapter.setOnCommentChildAtClickListener(new DynamicChildCommentAdapterHBJW.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    //如果按钮点击了，就会回调一个接口给外层然后自己来处理自己的逻辑
                    if (onCommentChildAtClickListener!=null){
                        onCommentChildAtClickListener.atChildClick();
                        // The child adapter is kept in a field so that setOnCommentAtClick
                        // can route the chosen user to the list the user tapped @ in. It is only
                        // updated when an outer child listener is set. It belongs to this
                        // CommenAdapter instance.
                        dynamicChildCommentAdapter = childCommentAdapter;
                    }
                }
            });
            // A delete in a child list reports its index. The bean's reply list is only trimmed
            // when that index falls within it, because the child list can also hold fetched pages
            // the bean never stored. The reply count drops by one either way.
            childCommentAdapter.setOnDataChangeListener(new DynamicChildCommentAdapterHBJW.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    if (position < resultBean.getReplys().size()) {
                        resultBean.getReplys().remove(position);
                    }
                    resultBean.setReplysCount(resultBean.getReplysCount()-1);
                }
            });
            //加载更多子评论
            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                // The page counter lives in this listener, starts at 2 and rises only after a page
                // with rows. A rebind creates a new listener, so the counter starts again at 2.
                int page =2;
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = new HashMap<>();
                    // For comment 55, the request is Filters "replyId==55", Sorts "-AddTime", page
                    // 2 and pageSize 10. A second tap asks for page 3 only if page 2 returned
                    // rows.
                    params.put("Filters","replyId=="+resultBean.getId());//父id
                    params.put("Sorts","-AddTime");
                    params.put("page",page);
                    params.put("pageSize",10);
                    HB_JW_RemoteRepository.getInstance()
                            .getDynamicReplyReply(params)
                            .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicReplyReplyListBean>() {
                                @Override
                                public void success(HB_JW_DynamicReplyReplyListBean dynamicCommentReplyReplyListBean) {
                                    if (dynamicCommentReplyReplyListBean!=null){
                                        List<HB_JW_DynamicReplyReplyListBean.ResultBean> result = dynamicCommentReplyReplyListBean.getResult();
                                        // A page with rows is appended to the same list instance
                                        // passed to the child adapter, and that adapter is
                                        // notified. An empty page hides the line and shows the
                                        // no_more_data text. A null response changes nothing.
                                        if (result!=null && result.size()>0){
                                            holder.lookCommentLine.setVisibility(View.VISIBLE);
                                            dataList_child_comment.addAll(result);
                                            childCommentAdapter.notifyDataSetChanged();
                                            page++;
                                        }else {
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

        //删除操作
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation in a popup anchored to xrv_list_default, which needs the
                // context to be an HB_JW_BaseActivity. Only sure() goes on to the delete request.
                PopUtil.getInstance().showDouble(context,((HB_JW_BaseActivity)context).findViewById(R.id.xrv_list_default), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteComment(resultBean,position);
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
                // Tapping the row opens the reply popup for this comment, passing its id parsed as
                // an int from its string form.
                CommenAdapter.this.commentClick(Integer.parseInt(""+resultBean.getId()),resultBean);
            }
        });
        //长按操作
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Offers copy and report for the comment read from data at the captured position.
                // Returning true consumes the long press, so the row's plain click does not also
                // open the reply popup.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(),
                        data.get(position).getMemberUserName(), holder.commentText, new PopUtil.ReplayListener() {
                            @Override
                            public void replay() {

                            }
                        }, new PopUtil.ReportLitener() {
                            @Override
                            public void report() {
                                // The report is built from the comment's id parsed as an int,
                                // anchored on xrv_list_default, with the remaining arguments
                                // passed exactly as written.
                                new PostReport(context, Integer.parseInt("" + data.get(position).getId()), ((Activity) context).findViewById(R.id.xrv_list_default), 8, "");
                            }
                        });
                return true;
            }
        });

        // Tapping the name or the avatar opens the author's profile by member id.
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context,resultBean.getMemberId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context,resultBean.getMemberId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so removals made by deleteComment lower the count before
        // the notify.
        return data.size();
    }
    //点击评论的At时，回调给外部
    public interface OnCommentAtClickListener {
        /**
         * Fired by the popup's @ tap. setCommentAt is the method that places a picked user into
         * that popup.
         */
        void atClick();
    }

    public interface OnCommentChildAtClickListener {
        /**
         * Fired by an @ tap inside a nested reply list. setOnCommentAtClick then routes the picked
         * user to that list's adapter.
         */
        void atChildClick();
    }
    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }
    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    //删除评论操作
    private void deleteComment(HB_JW_DynamicDetailCommentBean.ResultBean resultBean,int pos) {
        // The request body uses the CategoryIteam value read from SPUtil under "CATEGORIES_ID" and
        // a single FavoriteLists entry with type 5 and this comment's id. It is sent to
        // deleteFavorite.
        HashMap<String, Object> dateMap = new HashMap<>();
        dateMap.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        dateMap.put("FavoriteLists[0].FavoriteType",5);
        dateMap.put("FavoriteLists[0].id", resultBean.getId());
        dateMap.put("FavoriteLists[0].NewsRemoteCategoryId","");
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> simpleResultHBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult simpleResult) {
                // The toast shows whatever message the server returned, and the list is changed
                // without checking a status.
                HB_JW_ToastUtil.showToast(simpleResult.getMsg());
                TextView commentNumText = ((Activity)context).findViewById(R.id.mid_comment_num);
                List<HB_JW_DynamicDetailCommentBean.ResultBean.ReplysBean> replys = resultBean.getReplys();
                // The header counter drops by the comment and all of its replies. For example, a
                // count of 10 with a comment that has 3 replies becomes 6. The bean's reply count
                // is then zeroed.
                int commentNum = Integer.parseInt(commentNumText.getText().toString());
                int replysCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                commentNumText.setText((commentNum - 1 - replysCount) + "");
                // The bean is removed, not the index from bind time, which is stale once the list
                // has changed. The full notifyDataSetChanged makes every row rebind, so the
                // positions captured in click listeners are refreshed.
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };
        simpleResultHBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // On a retry request, the same bean and index are passed again, so the parameters
                // are rebuilt from the bean.
                deleteComment(resultBean,pos);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .deleteFavorite(dateMap)
                .subscribeWith(simpleResultHBJWDefaultDisposableSubscriber);
    }
    public HB_JW_IPosition getHBJWIPosition() {
        return HBJWIPosition;
    }

    /**
     * Must be called before any row's like icon is tapped, because each bind's click handler calls
     * the value stored here.
     */
    public void setHBJWIPosition(HB_JW_IPosition HBJWIPosition) {
        this.HBJWIPosition = HBJWIPosition;
    }
    public interface OnItemClickListener{
        void itemClick(int position);
    }
    /**
     * Only stores the listener in the public field; nothing is called when it is set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener =onItemClickListener;
    }

    public interface OnLongItemClickLitener{
        void longItemClick(CommenAdapter.ViewHolder viewHolder, int position);
    }
    /**
     * Only stores the listener in the public field for later use by the host.
     */
    public void setOnLongItemClickLitener(OnLongItemClickLitener onLongItemClickLitener){
        this.onLongItemClickLitener=onLongItemClickLitener;
    }
}

/*
 * Binds each comment or reply notification to one row of the shared item_mine_message layout. Each
 * row shows the sender's name and avatar, an optional picture, and the text with highlighted
 * topics and mentions. A click on a mention opens that member's profile through
 * LookUserActivityHBJW. Unlike the mention list, the time line is prefixed with a label chosen
 * from the bean's numeric type, and no click handlers are attached to the avatar or name.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的——评论
 */

public class MineMessageCommentAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MineMessageCommentAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * This is the caller's list, held by reference. getItemCount and onBindVH read it directly, so
     * it must not be null.
     */
    public List<HB_JW_MineMessageMemberReplyMessagesBean.ResultBean> data;

    public MineMessageCommentAdapterHBJW(Context context, List<HB_JW_MineMessageMemberReplyMessagesBean.ResultBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.item_mine_message , null));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int i) {
        // The shared layout's avatar row is only used by the like list, so it is hidden here on
        // every bind.
        holder.parentView.setVisibility(View.GONE);

        HB_JW_MineMessageMemberReplyMessagesBean.ResultBean resultBean = data.get(i);

        String addTime = resultBean.getAddTime();
        String addUserName = resultBean.getAddUserName();
        String addUserPhoto = resultBean.getAddUserPhoto();
        String content = resultBean.getContent();
        String picture = resultBean.getPicture();
        // The numeric type picks the label placed before the time further down.
        int type = resultBean.getType();

        if (!TextUtils.isEmpty(addUserName))
            holder.userName.setText(addUserName);
        else
            holder.userName.setText("");

        // An empty name or photo resets the view to the layout default.
        if (!TextUtils.isEmpty(addUserPhoto))
            HB_JW_GlideUtil.loadCircleImage(context , addUserPhoto , holder.userIcon);
        else
            holder.userIcon.setImageResource(R.drawable.ic_user);

        // The picture view becomes visible only when a URL exists and is hidden otherwise, so a
        // recycled row never keeps an earlier item's picture showing.
        if (!TextUtils.isEmpty(picture)){
            holder.imaIcon.setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(context , picture , holder.imaIcon);
        }else {
            holder.imaIcon.setVisibility(View.GONE);
        }

        // A new util is created on each bind. It builds the coloured spans, and the listener
        // registered below is attached to this same instance.
        HB_JW_WeiBoContentTextUtil textUtil = new HB_JW_WeiBoContentTextUtil();
        SpannableStringBuilder weiBoContent = textUtil.getWeiBoContent(content, context, holder.contentText, "#2db42a", "#66508cee");

        textUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String atString, int clickType) {
                // clickType 1: an @mention was clicked
                if (clickType == 1) {
                    // Mention targets come from the bean's member list, not from parsing the text.
                    // A null list makes the click a no-op.
                    List<HB_JW_MineMessageMemberReplyMessagesBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    if (callMemberLists == null)
                        return;
                    for (HB_JW_MineMessageMemberReplyMessagesBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                        // A member matches when "@" plus its nick equals the clicked text exactly;
                        // for example, nick "Ann" matches "@Ann". Only the first match is opened,
                        // and no match opens nothing.
                        if (("@"+callMemberList.getNick()).equals(atString)){
                            LookUserActivityHBJW.start(context , callMemberList.getMemberId());
                            break;
                        }
                    }
                }
            }
        });
        holder.contentText.setText(weiBoContent);

        // The string starts empty, so a type that is not listed below (for example 1 or 5) leaves
        // the whole time line blank, including the time itself.
        String timeString = "";

        // Each known type produces its label, then two spaces, then addTime. For example, type 3
        // with addTime "12:30" gives the video-comment label followed by "  12:30".
        if (type == 2){//评论了你的动态
            timeString = "评论了你的动态" + "  " + addTime;
        }else if (type == 3){//评论了你的视频
            timeString = "评论了你的视频"+ "  " + addTime;
        }else if (type == 6){//回复了你的动态的评论
            timeString = "回复了你的动态的评论"+ "  " + addTime;
        }else if (type == 7){//回复了你的视频的评论
            timeString = "回复了你的视频的评论"+ "  " + addTime;
        }else if (type == 8){//回复了你的评论
            timeString = "回复了你的评论"+ "  " + addTime;
        }else if (type == 10){//评论了你的回答
            timeString = "评论了你的回答"+ "  " + addTime;
        }else if (type == 11){//回复了回答的你的评论
            timeString = "回复了回答的你的评论"+ "  " + addTime;
        }
        // The avatar and name get no click handlers in this adapter.
        holder.timeText.setText(timeString);
    }

    /**
     * Caches the six views of one item_mine_message row, so binding avoids repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView contentText;
        public final TextView timeText;
        public final NiceImageView imaIcon;
        public final LinearLayout parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            contentText = itemView.findViewById(R.id.content_text);
            timeText = itemView.findViewById(R.id.time_text);
            imaIcon = itemView.findViewById(R.id.ima_icon);
            parentView = itemView.findViewById(R.id.parent_view);
        }
    }
}

/*
 * Binds each @-mention notification to one row of the shared item_mine_message layout. Each row
 * shows the sender's avatar, name and time, an optional picture, and the message text with topics
 * and mentions highlighted. onBindVH reads one ResultBean from the list given to the constructor
 * and fills the ViewHolder's views. It then attaches click handlers that open
 * LookUserActivityHBJW, either for the sender or for a mentioned member. The list is held by
 * reference, so code that changes it has to notify the adapter through the usual RecyclerView
 * calls.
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
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageAtBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的——@
 */

public class MineMessageAtAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MineMessageAtAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * This is the same list object the caller passed in. getItemCount and onBindVH read it
     * directly, so it must not be null.
     */
    public List<HB_JW_MineMessageAtBean.ResultBean> data;

    public MineMessageAtAdapterHBJW(Context context, List<HB_JW_MineMessageAtBean.ResultBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each row inflates item_mine_message, a layout this adapter shares with the comment and
        // like adapters.
        return new ViewHolder(View.inflate(context , R.layout.item_mine_message , null));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int i) {
        // In the like list, the shared layout's parent_view row holds liker avatars. Mention rows
        // never use it, so it is hidden on every bind.
        holder.parentView.setVisibility(View.GONE);

        HB_JW_MineMessageAtBean.ResultBean resultBean = data.get(i);

        String addTime = resultBean.getAddTime();
        String addUserName = resultBean.getAddUserName();
        String addUserPhoto = resultBean.getAddUserPhoto();
        String content = resultBean.getContent();
        String picture = resultBean.getPicture();

        // An empty photo or name resets that view to the layout default.
        if (!TextUtils.isEmpty(addUserPhoto))
            HB_JW_GlideUtil.loadCircleImage(context , addUserPhoto , holder.userIcon);
        else
            holder.userIcon.setImageResource(R.drawable.ic_user);

        if (!TextUtils.isEmpty(addUserName))
            holder.userName.setText(addUserName);
        else
            holder.userName.setText("");

        // The picture view is shown only when a URL exists and is hidden otherwise, so a recycled
        // row does not keep the previous item's picture visible.
        if (!TextUtils.isEmpty(picture)){
            HB_JW_GlideUtil.loadImage(context , picture ,holder.imaIcon);
            holder.imaIcon.setVisibility(View.VISIBLE);
        }else {
            holder.imaIcon.setVisibility(View.GONE);
        }

        // A new util is created on each bind. It builds the spanned text in the two given colours
        // and also holds the click listener registered below, so the listener goes on the same
        // instance that produced the spans.
        HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
        SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(content, context, holder.contentText, "#2db42a", "#66508cee");

        weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String atString, int type) {
                // type 1: an @mention was clicked
                if (type == 1) {

                    // Mentioned members come from the bean, not from the text itself. A null list
                    // makes the click do nothing.
                    List<HB_JW_MineMessageAtBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    if (callMemberLists == null){
                        return;
                    }

                    // A member matches only when "@" plus its nick equals the clicked string
                    // exactly; for example, nick "Ann" matches "@Ann". The first match is opened
                    // and later members with the same nick are ignored. If nothing matches,
                    // nothing opens.
                    for (HB_JW_MineMessageAtBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                        if (("@"+callMemberListsBean.getNick()).equals(atString)) {
                            LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                            break;
                        }
                    }
                }
            }
        });
        holder.contentText.setText(weiBoContent);

        // The time is set as it comes, with no empty check, unlike the name.
        holder.timeText.setText(addTime);

        // Both the avatar and the name open the sender's profile, using getAddUserId on the bean
        // captured in this bind.
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context , resultBean.getAddUserId());
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivityHBJW.start(context , resultBean.getAddUserId());
            }
        });
    }


    /**
     * Looks up and keeps the views of one item_mine_message row, so each bind reuses them without
     * calling findViewById again.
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

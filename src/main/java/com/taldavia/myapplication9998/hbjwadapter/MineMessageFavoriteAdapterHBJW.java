/*
 * Binds like notifications to rows of the shared item_mine_message layout. Each row shows the
 * liker's avatar, name and time, the content text and an optional picture. When more than one
 * member liked the same content, the text gets a count prefix. The row's parent_view is then
 * rebuilt on every bind with up to three tappable liker avatars, each opening
 * LookUserActivityHBJW. When there are more than three likers, a "more" icon is added that opens
 * ThumpUpActivityHBJW for that content. The avatar and name of the main liker open their profile
 * as well.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageThumpUpBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ThumpUpActivityHBJW;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的——点赞
 */

public class MineMessageFavoriteAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MineMessageFavoriteAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * This is the caller's list, held by reference. It must be non-null, because getItemCount and
     * onBindVH read it directly.
     */
    public List<HB_JW_MineMessageThumpUpBean.ResultBean> data;

    public MineMessageFavoriteAdapterHBJW(Context context, List<HB_JW_MineMessageThumpUpBean.ResultBean> list) {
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
        HB_JW_MineMessageThumpUpBean.ResultBean resultBean = data.get(i);

        String addTime = resultBean.getAddTime();
        String addUserName = resultBean.getAddUserName();
        String addUserPhoto = resultBean.getAddUserPhoto();
        String content = resultBean.getContent();
        String picture = resultBean.getPicture();
        // memberList holds the likers, each with a photo and a memberId. memberListCount is the
        // total, and it drives both the text prefix and whether the avatar row appears.
        List<HB_JW_MineMessageThumpUpBean.ResultBean.MemberListBean> memberList = resultBean.getMemberList();
        int memberListCount = resultBean.getMemberListCount();

        // With more than one liker, the content gets a count prefix; for example, a count of 5
        // gives "等5人" followed by the content. A count of 0 or 1 shows the content alone. The
        // content is plain text here, with no topic or mention spans.
        if (memberListCount > 1){
            holder.contentText.setText("等"+memberListCount+"人"+content);
        }else {
            holder.contentText.setText(content);
        }

        // The picture is made visible only when a URL exists and is hidden otherwise, so recycled
        // rows do not keep a stale picture visible.
        if (!TextUtils.isEmpty(picture)){
            holder.imaIcon.setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(context , picture , holder.imaIcon);
        }else {
            holder.imaIcon.setVisibility(View.GONE);
        }

        // An empty photo, name or time resets that view to the layout default.
        if (!TextUtils.isEmpty(addUserPhoto))
            HB_JW_GlideUtil.loadCircleImage(context , addUserPhoto , holder.userIcon);
        else
            holder.userIcon.setImageResource(R.drawable.ic_user);
        if (!TextUtils.isEmpty(addUserName))
            holder.userName.setText(addUserName);
        else
            holder.userName.setText("");
        if (!TextUtils.isEmpty(addTime))
            holder.timeText.setText(addTime);
        else
            holder.timeText.setText("");

        // The avatar row appears only when the count is above 1. The count and the list are
        // checked separately, so a count of 2 with a null or empty list shows an empty row.
        if (memberListCount > 1){
            holder.parentView.setVisibility(View.VISIBLE);
            // Holders are recycled, so the views added on an earlier bind are removed first;
            // without this, avatars would pile up across binds.
            holder.parentView.removeAllViews();
            if (memberList!=null&&memberList.size()>0){
                // More than three likers gives the first three avatars plus a "more" icon; three
                // or fewer gives one avatar per member. For example, 5 members produce 3 avatars
                // and the icon, while 2 members produce 2 avatars.
                if (memberList.size()>3){
                    for (int j = 0 ; j < 3 ; j++){
                        CircleImageView circleImageView = new CircleImageView(context);
                        // The right padding is 15 pixels, not dp, and spaces the avatars apart.
                        // Each avatar is 40dp, converted to pixels by HB_JW_ScreenTools.
                        circleImageView.setPadding(0 , 0 , 15 , 0);
                        circleImageView.setLayoutParams(new ViewGroup.LayoutParams(HB_JW_ScreenTools.instance(context).dip2px(40),HB_JW_ScreenTools.instance(context).dip2px(40)));
                        HB_JW_GlideUtil.loadCircleImage(context ,memberList.get(j).getPhoto() , circleImageView);
                        holder.parentView.addView(circleImageView);
                        // j is copied into a final local because the anonymous listener can only
                        // capture effectively final variables. The member is looked up from
                        // memberList again at click time.
                        final int finalI = j;
                        circleImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LookUserActivityHBJW.start(context , memberList.get(finalI).getMemberId());
                            }
                        });
                    }
                    // A 20dp icon follows the three avatars. Tapping it opens ThumpUpActivityHBJW
                    // with this item's contentId and type, and 0 as the last argument.
                    ImageView imageView= new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(HB_JW_ScreenTools.instance(context).dip2px(20),HB_JW_ScreenTools.instance(context).dip2px(20)));
                    imageView.setImageResource(R.drawable.ic_message_thump_more);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ThumpUpActivityHBJW.start(context , resultBean.getContentId() , resultBean.getType() , 0);
                        }
                    });
                    holder.parentView.addView(imageView);
                }else {
                    // The loop variable is effectively final for each iteration, so each listener
                    // captures its own member directly.
                    for (HB_JW_MineMessageThumpUpBean.ResultBean.MemberListBean memberListBean : memberList) {
                        CircleImageView circleImageView = new CircleImageView(context);
                        circleImageView.setPadding(0 , 0 , 15 , 0);
                        circleImageView.setLayoutParams(new ViewGroup.LayoutParams(HB_JW_ScreenTools.instance(context).dip2px(40),HB_JW_ScreenTools.instance(context).dip2px(40)));
                        HB_JW_GlideUtil.loadCircleImage(context , memberListBean.getPhoto() , circleImageView);
                        holder.parentView.addView(circleImageView);
                        circleImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LookUserActivityHBJW.start(context , memberListBean.getMemberId());
                            }
                        });
                    }
                }
            }
        }else {
            holder.parentView.setVisibility(View.GONE);
        }

        // Tapping the main liker's avatar or name opens that user's profile via getAddUserId from
        // this bind's bean.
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
     * Holds the views of one item_mine_message row. parentView is the LinearLayout that receives
     * the avatars built in onBindVH.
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

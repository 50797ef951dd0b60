/*
 * Binds HB_JW_VideoCollecBean.ResultBean rows into a RecyclerView, showing each entry's user name
 * and avatar, add time, rounded cover picture and description. onCreateViewHolder inflates
 * item_user_commnet_video and ViewHolder caches its views; onBindViewHolder fills them and sets no
 * click handling, so the adapter only displays data.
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
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class MineCommentVideoAdapter extends RecyclerView.Adapter<MineCommentVideoAdapter.ViewHolder> {

    public Context context;
    public List<HB_JW_VideoCollecBean.ResultBean> data;

    public MineCommentVideoAdapter(Context context, List<HB_JW_VideoCollecBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null; the list is held by reference, so changes to it need a notify
        // call from the caller.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All five values are read up front and then each is checked for empty on its own.
        HB_JW_VideoCollecBean.ResultBean resultBean = data.get(position);
        String userName = resultBean.getUserName();
        String userPhoto = resultBean.getUserPhoto();
        String addTime = resultBean.getAddTime();
        String coverPictureUrl = resultBean.getCoverPictureUrl();
        String descrition = resultBean.getDescrition();
        // Each field is set when non-empty. An empty value resets what a recycled row showed
        // before to the layout default.
        if(!TextUtils.isEmpty(userName)){
            holder.userName.setText(userName);
        } else {
            holder.userName.setText("");
        }
        if(!TextUtils.isEmpty(userPhoto)){
            // The avatar uses the circle loader, with ic_user as the local fallback.
            HB_JW_GlideUtil.loadCircleImage(context,userPhoto,holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        if(!TextUtils.isEmpty(addTime)){
            holder.userTime.setText(addTime);
        } else {
            holder.userTime.setText("");
        }
        if(!TextUtils.isEmpty(coverPictureUrl)){
            // The cover goes through loadRoundCircleImage with 8 as its corner argument;
            // ic_video_place stands in when there is no URL.
            HB_JW_GlideUtil.loadRoundCircleImage(context,coverPictureUrl,holder.contentIma,8);
        } else {
            holder.contentIma.setImageResource(R.drawable.ic_video_place);
        }
        if(!TextUtils.isEmpty(descrition)){
            holder.contentTitle.setText(descrition);
        } else {
            holder.contentTitle.setText("");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_user_commnet_video,null));
    }

    /**
     * Looks up the row's views by id once per inflated row, so later binds reuse the same
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userIcon;
        public final TextView userName;
        public final TextView userTime;
        public final ImageView deleteIma;
        public final TextView content;
        public final LinearLayout commentLine;
        public final ImageView contentIma;
        public final TextView contentTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userTime = itemView.findViewById(R.id.user_time);
            deleteIma = itemView.findViewById(R.id.delete_ima);
            content = itemView.findViewById(R.id.content);
            commentLine = itemView.findViewById(R.id.comment_line);
            contentIma = itemView.findViewById(R.id.content_ima);
            contentTitle = itemView.findViewById(R.id.content_title);
        }
    }
}

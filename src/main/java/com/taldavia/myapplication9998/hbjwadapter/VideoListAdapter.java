/*
 * Feeds a RecyclerView of video entries, each row showing a cover image, the uploader's round
 * avatar, a like count and icon, and an optional description. Rows whose member id the user info
 * singleton reports as self also get a delete control. Tapping it asks the remote repository to
 * delete that video, and on a status code of 200 the adapter shows a toast, removes the entry from
 * its list and redraws. Taps elsewhere on a row go to a listener the host sets, which receives the
 * bound position.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDeleBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    public Context context;
    /**
     * Stored as the caller's own list reference, so the removal in deleteVideo also changes the
     * caller's list.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    /**
     * May stay null, and row taps are then ignored.
     */
    public VideoListAdapter.OnItemClickListener onItemClickListener;

    public VideoListAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(VideoListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HB_JW_VideoListBean.ResultBean.ListBean bean = data.get(position);

        if (!TextUtils.isEmpty(bean.getFavoriteCnt() + "")) {
            holder.likeText.setText(bean.getFavoriteCnt() + "");
        }

        // Clearing the drawable when there is no URL keeps a recycled holder from showing the
        // previous row's cover. The avatar branch below does the same.
        if (!TextUtils.isEmpty(bean.getCoverPictureUrl())) {
            HB_JW_GlideUtil.loadImage(context, bean.getCoverPictureUrl(), holder.videoIma);
        } else {
            holder.videoIma.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(bean.getUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, bean.getUserPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageDrawable(null);
        }

        // The liked drawable is used when the favorite flag is set, and the other drawable
        // otherwise.
        if (bean.isIsFavorite()) {
            holder.likeIma.setImageResource(R.drawable.like);
        } else {
            holder.likeIma.setImageResource(R.drawable.ic_news_like);
        }

        // GONE rather than INVISIBLE, so a row with no description takes no space for it.
        if (!TextUtils.isEmpty(bean.getDescrition())) {
            holder.desText.setText(bean.getDescrition());
            holder.desText.setVisibility(View.VISIBLE);
        } else {
            holder.desText.setVisibility(View.GONE);
        }
        // The delete control is shown only for the current user's own videos.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(bean.getMemberId())) {
            holder.userDelete.setVisibility(View.VISIBLE);
        } else {
            holder.userDelete.setVisibility(View.GONE);

        }
        // Listeners are set again on each bind, so a recycled holder reports the position of its
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        holder.userDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteVideo(position);
            }
        });
    }

    private void deleteVideo(int position) {
        // The bean is captured before the request, so when the response arrives the same object is
        // removed by identity rather than by index.
        final HB_JW_VideoListBean.ResultBean.ListBean bean = data.get(position);
        HB_JW_RemoteRepository.getInstance().deleteMineVideo(bean.getId()).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDeleBean>() {
            @Override
            public void success(HB_JW_VideoDeleBean videoDeleBean) {
                // Only a non-null response with status code 200 counts as success; any other
                // result does nothing.
                if (videoDeleBean != null && videoDeleBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(context.getResources().getString(R.string.delete_success));
                    // remove returns false if the entry is already gone, and the list is then not
                    // redrawn.
                    if (data.remove(bean)) {
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row is inflated from the same item layout, since there is only one view type.
        View view = View.inflate(context, R.layout.item_home_video_list, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the six child views once per inflated row, so binding only updates their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoIma;
        public final ImageView likeIma;
        public final ImageView userIcon;
        public final TextView likeText;
        public final TextView desText;
        public final ImageView userDelete;

        public ViewHolder(@NonNull View view) {
            super(view);
            videoIma = view.findViewById(R.id.video_ima);
            likeIma = view.findViewById(R.id.like_ima);
            userIcon = view.findViewById(R.id.user_icon);
            likeText = view.findViewById(R.id.like_text);
            desText = view.findViewById(R.id.des_text);
            userDelete = view.findViewById(R.id.user_delete);
        }
    }

    /**
     * Implemented by the host to react when a row is tapped.
     */
    public interface OnItemClickListener {
        public void itemClick(int position);
    }
}

/*
 * Shows a list of collected videos as RecyclerView rows, each with a cover image, title, like
 * count and view count taken from one HB_JW_VideoCollecBean.ResultBean. The caller passes the
 * context and the list, and the adapter keeps that list reference, so the caller's later changes
 * show after a notify call. Taps on a row go to an optional listener, which receives the row
 * position.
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

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

public class CollecVideoAdapter extends RecyclerView.Adapter<CollecVideoAdapter.ViewHolder> {

    public Context context;
    public List<HB_JW_VideoCollecBean.ResultBean> data;
    /**
     * Optional. It stays null until setOnItemClickListener is called, and taps do nothing while it
     * is null.
     */
    public OnItemClickListener onItemClickListener;

    public CollecVideoAdapter(Context context, List<HB_JW_VideoCollecBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HB_JW_VideoCollecBean.ResultBean bean = data.get(position);

        // Each field is written only when it is non-empty. An empty title or cover clears what the
        // reused holder showed before.
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
        // The like and view counts are turned into text by concatenation before the check, and
        // neither of these two has an else branch.
        String likeNumber = "" + bean.getThumbsUpCnt();
        if (!TextUtils.isEmpty(likeNumber)) {
            holder.likeText.setText(likeNumber + "");
        }
        String playNumber = "" + bean.getSeeCnt();
        if (!TextUtils.isEmpty(playNumber)) {
            holder.playText.setText(playNumber + "");
        }
        String picture = bean.getCoverPictureUrl();
        // A URL goes through HB_JW_GlideUtil. Without one, clearing through Glide cancels any load
        // still running for the previous item before the placeholder is set, so a late image
        // cannot replace it.
        if (!TextUtils.isEmpty(picture)) {
            HB_JW_GlideUtil.loadImage(context, picture, holder.videoIma);
        } else {
            Glide.with(context).clear(holder.videoIma);
            holder.videoIma.setImageResource(R.drawable.ic_video_place);
        }
        // A new listener is attached on each bind. It reports the position passed to this bind and
        // reads onItemClickListener at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    onItemClickListener.ItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without a parent view.
        ViewHolder holder=new ViewHolder(View.inflate(context, R.layout.item_collec_video,null));
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final ImageView videoIma;
        public final TextView likeText;
        public final TextView playText;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma = itemView.findViewById(R.id.video_ima);
            likeText = itemView.findViewById(R.id.like_text);
            playText = itemView.findViewById(R.id.play_text);
            title = itemView.findViewById(R.id.title);
        }
    }
    public interface OnItemClickListener{
        void ItemClick(int position);
    }
}

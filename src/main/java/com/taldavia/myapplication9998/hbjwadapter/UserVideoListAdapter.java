/*
 * Shows a member's videos as cover images with a view count, and lets the host react to row taps
 * through OnItemClickListener. The owner can also delete their own videos. Delete asks for
 * confirmation in an AlertDialog, then calls the remote delete; only a response with status code
 * 200 removes the item from data and redraws the list.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDeleBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;

import java.util.List;

public class UserVideoListAdapter extends RecyclerView.Adapter<UserVideoListAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    /**
     * Optional; a null listener makes row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public UserVideoListAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, as size() is called directly.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HB_JW_VideoListBean.ResultBean.ListBean listBean = data.get(position);
        if (!TextUtils.isEmpty(listBean.getSeeCnt()+"")){
            // The count is turned into text by string concatenation before it is set.
            holder.likeText.setText(listBean.getSeeCnt()+"");
        }
        if (!TextUtils.isEmpty(listBean.getCoverPictureUrl())){
            HB_JW_GlideUtil.loadImage(context,listBean.getCoverPictureUrl(),holder.videoIma);
        }else {
            // Clearing the drawable keeps a recycled row from showing the previous video's cover
            // when this one has none.
            holder.videoIma.setImageDrawable(null);
        }
        //是本人的视频 添加删除按钮
        if (HB_JW_UserInfoUtil.getInstance().isSelf(listBean.getMemberId())){
            holder.userDelete.setVisibility(View.VISIBLE);
        }else {
            holder.userDelete.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and capture the position given to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.userDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion only starts from the confirm button; cancel just dismisses the dialog.
                AlertDialog.Builder alert = new AlertDialog.Builder(context)
                        .setMessage("确认删除此条视频吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //删除视频
                                deleteVideo(position);

                            }
                        });
                alert.create().show();
            }
        });

    }

    /**
     * The item is fetched once before the request and removed by object on success, so a list that
     * changed while the request ran still loses the right entry.
     */
    private void deleteVideo(final int position) {
        final HB_JW_VideoListBean.ResultBean.ListBean item = data.get(position);
        HB_JW_RemoteRepository.getInstance().deleteMineVideo(item.getId())
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDeleBean>() {
            @Override
            public void success(HB_JW_VideoDeleBean hb_jw_videoDeleBean) {
                // A null response is ignored and no message is shown.
                if (hb_jw_videoDeleBean == null){
                    return;
                }
                // Any status other than 200 leaves the list unchanged and shows no toast.
                if (hb_jw_videoDeleBean.getStatusCode()==200){
                    HB_JW_ToastUtil.showToast(context.getResources().getString(R.string.delete_success));
                    data.remove(item);
                    // The whole list is redrawn, which also rebinds every row so their captured
                    // positions match the shortened list.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the item layout's root layout_ attributes are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_home_video_list,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final ImageView videoIma;
        public final ImageView likeIma;
        public final TextView likeText;
        public final ImageView userDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma = (ImageView) itemView.findViewById(R.id.video_ima);
            likeIma = (ImageView) itemView.findViewById(R.id.like_ima);
            likeText = (TextView) itemView.findViewById(R.id.like_text);
            userDelete = (ImageView) itemView.findViewById(R.id.user_delete);
        }
    }

    /**
     * Receives the adapter position of the tapped row, as captured at bind time.
     */
    public interface OnItemClickListener{
        void itemClick(int position);
    }
}

/*
 * Shows a member's videos as cover tiles with a view count. Taps are reported by position to an
 * optional OnItemClickListener. When HB_JW_UserInfoUtil says memberId is the current user, each
 * tile shows a delete icon. Deleting asks for confirmation, calls deleteMineVideo on
 * HB_JW_RemoteRepository, and only after a 200 status removes the item from the shared list and
 * redraws all rows. memberId stays 0 until setIsSelf sets it.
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

public class MineVideoZuopinListAdapter extends RecyclerView.Adapter<MineVideoZuopinListAdapter.ViewHolder> {

    public Context context;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * This is the id of the member whose videos are listed. Every bind checks it against the
     * current user to show or hide the delete icon.
     */
    public int memberId;

    public MineVideoZuopinListAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Redraws all rows, so delete icons that are already bound follow the new id.
     */
    public void setIsSelf(int memberId){
        this.memberId = memberId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context , R.layout.item_mine_video_zuopin , null));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Appending "" turns the count into text, so setText never reads a numeric value as a
        // string resource id.
        holder.playNum.setText(data.get(position).getSeeCnt()+"");

        // An empty cover URL skips the image load entirely.
        if (!TextUtils.isEmpty(data.get(position).getCoverPictureUrl()))
            HB_JW_GlideUtil.loadImage(context , data.get(position).getCoverPictureUrl() , holder.videoCoverIma);

        if (HB_JW_UserInfoUtil.getInstance().isSelf(memberId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        }else {
            holder.deleteIma.setVisibility(View.GONE);
        }

        // The position is the one captured at bind time. With no listener set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null)
                    onItemClickListener.itemClick(position);
            }
        });

        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the positive button; the negative button just closes the
                // dialog.
                new AlertDialog.Builder(context).setMessage("确认删除当前视频？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteVideo(position);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    /**
     * 删除视频
     */
    private void deleteVideo(final int adapterPosition) {
        // The item is taken before the request, so the removal on success goes by object rather
        // than by index.
        final HB_JW_VideoListBean.ResultBean.ListBean item = data.get(adapterPosition);
        HB_JW_RemoteRepository.getInstance().deleteMineVideo(item.getId())
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDeleBean>(){
                    @Override
                    public void success(HB_JW_VideoDeleBean videoDeleBean) {
                        // Only a non-null response with statusCode 200 removes the item and shows
                        // the success toast. Any other result leaves the list as it was.
                        if (videoDeleBean!=null&&videoDeleBean.getStatusCode()==200){
                            HB_JW_ToastUtil.showToast(context.getResources().getString(R.string.delete_success));
                            data.remove(item);
                            // Rebinding every row also refreshes the positions captured by the
                            // click handlers after the removal.
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView videoCoverIma;
        public final TextView playNum;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoCoverIma = itemView.findViewById(R.id.video_cover_ima);
            playNum = itemView.findViewById(R.id.play_num);
            deleteIma = itemView.findViewById(R.id.delete_ima);
        }
    }

    /**
     * Receives the adapter position of the tapped tile, as captured in onBindViewHolder.
     */
    public interface OnItemClickListener{
        void itemClick(int position);
    }
}

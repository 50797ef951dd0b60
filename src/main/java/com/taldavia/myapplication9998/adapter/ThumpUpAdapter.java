/*
 * Lists members who gave a thumbs-up, each row showing avatar, nickname, remark and a follow
 * toggle, with the toggle hidden on the current user's own row. A tap sends the member id to
 * RemoteRepository.focuseUser. On success, the direction is chosen from the bean's
 * memberFollowState at that moment: 1 (not followed) becomes 2 or 3, and 2 or 3 becomes 1. The row
 * text is updated only while the holder still shows that bean, and an EventBus Message "addFocus"
 * or "deleteFocus" is posted. xianghuIds and each listener's isXianghu remember a dropped mutual
 * follow, so following again restores state 3 rather than 2.
 */
package com.taldavia.myapplication9998.adapter;

import android.annotation.SuppressLint;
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
import com.taldavia.myapplication9998.bean.FocusBean;
import com.taldavia.myapplication9998.bean.MemberThumbsUpMoreBean;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.util.UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThumpUpAdapter extends BaseRecyclerAdapter<ThumpUpAdapter.ViewHolder> {


    public List<MemberThumbsUpMoreBean.ResultBean> data;
    public Context context;
    /**
     * One map is shared by all rows; each tap clears it and puts only the FollowMemberid entry.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();
    // memberIds whose mutual follow was cancelled in this list
    private final HashSet<Object> xianghuIds = new HashSet<>();

    public ThumpUpAdapter(Context context, List<MemberThumbsUpMoreBean.ResultBean> result) {
        this.context = context;
        this.data = result;
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list given to the constructor must not be null.
        return data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final MemberThumbsUpMoreBean.ResultBean resultBean = data.get(position);
        // Success callbacks compare against this to tell whether the holder was recycled to
        // another member before the response arrived.
        holder.boundBean = resultBean;
        if (!TextUtils.isEmpty(resultBean.getPhoto())) {
            GlideUtil.loadCircleImage(context, resultBean.getPhoto(), holder.userIcon);
        } else {
            // Clearing cancels any pending Glide load for the previous member, so a late result
            // cannot overwrite the default icon.
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        if (!TextUtils.isEmpty(resultBean.getNick())) {
            holder.userName.setText(resultBean.getNick());
        } else {
            holder.userName.setText("");
        }

        if (!TextUtils.isEmpty(resultBean.getRemark())) {
            holder.userIntor.setText(resultBean.getRemark());
        } else {
            holder.userIntor.setText("");
        }

        if (UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())) {//本人不要关注按钮
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // A state other than 1, 2 or 3 changes neither text nor selection, leaving what a
            // recycled row showed before.
            if (resultBean.getMemberFollowState() == 1) {//未关注
                holder.focusText.setText("关注");
                holder.focusText.setSelected(false);
            } else {
                if (resultBean.getMemberFollowState() == 2) {//已关注
                    holder.focusText.setText("已关注");
                    holder.focusText.setSelected(true);
                } else {
                    if (resultBean.getMemberFollowState() == 3) {//相互关注
                        holder.focusText.setText("相互关注");
                        holder.focusText.setSelected(true);
                    }

                }
            }
        }
        /**
         * 隐藏删除按钮
         */

        holder.deleteFens.setVisibility(View.GONE);
        // A new listener, and with it a new isXianghu, is created on every bind and replaces the
        // previous one.
        holder.focusText.setOnClickListener(new View.OnClickListener() {

            // Belongs to this listener only. It records that an unfollow started from mutual (3),
            // so following again restores 3 instead of 2. It starts from xianghuIds, so a new
            // listener made when the row is rebound still knows it.
            public boolean isXianghu = xianghuIds.contains(resultBean.getMemberId());

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                focusMap.clear();
                focusMap.put("FollowMemberid", resultBean.getMemberId());
                RemoteRepository.getInstance().focuseUser(focusMap)
                        .subscribeWith(new DefaultDisposableSubscriber<FocusBean>() {
                            @Override
                            public void success(FocusBean focusBean) {
                                ToastUtil.showToast(focusBean.getMsg());
                                // If the holder now shows another member, the bean's state is
                                // still updated but its text is left alone; the next bind redraws
                                // it from that state.
                                boolean shown = holder.boundBean == resultBean;
                                // Example: state 3, tap, then isXianghu becomes true and the state
                                // becomes 1 showing 关注; tap again, and the state goes back to 3
                                // showing 相互关注 instead of 2.
                                if (resultBean.getMemberFollowState() == 1) {
                                    if (isXianghu) {
                                        if (shown) holder.focusText.setText("相互关注");
                                        resultBean.setMemberFollowState(3);
                                    } else {
                                        resultBean.setMemberFollowState(2);
                                        if (shown) holder.focusText.setText("已关注");
                                    }
                                    if (shown) holder.focusText.setSelected(true);

                                    // A Message with text addFocus goes on the default EventBus
                                    // after each successful follow.
                                    Message msg = new Message();
                                    msg.setStr("addFocus");
                                    EventBus.getDefault().post(msg);


                                } else if (resultBean.getMemberFollowState() == 2 || resultBean.getMemberFollowState() == 3) {

                                    // This check must come before the state is overwritten with 1,
                                    // or the mutual status would be lost.
                                    if (resultBean.getMemberFollowState() == 3) {
                                        isXianghu = true;
                                        xianghuIds.add(resultBean.getMemberId());
                                    }
                                    resultBean.setMemberFollowState(1);
                                    if (shown) holder.focusText.setText("关注");
                                    if (shown) holder.focusText.setSelected(false);

                                    // A Message with text deleteFocus is posted after each
                                    // successful unfollow.
                                    Message msg = new Message();
                                    msg.setStr("deleteFocus");
                                    EventBus.getDefault().post(msg);
                                }
                            }
                        });
            }
        });

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // A null parent drops item_focus's root layout parameters.
        return new ViewHolder(View.inflate(context, R.layout.item_focus, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens;
        public final ImageView enterSelf;
        /**
         * Package-private, and set only in onBindVH.
         */
        MemberThumbsUpMoreBean.ResultBean boundBean;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userIntor = (TextView) itemView.findViewById(R.id.user_intor);
            focusText = (TextView) itemView.findViewById(R.id.focuse_text);
            deleteFens = (ImageView) itemView.findViewById(R.id.delete_fens);
            enterSelf = (ImageView) itemView.findViewById(R.id.enter_self);

        }
    }
}

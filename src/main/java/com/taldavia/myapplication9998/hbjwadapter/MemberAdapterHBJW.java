/*
 * Shows members as rows with an avatar, a nickname, a remark and a follow button whose text and
 * selected state follow memberFollowState (1 not followed, 2 followed, 3 mutual). The current
 * user's own row hides the button and shows an enter icon instead. A tap sends a follow request
 * through the shared focusMap. On success, the bean's state is flipped between not followed and
 * followed or mutual. xianghuIds remembers members whose mutual follow was cancelled, so a later
 * re-follow restores state 3 instead of 2.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

// 会员列表
public class MemberAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MemberAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_FocusAndFensBean.ResultBean> data;

    public MemberAdapterHBJW(Context context, List<HB_JW_FocusAndFensBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return data.size();
    }

    /**
     * One request map shared by all rows. Each tap clears it and puts in a single FollowMemberid
     * entry before sending.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();

    // memberIds whose mutual follow was cancelled in this list
    private final HashSet<Object> xianghuIds = new HashSet<>();

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_FocusAndFensBean.ResultBean memberFansListBean = data.get(position);

        // An empty photo, nick or remark resets the reused row's view to the layout default.
        if (!TextUtils.isEmpty(memberFansListBean.getPhoto())) {// 用户头像显示
            HB_JW_GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }

        if (!TextUtils.isEmpty(memberFansListBean.getNick())) {
            holder.userName.setText(memberFansListBean.getNick());// 用户名
        } else {
            holder.userName.setText("");
        }

        if (!TextUtils.isEmpty(memberFansListBean.getRemark())) {
            holder.userIntor.setText(memberFansListBean.getRemark());// 用户简介
        } else {
            holder.userIntor.setText("");
        }
        // true 为自己
        if (HB_JW_UserInfoUtil.getInstance().isSelf(memberFansListBean.getMemberId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);

            // A state other than 1, 2 or 3 leaves the button text and selection from whichever row
            // last used this holder.
            if (memberFansListBean.getMemberFollowState() == 1) {// 未关注
                holder.focusText.setText("关注");// 关注
                holder.focusText.setSelected(false);
            } else if (memberFansListBean.getMemberFollowState() == 2) { // 已关注
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 3) { // 相互关注
                holder.focusText.setText("相互关注");// 关注
                holder.focusText.setSelected(true);
            }
        }

        // A rebind overwrites the tag with the new bean, which is how the success callback tells
        // whether this holder has moved on to another member.
        holder.focusText.setTag(memberFansListBean);
        holder.focusText.setOnClickListener(new View.OnClickListener() {
            // Belongs to the listener, which is created anew on every bind. It starts from
            // xianghuIds, so a mutual follow cancelled before a rebind is still remembered.
            public boolean isXianghu = xianghuIds.contains(memberFansListBean.getMemberId());

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // 关注接口
                focusMap.clear();
                // The key is the name sent to the follow request. The value is the tapped member's
                // memberId.
                focusMap.put("FollowMemberid", memberFansListBean.getMemberId());// 对象memberId
                HB_JW_RemoteRepository.getInstance().focuseUser(focusMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                    @Override
                    public void success(HB_JW_FocusBean bean) {
                        HB_JW_ToastUtil.showToast(bean.getMsg());
                        // Branches on the bean's state when the response arrives, not when the tap
                        // happened. Only a success response changes the bean, and the button too
                        // while this row still shows that bean.
                        boolean bound = holder.focusText.getTag() == memberFansListBean;
                        // Trace for a mutual follow: a tap while the state is 3 stores the id and
                        // sets the state to 1, showing "关注". A second tap then finds the state at
                        // 1 with isXianghu true, sets the state to 3, and shows "相互关注".
                        if (memberFansListBean.getMemberFollowState() == 1) { // 当前是未关注状态
                            // 刷新列表中的某个对象的内容
                            if (isXianghu) { // 之前是相互关注
                                if (bound) holder.focusText.setText("相互关注");
                                memberFansListBean.setMemberFollowState(3);
                            } else {
                                memberFansListBean.setMemberFollowState(2);
                                if (bound) holder.focusText.setText("已关注");
                            }
                            if (bound) holder.focusText.setSelected(true);

                        } else if (memberFansListBean.getMemberFollowState() == 2 || memberFansListBean.getMemberFollowState() == 3) { // 当前是已关注状态
                            if (memberFansListBean.getMemberFollowState() == 3) {
                                isXianghu = true;
                                // Adding the same id again has no effect, since xianghuIds is a
                                // set. Ids are never removed from it, so once a member has been
                                // mutual, re-following them restores the mutual state.
                                xianghuIds.add(memberFansListBean.getMemberId());
                            }
                            // Whether the state was 2 or 3, a successful tap here always ends with
                            // the member marked as not followed.
                            memberFansListBean.setMemberFollowState(1);
                            if (bound) {
                                holder.focusText.setText("关注");// 关注
                                holder.focusText.setSelected(false);
                            }
                        }
                    }
                });
            }
        });
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the root's layout params are not applied here.
        View inflate = View.inflate(context, R.layout.item_member, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView enterSelf;
        public final TextView focusText;
        public final TextView userIntor;
        public final TextView userName;
        public final CircleImageView userIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            this.userName = (TextView) itemView.findViewById(R.id.user_name);
            this.userIntor = (TextView) itemView.findViewById(R.id.user_intor);
            this.focusText = (TextView) itemView.findViewById(R.id.focuse_text);
            this.enterSelf = (ImageView) itemView.findViewById(R.id.enter_self);
        }
    }
}

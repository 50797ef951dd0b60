/*
 * Binds a list of members to rows with avatar, nickname, phone name and a follow button, and
 * changes follow state through the remote repository. Each row's label comes from
 * memberFollowState: 2 shows followed, 3 shows mutual, and 1 or any other value shows follow.
 * Tapping the button sends a focuseUser request keyed by FollowMemberid. On success, state 1
 * becomes 2, or 3 for members kept in xianghuIds, while state 2 or 3 becomes 1, and an addFocus or
 * deleteFocus EventBus message is posted when the list belongs to the current user. Row taps go to
 * the optional OnItemClickListener.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ContactsBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    /**
     * One map is reused by every click. It is cleared and refilled with the single FollowMemberid
     * entry just before each request.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();
    // member ids whose mutual follow was cancelled in this list
    private final HashSet<Object> xianghuIds = new HashSet<>();

    public Context context;
    public List<HB_JW_ContactsBean.ResultBean> data;

    /**
     * The owner of the list being shown. It is checked against the current user only to decide
     * whether follow changes are broadcast on EventBus.
     */
    public int userId;

    public ContactsAdapter(Context context, List<HB_JW_ContactsBean.ResultBean> data, int userId) {
        this.context = context;
        this.data = data;
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Receives the adapter position of a tapped row, as captured when the row was bound.
     */
    public interface OnItemClickListener {

        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final HB_JW_ContactsBean.ResultBean memberFansListBean = data.get(position);
        // When there is no photo, any pending Glide load on the recycled icon is cleared before
        // the default drawable is set, so a late load for an earlier member cannot overwrite it.
        if (!TextUtils.isEmpty(memberFansListBean.getPhoto()))
            HB_JW_GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        else {
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        if (!TextUtils.isEmpty(memberFansListBean.getNick()))
            holder.userName.setText(memberFansListBean.getNick());
        else
            holder.userName.setText("");

        if (!TextUtils.isEmpty(memberFansListBean.getPhoneName()))
            holder.userIntor.setText("名字：" + memberFansListBean.getPhoneName());
        else
            holder.userIntor.setText("");
        // The current user's own row hides the follow button and shows enterSelf instead, so the
        // follow control is not offered for oneself.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(memberFansListBean.getId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // Every branch marks the button selected, so the label text is the only thing that
            // tells the states apart.
            if (memberFansListBean.getMemberFollowState() == 1) {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 2) {
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 3) {
                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);
            } else {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(true);
            }

        }
        //先隐藏
        holder.deleteFens.setVisibility(View.GONE);

        // Item clicks are forwarded only when a listener is set; with none, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        // The tag is reset on every bind so the success callback can compare it by identity with
        // this bean. The bean's state is updated whether or not the row still matches.
        holder.focusText.setTag(memberFansListBean);
        holder.focusText.setOnClickListener(new View.OnClickListener() {

            // Belongs to this listener, which is recreated on every bind. It starts from
            // xianghuIds, so a member who was mutual before an unfollow, even one before a
            // rebind, shows mutual rather than plain followed when followed again.
            public boolean isXianghu = xianghuIds.contains(memberFansListBean.getId());

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                focusMap.clear();
                focusMap.put("FollowMemberid", memberFansListBean.getId());
                HB_JW_RemoteRepository.getInstance()
                        .focuseUser(focusMap)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                            @Override
                            public void success(HB_JW_FocusBean focusBean) {
                                HB_JW_ToastUtil.showToast(focusBean.getMsg());
                                // State changes only after the server reports success. A state
                                // outside 1 to 3 shows the toast but changes nothing. The button
                                // changes only while this row still shows that member.
                                boolean bound = holder.focusText.getTag() == memberFansListBean;
                                // Example: unfollowing a member at state 3 records the id and sets
                                // state 1 with the follow label. Following again then reads
                                // isXianghu as true and sets state 3 with the mutual label, not 2.
                                // A member never seen at state 3 goes from 1 to 2.
                                if (memberFansListBean.getMemberFollowState() == 1) {
                                    if (isXianghu) {
                                        if (bound) holder.focusText.setText("相互关注");
                                        memberFansListBean.setMemberFollowState(3);
                                    } else {
                                        memberFansListBean.setMemberFollowState(2);
                                        if (bound) holder.focusText.setText("已关注");
                                    }
                                    if (bound) holder.focusText.setSelected(true);

                                    // Broadcasts only when the shown list is the current user's
                                    // own, using userId from the constructor rather than the
                                    // tapped member.
                                    if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {
                                        HB_JW_Message message = new HB_JW_Message();
                                        message.setStr("addFocus");
                                        EventBus.getDefault().post(message);
                                    }
                                } else if (memberFansListBean.getMemberFollowState() == 2 || memberFansListBean.getMemberFollowState() == 3) {
                                    if (memberFansListBean.getMemberFollowState() == 3) {
                                        isXianghu = true;
                                        // Ids are only added to this set and never removed, so
                                        // mutual status is remembered for as long as the adapter
                                        // lives.
                                        xianghuIds.add(memberFansListBean.getId());
                                    }
                                    memberFansListBean.setMemberFollowState(1);
                                    if (bound) holder.focusText.setText("关注");
                                    if (bound) holder.focusText.setSelected(true);
                                    if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {
                                        HB_JW_Message message = new HB_JW_Message();
                                        message.setStr("deleteFocus");
                                        EventBus.getDefault().post(message);

                                    }
                                }
                            }
                        });
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_focus, null));
    }

    /**
     * Holds the six row views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens;
        public final ImageView enterSelf;

        public ViewHolder(@NonNull View view) {
            super(view);
            userIcon = (CircleImageView) view.findViewById(R.id.user_icon);
            userName = (TextView) view.findViewById(R.id.user_name);
            userIntor = (TextView) view.findViewById(R.id.user_intor);
            focusText = (TextView) view.findViewById(R.id.focuse_text);
            deleteFens = (ImageView) view.findViewById(R.id.delete_fens);
            enterSelf = (ImageView) view.findViewById(R.id.enter_self);
        }
    }
}

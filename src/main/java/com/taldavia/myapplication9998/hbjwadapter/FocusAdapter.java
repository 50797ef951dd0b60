/*
 * Lists followed users or fans with an avatar, a nickname, a remark and a follow button whose
 * label tracks a three-value follow state in each bean. A tap on that button sends a remote
 * request, and on success the bean's state is changed in place and the button is updated. Row taps
 * and delete-fan taps are passed on to listeners that the owning screen registers. The shared set
 * xianghuIds remembers members whose mutual follow was cancelled, so a later follow can restore
 * the mutual state. On the current user's own list, each follow change is also posted on EventBus
 * so other screens can refresh.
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

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_FocusAndFensBean.ResultBean> data;
    /**
     * The id of the user who owns this list, compared with the current user to decide whether the
     * delete icon and the EventBus messages apply.
     */
    public int userId;
    /**
     * A single request body shared by all rows, cleared and refilled on each follow tap with just
     * the member id to follow.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();
    // memberIds whose mutual follow was cancelled in this list
    private final HashSet<Object> xianghuIds = new HashSet<>();
    /**
     * Both listeners are optional; taps are ignored while they are null.
     */
    public DeleteFensListener deleteFensListener;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public boolean isFens;//是否是粉丝列表

    public FocusAdapter(Context context, List<HB_JW_FocusAndFensBean.ResultBean> data, int userId, boolean isFens) {
        this.context = context;
        this.data = data;
        this.userId = userId;
        this.isFens = isFens;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null while the adapter is attached, because its size is read
        // directly.
        return data.size();
    }

    public void setDeleteFensListener(FocusAdapter.DeleteFensListener deleteFensListener) {
        this.deleteFensListener = deleteFensListener;
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        this.onItemClickListener = li;
    }

    public interface DeleteFensListener {
        void deleteFens(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final HB_JW_FocusAndFensBean.ResultBean memberFansListBean = data.get(position);

        if (!TextUtils.isEmpty(memberFansListBean.getPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        if (!TextUtils.isEmpty(memberFansListBean.getNick())) {
            holder.userName.setText(memberFansListBean.getNick());
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(memberFansListBean.getRemark())) {
            holder.userIntor.setText(memberFansListBean.getRemark());
        } else {
            holder.userIntor.setText("");
        }

        // The current user's own row shows the enter-self icon instead of a follow button.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(memberFansListBean.getMemberId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // State 1 shows an unselected follow label, while states 2 and 3 show the followed or
            // mutual label as selected.
            if (memberFansListBean.getMemberFollowState() == 1) {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(false);

            } else if (memberFansListBean.getMemberFollowState() == 2) {
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);

            } else if (memberFansListBean.getMemberFollowState() == 3) {
                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);
            }

        }

        // The delete icon shows only when the current user owns the list and it is a fan list; for
        // example, viewing another user's fan list hides it on every row.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {
            if (isFens) {
                holder.deleteFens.setVisibility(View.VISIBLE);
            } else {
                holder.deleteFens.setVisibility(View.GONE);
            }
        } else {
            holder.deleteFens.setVisibility(View.GONE);
        }

        // The listener receives the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.deleteFens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteFensListener != null) {
                    deleteFensListener.deleteFens(position);
                }
            }
        });

        // The bean is stored as the button's tag, so the asynchronous reply can tell by identity
        // whether this holder still shows the same member.
        holder.focusText.setTag(memberFansListBean);
        holder.focusText.setOnClickListener(new View.OnClickListener() {

            // Starts from xianghuIds, so a mutual follow cancelled before the row was bound again
            // is still remembered, and a refollow restores state 3.
            public boolean isXianghu = xianghuIds.contains(memberFansListBean.getMemberId());

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Clearing first ensures the request carries only the member tapped now.
                focusMap.clear();
                focusMap.put("FollowMemberid", memberFansListBean.getMemberId());

                HB_JW_RemoteRepository.getInstance()
                        .focuseUser(focusMap)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                            @Override
                            public void success(HB_JW_FocusBean cefFocusBean) {
                                HB_JW_ToastUtil.showToast(cefFocusBean.getMsg());

                                // The same request is sent for follow and unfollow, and the new
                                // state is derived only from the local state. 1 becomes 2, or
                                // becomes 3 if isXianghu is set. 2 or 3 becomes 1. The button
                                // changes only while this row still shows that bean.
                                boolean bound = holder.focusText.getTag() == memberFansListBean;
                                if (memberFansListBean.getMemberFollowState() == 1) {
                                    if (isXianghu) {//之前已经刻意相互关注了  这次点击就变成相互关注了
                                        if (bound) holder.focusText.setText("相互关注");
                                        memberFansListBean.setMemberFollowState(3);

                                    } else {
                                        memberFansListBean.setMemberFollowState(2);
                                        if (bound) holder.focusText.setText("已关注");
                                    }

                                    // Either follow outcome, 2 or 3, leaves the button in the
                                    // selected state.
                                    if (bound) holder.focusText.setSelected(true);
                                    // Only the current user's own list hands an "addFocus" message
                                    // to EventBus.getDefault().c.
                                    if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {//如果是自己 刷新关注列表
                                        HB_JW_Message message = new HB_JW_Message();
                                        message.setStr("addFocus");
                                        EventBus.getDefault().post(message);
                                    }

                                } else if (memberFansListBean.getMemberFollowState() == 2 || memberFansListBean.getMemberFollowState() == 3) {
                                    if (memberFansListBean.getMemberFollowState() == 3) {
                                        // Set only when leaving state 3, never cleared, so the
                                        // next follow of this member yields 3.
                                        isXianghu = true;//表示之前相互关注了
                                        xianghuIds.add(memberFansListBean.getMemberId());
                                    }
                                    // Whether the state was 2 or 3, an unfollow always returns the
                                    // bean to state 1; for example, a row in state 3 tapped twice
                                    // goes to 1 and then back to 3.
                                    memberFansListBean.setMemberFollowState(1);
                                    if (bound) {
                                        holder.focusText.setText("关注");
                                        holder.focusText.setSelected(false);
                                    }

                                    // The owner's list posts a "deleteFocus" message, which
                                    // mirrors the "addFocus" message sent after a follow.
                                    if (HB_JW_UserInfoUtil.getInstance().isSelf(userId)) {//如果是自己 刷新关注列表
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new row view is inflated without a parent for each holder.
        View inflate = View.inflate(context, R.layout.item_focus, null);
        return new ViewHolder(inflate);
    }

    /**
     * Caches the avatar, texts, follow button, delete icon and enter-self icon that the bind step
     * updates.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens;
        public final ImageView enterSelf;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor = itemView.findViewById(R.id.user_intor);
            focusText = itemView.findViewById(R.id.focuse_text);
            deleteFens = itemView.findViewById(R.id.delete_fens);
            enterSelf = itemView.findViewById(R.id.enter_self);
        }
    }
}

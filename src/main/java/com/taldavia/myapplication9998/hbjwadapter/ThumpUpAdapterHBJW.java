/*
 * Shows the members who liked something, each row with avatar, nickname, remark and a follow
 * button, and toggles following through a remote call when that button is tapped. A row's follow
 * state (1 not followed, 2 followed, 3 mutual) lives in its bean. The click handler flips it after
 * the server answers, updates the button only if the holder still shows that bean, and posts an
 * addFocus or deleteFocus message on EventBus. Mutual follows that were cancelled are remembered
 * in xianghuIds so that a later re-follow can show the mutual label again.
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
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberThumbsUpMoreBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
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

import org.greenrobot.eventbus.EventBus;

public class ThumpUpAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ThumpUpAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_MemberThumbsUpMoreBean.ResultBean> data;
    /**
     * Request parameters for the follow call; one map is shared by all rows and cleared before
     * each request, so only FollowMemberid is sent.
     */
    public HashMap<String, Object> focusMap;
    // memberIds whose mutual follow was cancelled in this list
    private final HashSet<Object> xianghuIds = new HashSet<>();

    public ThumpUpAdapterHBJW(Context context, List<HB_JW_MemberThumbsUpMoreBean.ResultBean> data) {
        this.focusMap = new HashMap<>();
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
         // Expects a non-null list, as size() is called directly.
         return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final HB_JW_MemberThumbsUpMoreBean.ResultBean resultBean = data.get(position);
        // Records which bean this holder now shows; the async success handler compares against it
        // because the holder may be recycled for another member before the response arrives.
        holder.boundBean = resultBean;
        if (!TextUtils.isEmpty(resultBean.getPhoto())){
            HB_JW_GlideUtil.loadCircleImage(context,resultBean.getPhoto(),holder.userIcon);
        }else{
            // Clearing Glide first stops a pending load for the previous member from overwriting
            // the default icon.
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        if (!TextUtils.isEmpty(resultBean.getNick())){
            holder.userName.setText(resultBean.getNick());
        }else{
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getRemark())){
            holder.userIntor.setText(resultBean.getRemark());
        }else{
            holder.userIntor.setText("");
        }
        // Your own row hides the follow button and shows enterSelf instead.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())){
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        }else{
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // States 1, 2 and 3 map to follow, followed and mutual; the selected flag highlights
            // the button for 2 and 3.
            if (resultBean.getMemberFollowState()==1){
                holder.focusText.setText("关注");
                holder.focusText.setSelected(false);
            }else if (resultBean.getMemberFollowState()==2){
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);
            }else if (resultBean.getMemberFollowState()==3){
                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);
            }
        }

        // The delete-fan button from the shared item layout is never shown in this list.
        holder.deleteFens.setVisibility(View.GONE);

        // A new listener is set on each bind, so it captures this bind's bean; the response
        // handler reads the bean's state when the answer comes, not when the tap happened.
        holder.focusText.setOnClickListener(new View.OnClickListener() {
            // Starts from xianghuIds, so a mutual follow (3) cancelled before the row was bound
            // again is still remembered, and following again restores 3 instead of 2.
            public boolean isXianghu = xianghuIds.contains(resultBean.getMemberId());

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                focusMap.clear();
                focusMap.put("FollowMemberid", resultBean.getMemberId());
                HB_JW_RemoteRepository.getInstance().focuseUser(focusMap)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                            @Override
                            public void success(HB_JW_FocusBean focusBean) {
                                HB_JW_ToastUtil.showToast(focusBean.getMsg());
                                // The button changes only while this row still shows that bean.
                                boolean shown = holder.boundBean == resultBean;
                                // Same endpoint both ways: state 1 becomes a follow, while 2 or 3
                                // becomes an unfollow. Example: a mutual member (3) is tapped, the
                                // state becomes 1 and the id joins xianghuIds; when tapped again,
                                // isXianghu is true, so the state returns to 3 and the button
                                // reads 相互关注 rather than 已关注.
                                if (resultBean.getMemberFollowState()==1){
                                    //关注
                                    if (isXianghu){
                                        if (shown) holder.focusText.setText("相互关注");
                                        resultBean.setMemberFollowState(3);
                                    }else{
                                        resultBean.setMemberFollowState(2);
                                        if (shown) holder.focusText.setText("已关注");
                                    }
                                    if (shown) holder.focusText.setSelected(true);

                                    HB_JW_Message hb_jw_addFocus = new HB_JW_Message();
                                    hb_jw_addFocus.setStr("addFocus");
                                    // Lets other screens react to the new follow; only the string
                                    // tag is sent, not the member id.
                                    EventBus.getDefault().post(hb_jw_addFocus);
                                }else if (resultBean.getMemberFollowState()==2 || resultBean.getMemberFollowState()==3){
                                    //取消关注
                                    if (resultBean.getMemberFollowState()==3){
                                        isXianghu = true;
                                        // Ids are only added, never removed, so the mutual memory
                                        // lasts for the life of this adapter.
                                        xianghuIds.add(resultBean.getMemberId());
                                    }
                                    resultBean.setMemberFollowState(1);
                                    if (shown) holder.focusText.setText("关注");
                                    if (shown) holder.focusText.setSelected(false);
                                    HB_JW_Message hb_jw_deleteFocus = new HB_JW_Message();
                                    hb_jw_deleteFocus.setStr("deleteFocus");
                                    EventBus.getDefault().post(hb_jw_deleteFocus);
                                }

                            }
                        });
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_focus,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens;
        public final ImageView enterSelf;
        /**
         * Package-private and non-final; set only in onBindVH.
         */
        HB_JW_MemberThumbsUpMoreBean.ResultBean boundBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userIntor = (TextView) itemView.findViewById(R.id.user_intor);
            focusText = (TextView) itemView.findViewById(R.id.focuse_text);
            deleteFens = (ImageView) itemView.findViewById(R.id.delete_fens);//删除粉丝按钮
            enterSelf = (ImageView) itemView.findViewById(R.id.enter_self);//用户自己
        }
    }
}

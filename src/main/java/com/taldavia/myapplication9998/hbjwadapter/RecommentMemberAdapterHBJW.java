/*
 * Shows a list of suggested members, each with an avatar, a nickname and a follow button, and
 * sends a follow request when that button is tapped. onBindVH fills each row from the data list
 * and takes the button label from focusLabels, falling back to 关注 when no reply has been recorded
 * for that member id. focusMemeber posts the member id through the shared remote repository. A
 * reply with status 200 updates focusLabels and also updates the button text, but only if the row
 * still holds the same bean. The retry listener sends the same request again with the same bean
 * and holder.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class RecommentMemberAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecommentMemberAdapterHBJW.ViewHolder> {

    /**
     * Used both to inflate rows and to load avatars through the Glide helper.
     */
    public Context context;
    /**
     * Backing list, held by reference; a null list gives zero rows.
     */
    public List<HB_JW_FocusAndFensBean.ResultBean> data;
    // Focus label per member id, as set by the last follow reply for that member.
    private final HashMap<Object, String> focusLabels = new HashMap<>();

    public RecommentMemberAdapterHBJW(Context context, List<HB_JW_FocusAndFensBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        View inflate = View.inflate(context, R.layout.item_recomment_member, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_FocusAndFensBean.ResultBean resultBean = data.get(position);
        resultBean.getId();
        String nick = resultBean.getNick();
        String photo = resultBean.getPhoto();

        // When the photo is empty no load starts and the image view keeps what it showed before;
        // the same holds for an empty nick.
        if (!TextUtils.isEmpty(photo)) {
            HB_JW_GlideUtil.loadImage(context, photo, holder.userIcon);
        }

        if (!TextUtils.isEmpty(nick)) {
            holder.userName.setText(nick);
        }

        // Labels live in the adapter keyed by id, not in the holder, so they survive recycling:
        // after a 已关注 reply for member 7, rebinding member 7's row shows 已关注 instead of 关注.
        String focusLabel = focusLabels.get(resultBean.getId());
        holder.focusText.setText(focusLabel != null ? focusLabel : "关注");
        // The tag records which bean this button currently belongs to; the reply handler compares
        // against it before writing text.
        holder.focusText.setTag(resultBean);

        holder.focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resultBean and holder are captured at bind time, and the holder may be rebound
                // to another member before the reply arrives.
                focusMemeber(resultBean, holder);
            }
        });
    }

    /**
     * 关注用户
     */
    private void focusMemeber(HB_JW_FocusAndFensBean.ResultBean resultBean,
                              ViewHolder holder) {
        // The request body carries only the member id, under the key FollowMemberid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("FollowMemberid", resultBean.getId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {

            @Override
            public void success(HB_JW_FocusBean hb_jw_focusBean) {
                // On any other status code, labels and text stay unchanged and no toast is shown.
                if (hb_jw_focusBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(hb_jw_focusBean.getMsg());

                    // The same request toggles the follow. A message containing 取消 means the
                    // follow was removed, so the label goes back to 关注; any other message means
                    // the member is now followed.
                    if (hb_jw_focusBean.getMsg().contains("取消")) {
                        focusLabels.put(resultBean.getId(), "关注");
                    } else {
                        focusLabels.put(resultBean.getId(), "已关注");
                    }
                    // Identity check on the tag: if the holder was recycled for another member
                    // meanwhile, only the map changes and the new row's text is left alone.
                    if (holder.focusText.getTag() == resultBean) {
                        holder.focusText.setText(focusLabels.get(resultBean.getId()));
                    }

                }
            }

        };

        //重新请求监听
        defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // The retry builds a new map and subscriber for the same member.
                focusMemeber(resultBean, holder);
            }
        });

        // subscribeWith starts the request and hands the reply to the subscriber above.
        HB_JW_RemoteRepository.getInstance().focuseUser(map).subscribeWith(defaultDisposableSubscriber);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView focusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.userIcon = itemView.findViewById(R.id.user_icon);
            this.userName = itemView.findViewById(R.id.user_name);
            this.focusText = itemView.findViewById(R.id.focus_text);
        }
    }
}

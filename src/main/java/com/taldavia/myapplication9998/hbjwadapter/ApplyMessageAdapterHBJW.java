/*
 * Lists users, each row showing a name with phone, an avatar and an agree button. Tapping agree
 * posts a member check to the remote service with MemberCheckState 2 and the user's member id.
 * Only the success callback changes local state: it removes that user from the list object passed
 * in and refreshes every row.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class ApplyMessageAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ApplyMessageAdapterHBJW.ViewHolder> {

    public List<HB_JW_CrmUserBean.ResultBean> data;
    public Context context;

    public ApplyMessageAdapterHBJW(Context context, List<HB_JW_CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty list
        // instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Declared final so the click handler and its subscriber below can capture this row's
        // bean.
        final HB_JW_CrmUserBean.ResultBean resultBean = data.get(position);
        String nickname = resultBean.getName();
        String phone = resultBean.getPhone();
        String photo = resultBean.getPhoto();
        // If the name is empty, the text is cleared. An empty
        // phone leaves only the name and two trailing spaces.
        if (!TextUtils.isEmpty(nickname)) {
            holder.userName.setText(nickname + "  " + (TextUtils.isEmpty(phone) ? "" : phone));
            // Selected state is what lets a TextView with marquee ellipsizing scroll a long name;
            // whether it scrolls depends on the layout's settings.
            holder.userName.setSelected(true);
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(photo)) {
            HB_JW_GlideUtil.loadImage(context, photo, holder.userIcon);
        } else {
            // Clearing first cancels any Glide request still pending for this recycled view, so a
            // late image cannot replace the default icon set next.
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        holder.agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body has two keys: MemberCheckState with the value 2, and Id with the user's
                // member id rather than the row position.
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("MemberCheckState", 2);
                paramsMap.put("Id", resultBean.getMemberId());
                HB_JW_RemoteRepository.getInstance().postMemberCheck(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW hb_jw_postResultBeanHBJW) {
                        // Removes the bean captured at bind time, if still listed. The full refresh then
                        // rebinds the remaining rows with their new positions.
                        data.remove(resultBean);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_apply_message, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userPhone;
        public final TextView agreeText;
        public final TextView applyText;

        /**
         * Finds the row's views once; the bind sets only the icon, the name text and the agree
         * click, leaving userPhone and applyText as the layout defines them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userPhone = (TextView) itemView.findViewById(R.id.user_phone);
            agreeText = (TextView) itemView.findViewById(R.id.agree_text);
            applyText = (TextView) itemView.findViewById(R.id.apply_join);
        }
    }
}

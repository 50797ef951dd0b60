/*
 * Lists recommended members. Each row is either a "more" link to the full list or a member entry
 * with a nickname, an avatar and a follow toggle. Tapping the toggle sends a follow request
 * through HB_JW_RemoteRepository. On a 200 status, the member's isFocus flag is flipped, and the
 * label is updated only if the holder still shows that member. Tapping the row opens the member's
 * profile.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.FocusListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class NewsFocusAdapter extends RecyclerView.Adapter<NewsFocusAdapter.ViewHolder> {
    public Context context;
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> data;
    /**
     * Reused for every follow request: each call clears it and puts only the target member id.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();

    public NewsFocusAdapter(Context context, List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public NewsFocusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_news_focus_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsFocusAdapter.ViewHolder holder, int position) {
        final HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean recommendMemberListBean = data.get(position);
        String tag = recommendMemberListBean.tag;
        // Both branches set the visibility of both views and the item listener, so a recycled
        // holder keeps nothing from the other kind of row.
        if (!TextUtils.isEmpty(tag) && tag.equals("more")) {
            holder.moreLine.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusListActivityHBJW.start(context);
                }
            });
        } else {
            holder.moreLine.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);

            final String nick = recommendMemberListBean.getNick();
            final String photo = recommendMemberListBean.getPhoto();
            final int id = recommendMemberListBean.getId();

            // An empty nick or photo clears the view, so a recycled holder shows nothing of the
            // previous member.
            if (!TextUtils.isEmpty(nick)) {
                holder.userName.setText(nick);
            } else {
                holder.userName.setText("");
            }
            if (!TextUtils.isEmpty(photo)) {
                HB_JW_GlideUtil.loadCircleImage(context, photo, holder.userIcon);
            } else {
                holder.userIcon.setImageResource(R.drawable.ic_user);
            }
            // The label comes from the bean's isFocus, so a flip made after a request still shows
            // after rebinding.
            holder.focusText.setText(recommendMemberListBean.isFocus ? "已关注" : "关 注");

            holder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean and holder are captured here. By the time the response arrives, the
                    // holder may show another row, which the success callback checks.
                    focusAnswerClick(recommendMemberListBean, holder);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivityHBJW.start(context, id);
                }
            });
        }
    }

    /**
     * Sends one follow request for the member. On success it flips the local follow state rather
     * than reading that state from the response; a non-200 status changes nothing. The retry
     * listener calls this method again with the same member and holder, which rebuilds the
     * parameters and the subscriber.
     */
    private void focusAnswerClick(final HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean re, final ViewHolder holder) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", re.getId());
        HB_JW_DefaultDisposableSubscriber focusSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
            @Override
            public void success(HB_JW_FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(focusBean.getMsg());
                    // The bean is updated even when its row is off screen, so the next bind shows
                    // the new state.
                    re.isFocus = !re.isFocus; // 取反
                    int pos = holder.getAdapterPosition();
                    // The holder is relabelled only if it is still bound to this exact bean,
                    // checked by position range and by reference. Otherwise, a recycled holder
                    // would show another member with this member's follow state.
                    if (pos != RecyclerView.NO_POSITION && pos < data.size() && data.get(pos) == re) {
                        if (re.isFocus) {
                            holder.focusText.setText("已关注");
                        } else {
                            holder.focusText.setText("关 注");
                        }
                    }
                }
            }
        };
        focusSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusAnswerClick(re, holder);
            }
        });
        // Attaching the subscriber here is what delivers the parsed HB_JW_FocusBean to success.
        HB_JW_RemoteRepository.getInstance()
                .focuseUser(focusParamsMap)
                .subscribeWith(focusSubscriber);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout contentView;
        public final LinearLayout moreLine;
        public final TextView focusText;
        public final CircleImageView userIcon;
        public final TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            focusText = itemView.findViewById(R.id.focus_text);
            userName = itemView.findViewById(R.id.user_name);
            userIcon = itemView.findViewById(R.id.user_icon);
            moreLine = itemView.findViewById(R.id.more_line);
            contentView = itemView.findViewById(R.id.content_view);
        }
    }
}

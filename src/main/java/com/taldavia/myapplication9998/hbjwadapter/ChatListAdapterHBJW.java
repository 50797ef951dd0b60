package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ChatListItemBean;
import com.taldavia.myapplication9998.bean.HB_JW_ChatUser;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_GsonProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Conversation list. Each row shows the friend's avatar and name, a preview of the last message,
 * an unread badge and a relative time.
 */
public class ChatListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ChatListAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_ChatListItemBean> data;

    public ChatListAdapterHBJW(Context context, List<HB_JW_ChatListItemBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener){
        mDeleteClickListener = listener;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // Every list item must be non-null, because it is read without a check.
        HB_JW_ChatListItemBean bean = data.get(position);
        int unReadCount = bean.unReadCount;
        String lastContent = bean.lastContent;
        String lastContentTime = bean.lastContentTime;
        HB_JW_ChatUser user = bean.firend;
        if (user != null) {
            String name = user.name;
            String photo = user.photo;
            if (!TextUtils.isEmpty(photo)) {
                HB_JW_GlideUtil.loadCircleImage(context, photo, holder.userIcon);
            }
            holder.friendName.setText(name);
        }
        if (!TextUtils.isEmpty(lastContent)) {
            Gson gson = HB_JW_GsonProvider.gson();
            try {
                // The preview depends on the content type. Type 1 shows the message text with HTML
                // stripped, and types 2, 3 and 4 show fixed placeholders. Other types and
                // unparsable JSON set no text.
                HB_JW_ContentBean contentBean = gson.fromJson(lastContent, HB_JW_ContentBean.class);
                if (contentBean != null) {
                    int type = contentBean.getType();
                    if (type == 1) {
                        String msg = contentBean.getContent();
                        holder.msgText.setText(Html.fromHtml(msg).toString());
                    } else if (type == 2) {
                        holder.msgText.setText("[语音]");
                    } else if (type == 3) {
                        holder.msgText.setText("[图片]");
                    } else if (type == 4) {
                        holder.msgText.setText("[产品]");
                    }
                }
            }catch (Exception e){

            }
        }
        // The badge is shown only for a positive count. Zero or a negative count hides it.
        if (unReadCount > 0) {
            holder.msgNumText.setText("" + unReadCount);
            holder.msgNumText.setVisibility(View.VISIBLE);
        } else {
            holder.msgNumText.setVisibility(View.GONE);
        }
        // lastContentTime must match this pattern and is read in the default time zone. A null or
        // differently formatted value throws, and the time text is then not set. Units are tried
        // from largest to smallest and truncated. For example, 90,000,000 ms gives "1天前",
        // 5,400,000 ms gives "1小时前" and 59,999 ms gives "刚刚". A future time makes elapsed < 0, so
        // it also shows "刚刚".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date timeDate = simpleDateFormat.parse(lastContentTime);
            long elapsed = System.currentTimeMillis() - timeDate.getTime();
            if (elapsed / (24 * 60 * 60 * 1000) > 0) {
                holder.timeText.setText(elapsed / (24 * 60 * 60 * 1000) + "天前");
            } else if (elapsed / (60 * 60 * 1000) > 0) {
                holder.timeText.setText(elapsed / (60 * 60 * 1000) + "小时前");
            } else if (elapsed / (60 * 1000) > 0) {
                holder.timeText.setText(elapsed / (60 * 1000) + "分钟前");
            } else {
                holder.timeText.setText("刚刚");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delete tap reports the position captured at bind time.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteClickListener != null)
                    mDeleteClickListener.onDeleteClick(view,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the XML root are not applied.
        View view = View.inflate(context, R.layout.item_chat_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Only one delete listener is kept. While it is null, delete taps do nothing.
     */
    public OnDeleteClickLister mDeleteClickListener;

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView friendName;
        public final TextView msgText;
        public final TextView timeText;
        public final TextView msgNumText;
        public final TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            friendName = itemView.findViewById(R.id.friend_name);
            msgText = itemView.findViewById(R.id.msg_text);
            timeText = itemView.findViewById(R.id.time_text);
            msgNumText = itemView.findViewById(R.id.msg_num_text);
            delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}

/*
 * Binds a list of chat messages into rows that show either the signed-in user's bubble on the
 * right or the other party's bubble on the left. Each message's content holds JSON, which is
 * parsed with the shared Gson instance into a content bean whose type picks what to draw. Text
 * runs through the span builder, and products show a picture and name and pass taps to the
 * inherited item-click listener. The side is chosen by comparing the sender id with the user id
 * copied in the constructor, and showRight toggles the two halves and loads the matching avatar.
 * Views are looked up once per holder and their visibility is reset on each bind, because rows are
 * recycled.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ChatUser;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_GsonProvider;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PopChatDetailAdapterHBJW extends HB_JW_BaseRecyclerAdapter<PopChatDetailAdapterHBJW.ViewHolder>{
    /**
     * Backing list read by position; the reference is held as given, so the caller's later changes
     * show only after the adapter is notified.
     */
    public List<HB_JW_ServerToUserMessageBean> data;
    public Context context;

    /**
     * Both chat parties are kept, but binding reads the copies taken from them in the constructor
     * rather than these objects.
     */
    public HB_JW_ChatUser firend;
    public HB_JW_ChatUser user;
    /**
     * Stays 0 when no user is passed, so then only messages whose senderId is 0 are drawn on the
     * right side.
     */
    public int userId;
    public String userName;
    public String userPhoto;
    public int firendId;
    public String firendName;
    public String firendPhoto;


    public PopChatDetailAdapterHBJW(Context context, List<HB_JW_ServerToUserMessageBean> data, HB_JW_ChatUser firend, HB_JW_ChatUser user) {
        this.context = context;
        this.data = data;
        this.firend = firend;
        this.user = user;

        // Copy out the fields binding needs; a null party leaves its id at 0 and its photo null,
        // which showRight treats as no avatar to load.
        if (user != null){
            userId = user.id;
            userPhoto = user.photo;
            userName = user.name;
        }
        if (firend != null){
            firendId = firend.id;
            firendPhoto = firend.photo;
            firendName = firend.name;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Shows one half of the row and hides the other, then loads that side's avatar as a circle;
     * with an empty photo no image load is started.
     */
    public void showRight(ViewHolder holder , boolean isRight){
        if (isRight){
            holder.rightRela.setVisibility(View.VISIBLE);
            holder.leftRela.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userPhoto)){
                HB_JW_GlideUtil.loadCircleImage(context , userPhoto , holder.userIcon);
            }
        }else {
            holder.rightRela.setVisibility(View.GONE);
            holder.leftRela.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(firendPhoto)){
                HB_JW_GlideUtil.loadCircleImage(context , firendPhoto , holder.firendIcon);
            }
        }
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {

        // The product click listeners below capture this position, so they report the position the
        // row had when it was bound.
        final HB_JW_ServerToUserMessageBean messageBean = data.get(position);
        if (messageBean != null){
            String content = messageBean.content; //内容
            int senderId = messageBean.senderId; //发送人id
            String addTime = messageBean.addTime; //时间
            final int id = messageBean.id; // id

            // Null or empty content skips all of the binding below, including the visibility
            // reset.
            if (!TextUtils.isEmpty(content)){
                Gson gson = HB_JW_GsonProvider.gson();
                // Both halves start hidden so a recycled row never keeps a stale side; showRight
                // then reveals exactly one.
                holder.leftRela.setVisibility(View.GONE);
                holder.rightRela.setVisibility(View.GONE);
                // Any exception while parsing or binding is caught and only logged. Malformed JSON
                // leaves both sides of the row hidden.
                try {
                    HB_JW_ContentBean bean = gson.fromJson(content, HB_JW_ContentBean.class);
                    if (bean != null){
                        int type = bean.getType();
                        // Clear any click handler left from an earlier bind; only the product case
                        // installs a new one.
                        holder.itemView.setOnClickListener(null);
                        // Only types 1 (text) and 4 (product) show a side. Types 2 and 3 and any
                        // unknown type leave both sides hidden.
                        switch (type){
                            case 1: //文字
                                // Messages from the signed-in user go right; every other sender
                                // id, including one that matches neither party, goes left.
                                if (senderId == userId){ //是自己的id
                                    showRight(holder,true);
                                    // Text and product share one half, so the product block is
                                    // hidden and the text view shown.
                                    holder.productRela.setVisibility(View.GONE);
                                    holder.userMsg.setVisibility(View.VISIBLE);
                                    // Html.fromHtml drops markup and decodes entities, and
                                    // toString discards its spans, leaving plain text for the span
                                    // builder.
                                    String html = Html.fromHtml(bean.getContent()).toString();
                                    HB_JW_WeiBoContentTextUtil util = new HB_JW_WeiBoContentTextUtil();
                                    // A fresh util is created for each bind, and the click
                                    // listener below is set on that same instance.
                                    SpannableStringBuilder textSpan = util.getWeiBoContent(html, context, holder.userMsg, "#508cee", "#66508cee");
                                    util.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String clickedText, int type) {
                                            // Only clicks the util reports as type 3 open the web
                                            // page, passing it the clicked text; other kinds are
                                            // ignored.
                                            if (type == 3){ //艾特的人
                                                VipWebActivityHBJW.start(context , clickedText);
                                            }
                                        }
                                    });
                                    holder.userMsg.setText(textSpan);
                                }else { //是别人的id
                                    // Mirror of the branch above, drawn with the friend's views.
                                    showRight(holder,false);
                                    holder.firendProductRela.setVisibility(View.GONE);
                                    holder.firendMsg.setVisibility(View.VISIBLE);
                                    String html = Html.fromHtml(bean.getContent()).toString();
                                    HB_JW_WeiBoContentTextUtil util = new HB_JW_WeiBoContentTextUtil();
                                    SpannableStringBuilder textSpan = util.getWeiBoContent(html, context, holder.firendMsg, "#508cee", "#66508cee");
                                    util.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                                        @Override
                                        public void topicOrAtClick(String clickedText, int type) {
                                            if (type == 3){ //艾特的人
                                                VipWebActivityHBJW.start(context , clickedText);
                                            }
                                        }
                                    });
                                    holder.firendMsg.setText(textSpan);
                                }
                                break;
                            case 2: //图片
                                break;
                            case 3: //文件
                                break;
                            case 4: //产品
                                if (senderId == userId){ //是自己的id
                                    showRight(holder,true);
                                    // Products reuse the half that text uses: the product block is
                                    // shown and the text view hidden.
                                    holder.productRela.setVisibility(View.VISIBLE);
                                    holder.userMsg.setVisibility(View.GONE);

                                    HB_JW_ContentBean.ProductBean product = bean.getProduct();
                                    // Without a product no click handler is set, since the earlier
                                    // one was cleared before the switch.
                                    if (product != null){
                                        String img = product.getPhoto();
                                        if (!TextUtils.isEmpty(img)){
                                            HB_JW_GlideUtil.loadImage(context , img , holder.productIcon);
                                        }
                                        holder.productName.setText(product.getName());

                                        // Taps go to the inherited item listener with the view
                                        // from mRecyclerView.get() and the bind-time position;
                                        // nothing happens when no listener is set.
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null){
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get() , position);
                                                }
                                            }
                                        });

                                    }

                                }else { //是别人的id
                                    // Mirror of the product branch above, drawn with the friend's
                                    // views.
                                    showRight(holder,false);
                                    holder.firendProductRela.setVisibility(View.VISIBLE);
                                    holder.firendMsg.setVisibility(View.GONE);

                                    HB_JW_ContentBean.ProductBean product = bean.getProduct();
                                    if (product != null){
                                        String img = product.getPhoto();
                                        if (!TextUtils.isEmpty(img)){
                                            HB_JW_GlideUtil.loadImage(context , img , holder.firendProductIcon);
                                        }
                                        holder.firendProductName.setText(product.getName());

                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mOnItemClickListener != null){
                                                    mOnItemClickListener.onItemClick(mRecyclerView.get() , position);
                                                }
                                            }
                                        });

                                    }

                                }
                                break;
                        }
                    }
                }catch (Exception e){
                    // Hide both halves again, because the failure may come after showRight has
                    // already revealed one.
                    HB_JW_LogUtil.e("eeeeeeeeeeee" , e.getMessage());
                    holder.leftRela.setVisibility(View.GONE);
                    holder.rightRela.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The context must be an Activity, since its layout inflater is used; inflating against
        // parent without attaching gives the row its layout params from the parent.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.item_chat_detail_pop, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the views of both halves once, so binding only toggles visibility instead of
     * inflating a layout per message type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout leftRela;
        public final CircleImageView firendIcon;
        public final TextView firendMsg;
        public final RelativeLayout rightRela;
        public final CircleImageView userIcon;
        public final TextView userMsg;
        public final RelativeLayout productRela;
        public final com.shehuan.niv.NiceImageView productIcon;
        public final TextView productName;
        public final RelativeLayout firendProductRela;
        public final com.shehuan.niv.NiceImageView firendProductIcon;
        public final TextView firendProductName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            leftRela = (RelativeLayout) itemView.findViewById(R.id.left_rela);
            firendIcon = (CircleImageView) itemView.findViewById(R.id.firend_icon);
            firendMsg = (TextView) itemView.findViewById(R.id.firend_msg);
            rightRela = (RelativeLayout) itemView.findViewById(R.id.right_rela);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userMsg = (TextView) itemView.findViewById(R.id.use_msg);
            productRela = (RelativeLayout) itemView.findViewById(R.id.product_rela);
            productIcon = (com.shehuan.niv.NiceImageView) itemView.findViewById(R.id.product_icon);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            firendProductRela = (RelativeLayout) itemView.findViewById(R.id.firend_product_rela);
            firendProductIcon = (com.shehuan.niv.NiceImageView) itemView.findViewById(R.id.firend_product_icon);
            firendProductName = (TextView) itemView.findViewById(R.id.firend_product_name);
        }
    }

}

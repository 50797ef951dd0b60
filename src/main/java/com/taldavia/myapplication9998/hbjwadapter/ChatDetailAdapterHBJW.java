/*
 * Binds a chat conversation into RecyclerView rows, one row per HB_JW_ServerToUserMessageBean.
 * Each row's content string is parsed with Gson into an HB_JW_ContentBean, and its type picks what
 * is drawn: type 1 shows a text message, type 4 shows a product card, and any other type leaves
 * both halves of the row hidden. The message's senderId is compared with the current user's id to
 * pick the right-hand (user) half or the left-hand (friend) half. showRight then fills that half's
 * avatar and name from values the constructor copied out of the two HB_JW_ChatUser objects. Item
 * layouts are inflated through the Context, so it has to be an Activity.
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
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatDetailAdapterHBJW extends HB_JW_BaseRecyclerAdapter<ChatDetailAdapterHBJW.ViewHolder> {
    /**
     * The id, photo and name fields below are copied once in the constructor, and binding reads
     * only these copies. Later changes to the firend or user objects therefore do not reach rows
     * already being drawn.
     */
    public Context context;
    public List<HB_JW_ServerToUserMessageBean> data;
    public HB_JW_ChatUser firend;
    public HB_JW_ChatUser user;
    public int firendId;
    public int userId;
    public String userPhoto;
    public String userName;
    public String firendPhoto;
    public String firendName;

    /**
     * Either user may be null. Its id then stays 0 and its photo and name stay null, so with a
     * null user any message whose senderId is 0 is drawn on the right.
     */
    public ChatDetailAdapterHBJW(Context context, List<HB_JW_ServerToUserMessageBean> data, HB_JW_ChatUser firend, HB_JW_ChatUser user) {
        this.context = context;
        this.data = data;
        this.firend = firend;
        this.user = user;
        if (user != null) {
            userId = user.id;
            userPhoto = user.photo;
            userName = user.name;
        }
        if (firend != null) {
            firendId = firend.id;
            firendPhoto = firend.photo;
            firendName = firend.name;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty conversation rather than failing.
        return data == null ? 0 : data.size();
    }


    /**
     * Shows exactly one half of the row and hides the other. true reveals the right half with the
     * user's avatar and name, and false the left half with the friend's. The avatar is loaded only
     * when a photo URL is present, while the name is set even when it is null.
     */
    public void showRight(ViewHolder holder, boolean isShow) {
        if (isShow) {
            holder.rightRela.setVisibility(View.VISIBLE);
            holder.leftRela.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userPhoto)) {
                HB_JW_GlideUtil.loadCircleImage(context, userPhoto, holder.userIcon);
            }
            holder.userName.setText(userName);
        } else {
            holder.rightRela.setVisibility(View.GONE);
            holder.leftRela.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(firendPhoto)) {
                HB_JW_GlideUtil.loadCircleImage(context, firendPhoto, holder.firendIcon);
            }
            holder.firendName.setText(firendName);
        }
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // A null bean, or one with empty content, returns without touching any view of the holder.
        HB_JW_ServerToUserMessageBean bean = data.get(position);
        if (bean != null) {
            String content = bean.content;
            int senderId = bean.senderId;
            String addTime = bean.addTime;
            int id = bean.id;

            if (!TextUtils.isEmpty(content)) {
                Gson gson = HB_JW_GsonProvider.gson();
                // Both halves are hidden before parsing, so only the branch that matches the
                // parsed type shows one again. A null parse result, types other than 1 and 4, and
                // exceptions all end with an empty row.
                holder.leftRela.setVisibility(View.GONE);
                holder.rightRela.setVisibility(View.GONE);
                try {
                    HB_JW_ContentBean contentBean = gson.fromJson(content, HB_JW_ContentBean.class);
                    if (contentBean != null) {
                        // Only types 1 and 4 draw anything; the branches for types 2 and 3 leave
                        // the row hidden.
                        int type = contentBean.getType();
                        if (type == 1) {
                            // Side is chosen by id. Example: with userId 7, a message with
                            // senderId 7 goes to the right half, and one with senderId 12 goes to
                            // the left.
                            if (senderId == userId) {
                                showRight(holder, true);
                                // Each half holds both a text view and a product card, so the card
                                // is hidden and the text view shown for a text message.
                                holder.productRela.setVisibility(View.GONE);
                                holder.userMsg.setVisibility(View.VISIBLE);
                                String msgcontent = contentBean.getContent();
                                // Html.fromHtml turns the stored HTML into plain text, and
                                // toString drops its spans. Any styling shown comes from
                                // getWeiBoContent afterwards.
                                String msg = Html.fromHtml(msgcontent).toString();
                                HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
                                SpannableStringBuilder builder = weiBoContentTextUtil.getWeiBoContent(msg, context, holder.userMsg, "#508cee", "#66508cee");
                                weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                                    @Override
                                    public void topicOrAtClick(String text, int type) {
                                        // Only callbacks reporting type 3 act, opening
                                        // VipWebActivityHBJW with the clicked text; other types
                                        // are ignored.
                                        if (type == 3) {
                                            VipWebActivityHBJW.start(context, text);
                                        }
                                    }
                                });
                                holder.userMsg.setText(builder);
                            } else {
                                // Mirror of the user branch on the friend's views. The text goes
                                // to firendMsg with the same two colour strings.
                                showRight(holder, false);
                                holder.firendProductRela.setVisibility(View.GONE);
                                holder.firendMsg.setVisibility(View.VISIBLE);
                                String msgcontent = contentBean.getContent();
                                String msg = Html.fromHtml(msgcontent).toString();
                                HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
                                SpannableStringBuilder builder = weiBoContentTextUtil.getWeiBoContent(msg, context, holder.firendMsg, "#508cee", "#66508cee");
                                weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                                    @Override
                                    public void topicOrAtClick(String text, int type) {
                                        if (type == 3) {
                                            VipWebActivityHBJW.start(context, text);
                                        }
                                    }
                                });
                                holder.firendMsg.setText(builder);
                            }
                        } else if (type == 2) {

                        } else if (type == 3) {

                        } else if (type == 4) {

                            // Product card branch: the card is shown and the text view hidden on
                            // whichever half the sender decides.
                            if (senderId == userId) {
                                showRight(holder, true);
                                holder.productRela.setVisibility(View.VISIBLE);
                                holder.userMsg.setVisibility(View.GONE);

                                // With a null product the card stays visible, but no image, name
                                // or click listener is set for it.
                                HB_JW_ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String photo = product.getPhoto();
                                    if (!TextUtils.isEmpty(photo)) {
                                        HB_JW_GlideUtil.loadImage(context, photo, holder.productIcon);
                                    }
                                    holder.productName.setText(product.getName());
                                    // A tap on the whole row calls the inherited
                                    // mOnItemClickListener, if one is set, with the recycler from
                                    // mRecyclerView and the position given to this bind.
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (mOnItemClickListener != null) {
                                                mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                            }
                                        }
                                    });
                                }
                            } else {
                                showRight(holder, false);
                                // Same as the user's product branch, using the friend's card
                                // views.
                                holder.firendProductRela.setVisibility(View.VISIBLE);
                                holder.firendMsg.setVisibility(View.GONE);

                                HB_JW_ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String photo = product.getPhoto();
                                    if (!TextUtils.isEmpty(photo)) {
                                        HB_JW_GlideUtil.loadImage(context, photo, holder.firendProductIcon);
                                    }
                                    holder.firendProductName.setText(product.getName());
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (mOnItemClickListener != null) {
                                                mOnItemClickListener.onItemClick(mRecyclerView.get(), position);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON, for example a Gson JsonSyntaxException, lands here. Only the
                    // message is logged, and both sides of the row are hidden again (a null text
                    // throws after its side was shown).
                    HB_JW_LogUtil.e("eeeeeeeeeeee", e.getMessage());
                    holder.leftRela.setVisibility(View.GONE);
                    holder.rightRela.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public ChatDetailAdapterHBJW.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The cast requires the adapter's Context to be an Activity; any other Context throws
        // ClassCastException here. Passing parent with attachToRoot false lets the item's layout
        // params come from the parent without adding the item to it.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_chat_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds both halves of a chat row. The left views belong to the friend and the right views to
     * the user, and onBindVH switches each half between its text view and its product card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout leftRela;
        public final CircleImageView firendIcon;
        public final TextView firendMsg;
        public final TextView firendName;
        public final RelativeLayout rightRela;
        public final CircleImageView userIcon;
        public final TextView userMsg;
        public final TextView userName;
        public final RelativeLayout productRela;
        public final NiceImageView productIcon;
        public final TextView productName;
        public final RelativeLayout firendProductRela;
        public final NiceImageView firendProductIcon;
        public final TextView firendProductName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftRela = itemView.findViewById(R.id.left_rela);
            firendIcon = itemView.findViewById(R.id.firend_icon);
            firendMsg = itemView.findViewById(R.id.firend_msg);
            firendName = itemView.findViewById(R.id.firend_name);
            rightRela = itemView.findViewById(R.id.right_rela);
            userIcon = itemView.findViewById(R.id.user_icon);
            userMsg = itemView.findViewById(R.id.use_msg);
            userName = itemView.findViewById(R.id.user_name);
            productRela = itemView.findViewById(R.id.product_rela);
            productIcon = itemView.findViewById(R.id.product_icon);
            productName = itemView.findViewById(R.id.product_name);
            firendProductRela = itemView.findViewById(R.id.firend_product_rela);
            firendProductIcon = itemView.findViewById(R.id.firend_product_icon);
            firendProductName = itemView.findViewById(R.id.firend_product_name);
        }
    }
}

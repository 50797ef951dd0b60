/*
 * Binds a list of dynamic-post beans into RecyclerView rows: time, category, rich content text
 * with an optional trailing link, counters, address, and either a video cover, one sized image or
 * a nine-grid of images. onBindViewHolder builds the styled text through
 * HB_JW_WeiBoContentTextUtil, sends its @-name, #topic# and link taps to the matching activities,
 * and wires every button in the row. The like, comment and delete actions call
 * HB_JW_RemoteRepository. On success they change the bound bean or the shared data list and call
 * notifyDataSetChanged so the counts redraw. The comment popup and its EditText live in adapter
 * fields, so makeCommen can dismiss or re-enable the most recently built popup when its request
 * returns.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_BsShortMsgsBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CenterAlignImageSpan;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomImageView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicVideoPlayActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.w4lle.library.NineGridlayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态列表
 */
public class UserDynamicListAdapter extends RecyclerView.Adapter<UserDynamicListAdapter.ViewHolder> {


    /**
     * The list passed to the constructor, kept by reference. Deleting a post removes the bean from
     * this same list, so the owner of the list sees it shrink too.
     */
    public List<HB_JW_DynamicListBean.ResultBean> data;
    public Context context;
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds the most recently created comment popup. makeCommen's success and failure callbacks
     * act through this field, so they always reach the popup built last, not the one that sent the
     * request.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * The input box of the comment popup. It is reassigned each time a popup builds its child view
     * and read by that popup's send button.
     */
    public EditText editText;
    /**
     * A single map reused for every like request. likeClick clears it before putting the Id, so
     * each request carries only the id of the row that was tapped.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    public DynamicListPictureAdapter dynamicListPictureAdapter;

    /**
     * The context is used to inflate rows, load resources and start activities. The share, report
     * and comment handlers cast it to Activity and HB_JW_BaseActivity, so a context of any other
     * kind would throw ClassCastException there.
     */
    public UserDynamicListAdapter(Context context, List<HB_JW_DynamicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list, so it changes as soon as a delete
        // removes an element.
        return data.size();
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Callback for a tap on the whole row. It receives the adapter position captured when the row
     * was last bound.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // If the bean at this position is null, nothing below runs, and the row keeps whatever its
        // views already show.
        final HB_JW_DynamicListBean.ResultBean resultBean = data.get(position);
        if (resultBean != null) {
            holder.timeText.setText(resultBean.getAddTime());
            holder.tyleText.setText(resultBean.getCategoryName());
            // The content arrives as HTML. fromHtml(...).toString() drops the markup, so the text
            // util only ever receives plain text.
            String content = Html.fromHtml(resultBean.getContent()).toString();
            String linkName = "";
            String linkUrl = "";
            final List<HB_JW_DynamicListBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
            // The raw url field has two uses. For video rows (type 1) it is the video address
            // handed to showVideo. Otherwise it may hold "target;label", which the steps below
            // parse into linkUrl and linkName.
            final String newLinkUrl = resultBean.getUrl();
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            // getWeiBoContent returns a builder that is already styled for the text. The link
            // steps append to this same builder and register their range with setClick on this
            // same util instance, so the offsets they pass must index into this builder.
            SpannableStringBuilder stringBuilder = weiBoContentTextUtil.getWeiBoContent(content, context,
                    holder.contentText, "#2db42a",
                    "#66508cee");
            if (!TextUtils.isEmpty(newLinkUrl)) {
                if (newLinkUrl.contains(";")) {
                    // Worked example: "a;Shop" gives ["a","Shop"], so linkUrl is "a" and the label
                    // is "Shop". "a;" gives ["a"], because String.split drops trailing empty
                    // strings, so the else branch uses the fallback label and linkUrl is "a".
                    String[] split = newLinkUrl.split(";");
                    if (split != null) {
                        if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                            linkName = split[1];
                            linkUrl = split[0];
                        } else {
                            // linkName is still "" at this point, so the fallback label always
                            // applies in this branch.
                            if (TextUtils.isEmpty(linkName)) {
                                linkName = "链接";
                            }
                            linkUrl = split[0];
                        }
                        // With existing text, a space is appended and turned into the icon span,
                        // then the label is appended. Example: text of length 10 puts the icon at
                        // [10,11) and "Shop" at [11,15). The colour span and the click range both
                        // start at 15-4-1=10, so they cover the icon as well as the label.
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" ");
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            // The icon is drawn at a fixed 50x50 pixels, not scaled by screen
                            // density.
                            drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50分别是长宽
                            stringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable),
                                    stringBuilder.length() - 1, stringBuilder.length(), 1);
                            stringBuilder.append(linkName);
                            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")),
                                    stringBuilder.length() - linkName.length() - 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            weiBoContentTextUtil.setClick(true, linkName, stringBuilder.length() - linkName.length() - 1, stringBuilder.length());
                        } else {
                            // With empty text the builder becomes " "+label. The icon takes index
                            // 0, the colour covers [1, label length + 1), and the click range
                            // covers the whole builder.
                            stringBuilder.append(" " + linkName);
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")),
                                    1, linkName.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50分别是长宽
                            stringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable),
                                    0, 1, 1);
                            weiBoContentTextUtil.setClick(true, linkName, 0, stringBuilder.length());
                        }
                    }
                } else {
                    // Without ';' the whole field is the target and the label is always the
                    // fallback. linkUrl stays empty on this path, so the type 4 tap handler reads
                    // newLinkUrl directly instead.
                    if (TextUtils.isEmpty(linkName)) {
                        linkName = "链接";
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(" ");
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50分别是长宽
                        stringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable),
                                stringBuilder.length() - 1, stringBuilder.length(), 1);
                        stringBuilder.append(linkName);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")),
                                stringBuilder.length() - linkName.length() - 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        weiBoContentTextUtil.setClick(true, linkName, stringBuilder.length() - linkName.length() - 1, stringBuilder.length());
                    } else {
                        stringBuilder.append(" " + linkName);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")),
                                1, linkName.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50分别是长宽
                        stringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable),
                                0, 1, 1);
                        weiBoContentTextUtil.setClick(true, linkName, 0, stringBuilder.length());
                    }
                }
            }
            // An effectively final copy of the parsed target, so the anonymous listener below can
            // capture it.
            final String finalLinkUrl = linkUrl;
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String name, int type) {
                    // Type 1 opens the profile of the first mentioned member whose "@"+nick equals
                    // the tapped text. Type 2 opens the first topic whose "#name#" equals it. Type
                    // 4 is the appended link. Any other type does nothing.
                    if (type == 1) {
                        List<HB_JW_DynamicListBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (HB_JW_DynamicListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                if (("@" + callMemberListsBean.getNick()).equals(name)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {
                        if (topicList != null) {
                            for (HB_JW_DynamicListBean.ResultBean.TopicListBean topicListBean : topicList) {
                                if (name.equals("#" + topicListBean.getName() + "#")) {
                                    TopicDetailActivityHBJW.start(context, topicListBean.getId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 4) {
                        if (!TextUtils.isEmpty(name)) {
                            // A field containing ';' opens the parsed target and does nothing if
                            // that target is empty. A field without ';' opens the raw field as is.
                            if (!TextUtils.isEmpty(newLinkUrl)) {
                                if (newLinkUrl.contains(";")) {
                                    if (!TextUtils.isEmpty(finalLinkUrl)) {
                                        VipWebActivityHBJW.start(context, finalLinkUrl);
                                    }
                                } else {
                                    VipWebActivityHBJW.start(context, newLinkUrl);
                                }
                            }
                        }
                    }

                }
            });
            // The text view is hidden only when the builder ends up empty, which means no content
            // and no link.
            if (!TextUtils.isEmpty(stringBuilder)) {
                holder.contentText.setText(stringBuilder);
                holder.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
            // Each count is turned into a String first. setText(int) would treat an int as a
            // resource id and look it up.
            holder.shareNum.setText("" + resultBean.getShareCnt());
            holder.commenNum.setText("" + resultBean.getReplyCnt());
            holder.favoriteNum.setText(resultBean.getThumbsUpCnt() + "");
            if (TextUtils.isEmpty(resultBean.getAddress())) {
                holder.dynamicAddressLine.setVisibility(View.GONE);
            } else {
                holder.dynamicAddressLine.setVisibility(View.VISIBLE);
                holder.dynamicAddress.setText(resultBean.getAddress());
            }
            // Only the viewer's own posts show the delete icon.
            if (HB_JW_UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())) {
                holder.deleteIma.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIma.setVisibility(View.GONE);
            }
            // The selected state of the like icon mirrors whether the current member has liked
            // this post. likeClick flips the flag and rebinds the row.
            if (resultBean.isIsMemberThumbsup()) {
                holder.favoriteIma.setSelected(true);
            } else {
                holder.favoriteIma.setSelected(false);
            }
            List<HB_JW_DynamicPictureBean> pictureList = new ArrayList<>();
            String imgUrl = resultBean.getPicture();
            // Clearing the tag first means a Glide callback still pending from this holder's
            // previous binding sees a mismatch and returns. handOneIma sets the new tag when a
            // single image is shown.
            holder.ivOneimage.setTag(R.id.iv_oneimage, null);
            // For type 1 (video) rows both image views are hidden. The url field goes to showVideo
            // as the video address.
            if (resultBean.getType() == 1) {
                holder.ivOneimage.setVisibility(View.GONE);
                holder.nineLayout.setVisibility(View.GONE);
                holder.videoRela.setVisibility(View.VISIBLE);
                showVideo(newLinkUrl, position, resultBean.getImageInfo(), holder);
            } else {
                holder.videoRela.setVisibility(View.GONE);
                //多张图片
                List<HB_JW_BsShortMsgsBean.ResultBean.ListPictureBean> listPicture = resultBean.getListPicture();
                // A non-empty picture list takes priority over the single picture field. Its
                // entries get no size info, so a list with one picture is laid out by the Glide
                // measuring path in handOneIma.
                if (listPicture.size() > 0) {
                    for (int i = 0; i < listPicture.size(); i++) {
                        HB_JW_BsShortMsgsBean.ResultBean.ListPictureBean listPictureBean = listPicture.get(i);
                        HB_JW_DynamicPictureBean dynamicPictureBean = new HB_JW_DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(listPictureBean.getImgUrl());
                        dynamicPictureBean.setImaInfo(null);
                        pictureList.add(dynamicPictureBean);
                    }
                } else {
                    // With no list, the single picture field is used. Its width and height are
                    // copied from getImageInfo when present, which lets handOneIma size the view
                    // without downloading the image first.
                    if (TextUtils.isEmpty(imgUrl)) {
                        holder.nineLayout.setVisibility(View.GONE);
                    } else {
                        //一张图的时候
                        holder.nineLayout.setVisibility(View.VISIBLE);
                        HB_JW_DynamicPictureBean dynamicPictureBean = new HB_JW_DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(imgUrl);
                        if (resultBean.getImageInfo() != null) {
                            HB_JW_DynamicPictureBean.ImaInfo imaInfo = new HB_JW_DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(resultBean.getImageInfo().getWidth());
                            imaInfo.setHeight(resultBean.getImageInfo().getHeight());
                            dynamicPictureBean.setImaInfo(imaInfo);
                        }
                        pictureList.add(dynamicPictureBean);
                    }
                }
                if (pictureList.size() > 0) {
                    holder.pictureRela.setVisibility(View.VISIBLE);
                    // Exactly one picture goes to the sized single view. Two or more pictures go
                    // to the nine-grid, which gets a new NineAdapter on every bind.
                    if (pictureList.size() == 1) {
                        holder.nineLayout.setVisibility(View.GONE);
                        holder.ivOneimage.setVisibility(View.VISIBLE);
                        HB_JW_DynamicPictureBean dynamicPictureBean = pictureList.get(0);
                        handOneIma(holder, dynamicPictureBean);
                    } else {
                        holder.nineLayout.setVisibility(View.VISIBLE);
                        holder.ivOneimage.setVisibility(View.GONE);
                        NineAdapter nineAdapter = new NineAdapter(context, pictureList);
                        holder.nineLayout.setAdapter(nineAdapter);
                        // On a grid tap, every picture URL is copied into a viewer list in the
                        // same order, and the viewer opens at the tapped index. This inner
                        // position shadows the row position.
                        holder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int position) {
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                    certificationBean.setImageUrl(pictureList.get(i).getImaUrl());
                                    imageList.add(certificationBean);
                                }
                                AllImageActivityHBJW.start(context, imageList, position);
                            }
                        });
                    }

                } else {
                    holder.nineLayout.setVisibility(View.GONE);
                    holder.ivOneimage.setVisibility(View.GONE);
                    holder.pictureRela.setVisibility(View.GONE);
                }
            }


            // Listeners are replaced on every bind. They capture this holder and the position as
            // it was at bind time.
            holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likeClick(holder, position);
                }
            });
            holder.shareRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //分享
                    HashMap<String, Object> isSharemap = new HashMap<>();
                    isSharemap.put("Id", data.get(position).getId());
                    isSharemap.put("ShareCntType", 5);
                    isSharemap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    ((HB_JW_BaseActivity) context).shareLink(((Activity) context), data.get(position).getContent(),
                            data.get(position).getShareDesc(),
                            data.get(position).getShareImg(),
                            data.get(position).getShareUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                                // The custom button in the share sheet opens a report for this
                                // post, anchored to the activity's linear_data view.
                                @Override
                                public void butClick() {
                                    //举报
                                    new PostReport(context, data.get(position).getId(),
                                            ((Activity) context).findViewById(R.id.linear_data), 7,"");
                                }
                            }, isSharemap);
                    ((HB_JW_BaseActivity) context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            int num = Integer.parseInt(holder.shareNum.getText().toString());
                            int newNum = num + 1;
                            holder.shareNum.setText("" + newNum);
                        }
                    });


                }
            });
            holder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A post with no replies opens an inline comment popup. A post with replies
                    // opens the detail page instead.
                    if (data.get(position).getReplyCnt() == 0) {
                        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                                .setView(R.layout.pop_dynamic_comment_view)

                                //设置背景透明度
                                .setBackGroundLevel(0.7f)
                                .setOutsideTouchable(true)

                                //设置宽高
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        // The EditText is stored in the adapter field, which the
                                        // send handler reads. The keyboard is toggled so typing
                                        // can start at once.
                                        editText = view.findViewById(R.id.edit_text);
                                        editText.requestFocus();
                                        TextView tvMake = view.findViewById(R.id.send_text);
                                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                        tvMake.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Send is disabled to stop double submits. It is
                                                // re-enabled at once if the text is empty, because
                                                // makeCommen then only shows a toast. After a failed
                                                // request, makeCommen's failure handler re-enables
                                                // it. After a successful one, the popup is
                                                // dismissed.
                                                tvMake.setClickable(false);
                                                makeCommen(editText, resultBean.getId(), resultBean);
                                                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                                    tvMake.setClickable(true);
                                                }
                                            }
                                        });
                                    }
                                })
                                .create();
                        // The popup is shown at the bottom of the activity's linear_data view, so
                        // the hosting activity must contain that view.
                        HBJWCommonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.linear_data), Gravity.BOTTOM, 0, 0);
                        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                HB_JW_KeyboardUtil.autoIm(context);

                            }
                        });
                    } else {
                        //跳转到动态详情页
                        DynamicDetailsActivityHBJW.start(context, data.get(position).getId());
                    }

                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(position);
                    }
                }
            });
            holder.deleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete only happens after the user confirms in the two-button dialog.
                    // Choosing cancel does nothing.
                    PopUtil.getInstance().showDouble(context, holder.deleteIma, false, "提示", "是否确认删除？", new PopUtil.PopDoubleHintClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void sure() {
                            HB_JW_RemoteRepository.getInstance().deleteDynamic(data.get(position).getId())
                                    .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                        @Override
                                        public void success(HB_JW_SimpleResult simpleResult) {
                                            // Only status code 200 counts as success. Any other
                                            // result leaves the row in place with no message.
                                            if (simpleResult.getStatusCode() == 200) {
                                                HB_JW_ToastUtil.showToast("删除成功！");
                                                HB_JW_Message message = new HB_JW_Message();
                                                // The id is taken from the bound item, so it stays
                                                // the deleted item's id whatever the list holds now.
                                                message.setStr("dynamicdeletesuccess_" + resultBean.getId());
                                                EventBus.getDefault().post(message);
                                                // The bean is removed by reference rather than by
                                                // index, so the right item goes even if positions
                                                // shifted while the request was running. A full
                                                // refresh then rebinds the remaining rows.
                                                data.remove(resultBean);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void cacle() {

                        }
                    });

                }
            });

        }
    }

    /**
     * Sizes the single-image view in one of two ways. With known dimensions it converts them from
     * dp, caps the longer side at screen width minus 80dp and keeps the aspect ratio. Example: a
     * 1080px screen at density 3 gives a cap of 840. A 300x600 image becomes 900x1800px, so the
     * height is capped to 840 and the width becomes 300*840/600=420. Without dimensions it lets
     * Glide download the image to measure it first.
     */
    private void handOneIma(ViewHolder holder, final HB_JW_DynamicPictureBean picture) {
        // The tag marks which picture this view currently shows. The Glide callback below compares
        // against it before touching the view.
        holder.ivOneimage.setTag(R.id.iv_oneimage, picture);

        int imaWidth = 0;
        int imaHeight = 0;
        if (picture.getImaInfo() != null) {
            HB_JW_ScreenTools instance = HB_JW_ScreenTools.instance(context);
            int dip2px = instance.getScreenWidth() - instance.dip2px(80);
            imaWidth = instance.dip2px(picture.getImaInfo().getWidth());
            imaHeight = instance.dip2px(picture.getImaInfo().getHeight());
            // A square image takes the height branch. Each division runs only after the larger
            // side has gone over the cap, so its divisor is the larger raw side. Integer division
            // truncates the result.
            if (picture.getImaInfo().getWidth() <= picture.getImaInfo().getHeight()) {
                if (imaHeight > dip2px) {
                    imaHeight = dip2px;
                    imaWidth = picture.getImaInfo().getWidth() * dip2px / picture.getImaInfo().getHeight();
                }
            } else {
                if (imaWidth > dip2px) {
                    imaWidth = dip2px;
                    imaHeight = picture.getImaInfo().getHeight() * dip2px / picture.getImaInfo().getWidth();
                }

            }
            ViewGroup.LayoutParams oneLayoutParams = holder.ivOneimage.getLayoutParams();
            oneLayoutParams.height = imaHeight;
            oneLayoutParams.width = imaWidth;
            holder.ivOneimage.setLayoutParams(oneLayoutParams);
            // The computed box already has the image's aspect ratio, so FIT_XY fills it without
            // visible distortion.
            holder.ivOneimage.setClickable(true);
            holder.ivOneimage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.ivOneimage.setImageUrl(picture.getImaUrl());
            holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();
                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(picture.getImaUrl());
                    if (picture.getImaInfo() != null) {
                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(picture.getImaInfo().getHeight());
                        imagBean.setWidth(picture.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    imageList.add(certificationBean);
                    AllImageActivityHBJW.start(context, imageList, 0);
                }
            });
        } else {
            if (!TextUtils.isEmpty(picture.getImaUrl())) {
                // Glide is used here only to learn the image's real size. The view then loads the
                // URL itself through setImageUrl.
                Glide.with(context)
                        .load(picture.getImaUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The tag no longer matches when the holder was rebound to another
                                // post while this load ran. The result is then dropped, so it
                                // cannot resize the wrong row.
                                if (holder.ivOneimage.getTag(R.id.iv_oneimage) != picture) {
                                    return;
                                }
                                int oneImaWidth = 0;
                                int oneImaHeight = 0;
                                oneImaWidth = resource.getIntrinsicWidth();
                                oneImaHeight = resource.getIntrinsicHeight();
                                ViewGroup.LayoutParams oneLayoutParams = holder.ivOneimage.getLayoutParams();
                                // The height is fixed at 200dp and the width follows the aspect
                                // ratio, capped at screen width minus 120dp. Example at density 3
                                // on a 1080px screen: a 400x300 image gives height 600 and width
                                // 400*600/300=800, which is capped to 720. CENTER_CROP then crops
                                // the overflow.
                                oneLayoutParams.height = HB_JW_ScreenTools.instance(context).dip2px(200);
                                oneLayoutParams.width = oneImaWidth * HB_JW_ScreenTools.instance(context).dip2px(200) / oneImaHeight;
                                int dip2px = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(120);
                                if (oneLayoutParams.width > dip2px) {
                                    oneLayoutParams.width = dip2px;
                                }
                                holder.ivOneimage.setLayoutParams(oneLayoutParams);
                                holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivOneimage.setImageUrl(picture.getImaUrl());
                                holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();
                                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                        certificationBean.setImageUrl(picture.getImaUrl());
                                        if (picture.getImaInfo() != null) {
                                            HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                            imagBean.setHeight(picture.getImaInfo().getHeight());
                                            imagBean.setWidth(picture.getImaInfo().getWidth());
                                            certificationBean.setImageInfo(imagBean);
                                        }
                                        imageList.add(certificationBean);
                                        AllImageActivityHBJW.start(context, imageList, 0);
                                    }
                                });
                            }

                        });
            }
        }


    }


    /**
     * The same endpoint both likes and unlikes. On status 200 the local flag is flipped and the
     * count moved by one in the matching direction, then all rows are redrawn from the bean. The
     * server's message is shown as a toast.
     */
    private void likeClick(final ViewHolder holder, final int postion) {
        //点赞 或者取消点赞
        final HB_JW_DynamicListBean.ResultBean resultBean = data.get(postion);
        likeParamsMap.clear();
        likeParamsMap.put("Id", resultBean.getId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
            @Override
            public void success(HB_JW_LikeBean likeBean) {
                if (likeBean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(likeBean.getMsg());
                    if (resultBean.isIsMemberThumbsup()) {
                        resultBean.setIsMemberThumbsup(false);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                    } else {
                        resultBean.setIsMemberThumbsup(true);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                    }
                    notifyDataSetChanged();
                }
            }
        };


        // When the subscriber asks to fetch again, the whole call repeats with the same holder and
        // position, which rebuilds the map from the bean at that position.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(holder, postion);
            }
        });
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribe(subscriber);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so it has no layout params from a parent yet.
        return new UserDynamicListAdapter.ViewHolder(View.inflate(context, R.layout.item_user_dynamic, null));
    }

    /**
     * Each view is looked up once per holder from item_user_dynamic. The reply counter uses the id
     * commne_num, spelled as it is in the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView timeText;
        public final TextView tyleText;
        public final TextView contentText;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout favoriteRela;
        public final ImageView favoriteIma;
        public final TextView favoriteNum;
        public final RelativeLayout commenRela;
        public final TextView commenNum;
        public final NineGridlayout nineLayout;
        public final HB_JW_CustomImageView ivOneimage;
        public final RelativeLayout pictureRela;
        public final ImageView deleteIma;
        public final TextView dynamicAddress;
        public final LinearLayout dynamicAddressLine;
        public final ImageView coverIma;
        public final ImageView playIma;
        public final RelativeLayout videoRela;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time);
            tyleText = itemView.findViewById(R.id.style);
            contentText = itemView.findViewById(R.id.content_text);
            shareRela = itemView.findViewById(R.id.share_rela);
            shareNum = itemView.findViewById(R.id.share_num);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            favoriteIma = itemView.findViewById(R.id.favorite_ima);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            commenRela = itemView.findViewById(R.id.commen_rela);
            commenNum = itemView.findViewById(R.id.commne_num);
            deleteIma = itemView.findViewById(R.id.delete_ima);

            nineLayout = itemView.findViewById(R.id.iv_ngrid_layout);
            ivOneimage = itemView.findViewById(R.id.iv_oneimage);
            pictureRela = itemView.findViewById(R.id.picture_rela);
            dynamicAddress = itemView.findViewById(R.id.dynamic_address);
            dynamicAddressLine = itemView.findViewById(R.id.dynamic_adress_line);
            coverIma = itemView.findViewById(R.id.cover_image);
            playIma = itemView.findViewById(R.id.play_ima);
            videoRela = itemView.findViewById(R.id.video_rela);

        }
    }

    /**
     * The text is trimmed first. Empty text only shows a toast and sends nothing. On success the
     * popup held in the field is dismissed and the bean's reply count goes up by one. After the
     * refresh, the next comment tap on this post opens the detail page instead of the popup.
     */
    private void makeCommen(EditText editText, int id, final HB_JW_DynamicListBean.ResultBean resultBean) {
        //发表评论
        String content = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Content", content);
            params.put("ShortMsgId", id);
            HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean>() {
                @Override
                public void success(HB_JW_MakeCommentBean makeCommentBean) {
                    HB_JW_ToastUtil.showToast("评论成功");
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.dismiss();
                    }
                    resultBean.setReplyCnt(resultBean.getReplyCnt() + 1);
                    notifyDataSetChanged();
                }

                @Override
                public void failure(String errMsg) {
                    // After the base failure handling, the send button of the popup held in the
                    // field is re-enabled, undoing the disable done when send was tapped.
                    super.failure(errMsg);
                    if (HBJWCommonPopupWindow != null) {
                        HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                    }
                }
            };
            // A retry calls makeCommen again, which reads the EditText text afresh rather than
            // reusing what was read the first time.
            subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    makeCommen(editText, id, resultBean);
                }
            });
            HB_JW_RemoteRepository.getInstance().poseComment(params).subscribe(subscriber);

        } else {
            HB_JW_ToastUtil.showToast("请评论后再发表");
        }

    }


    private void showVideo(final String url, final int position, HB_JW_DynamicListBean.ResultBean.ImageInfo imaHeight, final ViewHolder holder) {
        HB_JW_LogUtil.e("video==2222", "zhanshi =" + url);
        // Glide's frame option takes microseconds, so the cover is the video frame at one second.
        // A placeholder shows while loading and also on error.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_app_place)
                        .error(R.drawable.ic_app_place))
                .into(holder.coverIma);
        // A tap on the cover or on the play icon opens the player with the same url.
        holder.coverIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicVideoPlayActivityHBJW.start(context, url);
            }
        });
        holder.playIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicVideoPlayActivityHBJW.start(context, url);
            }
        });
    }
}

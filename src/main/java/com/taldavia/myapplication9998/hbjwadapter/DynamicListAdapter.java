/*
 * Shows a feed of posts in a RecyclerView and handles each row's actions: follow, like, comment,
 * share or block, and opening profiles, topics, links, images and videos. onBindViewHolder fills
 * the row's views from one bean in data and attaches click listeners. Those listeners call
 * focusClick, likeClick or makeCommen, which send a request through HB_JW_RemoteRepository; on
 * success they change beans in data and call notifyDataSetChanged. The comment popup shares the
 * editText, atText, callMemberIds and commenParamsMap fields with setCommentAt and makeCommen, so
 * setCommentAt only works after a popup has been opened and has assigned editText.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CenterAlignImageSpan;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomImageView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_WeiBoContentTextUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicVideoPlayActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.umeng.socialize.PlatformConfig;
import com.w4lle.library.NineGridlayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each row uses the item_new_dynamic_list layout. Only notifyDataSetChanged is used to refresh, so
 * any change made through a request rebinds every visible row.
 */
public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.ViewHolder> {

    /**
     * The share button casts this to HB_JW_BaseActivity, and the comment popup, the follow request
     * and the block dialog cast it to Activity, so it must be an activity of that base type.
     */
    public Context context;
    /**
     * getItemCount reads this list directly, so it must be non-null once the adapter is attached.
     * The block action removes beans from it, and follow, like, comment and share change beans in
     * place.
     */
    public List<HB_JW_DynamicListBean.ResultBean> data;
    /**
     * Reused for every like request; likeClick clears it before adding the post id.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();       //点赞参数集合
    /**
     * Reused for every follow request; focusClick clears it before adding the followed member's
     * id.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();       //关注参数集合
    /**
     * setCommentAt writes a callMemberIds entry here, but makeCommen clears the map and rebuilds
     * it, so only the values makeCommen puts are sent.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();       //评论参数集合
    public OnItemClickListener onItemClickListener;
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Filled by setCommentAt with name to id pairs, one per name. A repeated name overwrites the
     * earlier entry. It is cleared each time the comment area of a row is tapped.
     */
    public HashMap<String, Object> atUserHashMap = new HashMap<>();       //@人HashMap
    public OnCommentAtClickListener onCommentAtClickListener;
    /**
     * Assigned from the popup layout each time a comment popup is built, so it always refers to
     * the latest popup.
     */
    public TextView atText;
    /**
     * Stays null until the first comment popup is built. setCommentAt inserts into it without a
     * null check, so it must not be called before then.
     */
    public MentionEditText editText;
    /**
     * Collects "id,name;" pairs across setCommentAt calls. Only a successful comment post resets
     * it, so mentions added in a popup that was closed without sending are still included in the
     * next comment.
     */
    public String callMemberIds = "";
    /**
     * Set by makeCommen to callMemberIds minus its trailing ";", or left empty when there are no
     * mentions.
     */
    public String substring = "";

    public DynamicListAdapter(Context context, List<HB_JW_DynamicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Substitutes a fresh empty list when data is null. Items added to that list are not kept by
     * the adapter.
     */
    public List<HB_JW_DynamicListBean.ResultBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        // Throws if data is null, so setData or the constructor must supply a list before the
        // RecyclerView asks for a count.
        return data.size();
    }

    /**
     * 处理评论添加@
     */
    public void setCommentAt(String nickAndId) {
        // Expects "name id" with at least one space. The first token is stored as the name and the
        // second as the id. Each call appends "id,name;" to callMemberIds, so "Tom 12" then "Ann
        // 7" gives "12,Tom;7,Ann;". makeCommen sends it and clears it once the comment is posted.
        if (!TextUtils.isEmpty(nickAndId)) {
            // Splits on a single space, so a name that contains a space shifts the tokens. Input
            // with no space has only one element, and reading index 1 then throws.
            String[] nickIdStr = nickAndId.split(" ");
            String userName = nickIdStr[0];
            String userId = nickIdStr[1];
            // The map keeps one id per name, but callMemberIds below still grows on each call, so
            // adding the same user twice lists them twice.
            atUserHashMap.put(userName, userId);
            callMemberIds = callMemberIds + userId + "," + userName + ";";
            // This entry is overwritten when makeCommen clears and refills the map, so the value
            // sent is the one makeCommen derives.
            commenParamsMap.put("callMemberIds", callMemberIds);
            // Inserts at the cursor of the popup's field, for example "@Tom ", followed by a space
            // so the user can keep typing.
            editText.insert("@" + userName + " ");
        }
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged or a similar method for
     * the list to show the new data.
     */
    public void setData(List<HB_JW_DynamicListBean.ResultBean> data) {
        this.data = data;
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A final copy of the bind position that the click listeners use later. Some listeners
        // read data.get(index) when tapped, while others use resultBean captured here, so the two
        // can differ if the list changes before the row is rebound.
        final int index = position;
        final HB_JW_DynamicListBean.ResultBean resultBean = data.get(position);
        String companyName = resultBean.getCompanyName();
        String productName = resultBean.getProductName();
        // An empty company name hides the label. Otherwise a tap opens the company page with the
        // post's company id and category.
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyNameText.setVisibility(View.VISIBLE);
            holder.companyNameText.setText(companyName);
            holder.companyNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityCompanyBlogHBJW.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
                }
            });

        } else {
            holder.companyNameText.setVisibility(View.GONE);
        }
        // The product label opens the product detail screen. It passes the post bean's id as
        // PRODUCT_ID along with its category.
        if (!TextUtils.isEmpty(productName)) {
            holder.productNameText.setVisibility(View.VISIBLE);
            holder.productNameText.setText(productName);
            holder.productNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID", resultBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.productNameText.setVisibility(View.GONE);
        }
        //话题字段列表
        final List<HB_JW_DynamicListBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
        if (resultBean != null) {
            // The follow button is hidden for the current user's own posts.
            if (HB_JW_UserInfoUtil.getInstance().isSelf(data.get(position).getMemberId())) {
                holder.focusText.setVisibility(View.GONE);
            } else {
                holder.focusText.setVisibility(View.VISIBLE);
            }
            //头像
            if (!TextUtils.isEmpty(resultBean.getMemberPhoto())){
                HB_JW_GlideUtil.loadImage(context, resultBean.getMemberPhoto(), holder.userIcon);
            }
            //用户名
            holder.userName.setText(resultBean.getMemberUserName());
            //发布时间
            String addTime = resultBean.getAddTime();
            // A followed author also hides the button. Together with the check above, the button
            // shows only for other users who are not yet followed.
            if (resultBean.isIsMemberFollow()) {//是否关注
                holder.focusText.setVisibility(View.GONE);
                holder.focusText.setText("已关注");
            } else {
                holder.focusText.setText("关注");
            }
            //链接（介绍）
            final String productSummary = resultBean.getUrl();
            String productSummaryT = "";
            String content = resultBean.getContent();
            HB_JW_WeiBoContentTextUtil hbjwWeiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            // The util instance builds the styled content and keeps the click regions and the
            // listener set below. Later calls to setClick and setTopicOrAtClickListener must use
            // this same instance.
            final SpannableStringBuilder spannableStringBuilder = hbjwWeiBoContentTextUtil.getWeiBoContent(content, context, holder.contentText, "#2db42a", "#66508cee");

            final String finalLinkUrl;
            final String finalLinkUrlT;
            String linkStr;
            if (!TextUtils.isEmpty(productSummary)) {
                // With a ";", the part before it is the URL and the part after it is the link
                // text. For example, "u;Shop" gives URL "u" and text "Shop".
                if (productSummary.contains(";")) {
                    String[] splitStr = productSummary.split(";");
                    if (splitStr != null) {
                        // String.split drops trailing empty parts. So "u;" and "u;;" both give one
                        // element, and the text falls back to "链接". ";Shop" gives an empty URL, so
                        // tapping the link does nothing.
                        if (splitStr.length >= 2 && !TextUtils.isEmpty(splitStr[1])) {
                            productSummaryT = splitStr[1];
                        } else {
                            if (TextUtils.isEmpty(productSummaryT)) {
                                productSummaryT = "链接";
                            }
                        }
                        finalLinkUrl = splitStr[0];
                        finalLinkUrlT = productSummaryT;
                        // When there is content, a space is appended and the icon span covers it.
                        // Example: content of length 10 puts the icon at [10,11). Appending "Shop"
                        // makes the length 15, so both the color span and the click region run
                        // over [10,15), which includes the icon.
                        if (spannableStringBuilder.length() > 0) {
                            spannableStringBuilder.append(" ");//增加空格来占位图标
                            linkStr = finalLinkUrlT;
                            //链接图标
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            // The link icon is sized at 50 by 50 pixels, not dp, so its on-screen
                            // size depends on the screen's density.
                            drawable.setBounds(0, 0, 50, 50);
                            spannableStringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 1);//用来替换图标
                            spannableStringBuilder.append(linkStr);
                            //链接文字
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), spannableStringBuilder.length() - linkStr.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//给文字染色
                            hbjwWeiBoContentTextUtil.setClick(true, linkStr, spannableStringBuilder.length() - linkStr.length() - 1, spannableStringBuilder.length());
                        } else {
                            // With no content, the text becomes " " plus the title, and index 0
                            // holds the icon. For the title "链接" the length is 3, the color covers
                            // [1,3) and the click region covers [0,3).
                            linkStr = finalLinkUrlT;
                            spannableStringBuilder.append(" " + linkStr);
                            //链接图标
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            //链接文字
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, linkStr.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//给文字染色
                            drawable.setBounds(0, 0, 50, 50);
                            spannableStringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable), 0, 1, 1);//用来替换图标
                            hbjwWeiBoContentTextUtil.setClick(true, linkStr, 0, spannableStringBuilder.length());
                        }
                    } else {
                        finalLinkUrl = "";
                        finalLinkUrlT = productSummaryT;
                    }
                } else {
                    // Without a ";", productSummaryT is still "", so the text is always "链接". When
                    // this link is tapped, the whole value is opened as the URL.
                    finalLinkUrl = "";
                    finalLinkUrlT = productSummaryT;
                    if (TextUtils.isEmpty(finalLinkUrlT)) {
                        productSummaryT = "链接";
                    }
                    linkStr = productSummaryT;
                    if (spannableStringBuilder.length() > 0) {
                        spannableStringBuilder.append(" ");//增加空格来占位图标
                        //链接图标
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);
                        spannableStringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 1);//用来替换图标
                        spannableStringBuilder.append(linkStr);
                        //链接文字
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), spannableStringBuilder.length() - linkStr.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//给文字染色
                        hbjwWeiBoContentTextUtil.setClick(true, linkStr, spannableStringBuilder.length() - linkStr.length() - 1, spannableStringBuilder.length());
                    } else {
                        spannableStringBuilder.append(" " + linkStr);
                        //链接图标
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        //链接文字
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, linkStr.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//给文字染色
                        drawable.setBounds(0, 0, 50, 50);
                        spannableStringBuilder.setSpan(new HB_JW_CenterAlignImageSpan(drawable), 0, 1, 1);//用来替换图标
                        hbjwWeiBoContentTextUtil.setClick(true, linkStr, 0, spannableStringBuilder.length());
                    }
                }
            } else {
                // An empty URL leaves the content without a link, and the type 4 click branch
                // below finds nothing to open.
                finalLinkUrl = "";
                finalLinkUrlT = productSummaryT;
            }

            hbjwWeiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String clickedText, int type) {
                    // Type 1 looks for a mention whose "@" plus nick exactly equals the tapped
                    // text and opens that member's page. The first match wins. No match, or a null
                    // list, does nothing.
                    if (type == 1) {
                        List<HB_JW_DynamicListBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (HB_JW_DynamicListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                String atStr = "@" + callMemberListsBean.getNick();
                                if (atStr.equals(clickedText)) {
                                    LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                    return;
                                }
                            }
                        }
                    } else if (type == 2) {
                        // Type 2 matches the tapped text against "#name#" for each topic and opens
                        // the first matching topic.
                        if (topicList != null) {
                            for (HB_JW_DynamicListBean.ResultBean.TopicListBean topicListBean : topicList) {
                                if (clickedText.equals("#" + topicListBean.getName() + "#")) {
                                    TopicDetailActivityHBJW.start(context, topicListBean.getId());
                                    return;
                                }
                            }
                        }
                    } else if (type == 3) {
                        // Type 3 opens the tapped text itself in the web screen.
                        VipWebActivityHBJW.start(context, clickedText);
                    } else if (type == 4) {
                        //先判断标题
                        if (!TextUtils.isEmpty(clickedText)) {
                            if (!TextUtils.isEmpty(productSummary)) {
                                if (productSummary.contains(";")) {
                                    if (!TextUtils.isEmpty(finalLinkUrl)) {
                                        VipWebActivityHBJW.start(context, finalLinkUrl);
                                    }
                                } else {
                                    VipWebActivityHBJW.start(context, productSummary);
                                }
                            }
                        }

                    }
                }
            });

            // The content view is hidden only when neither the text nor the link produced any
            // characters.
            if (!TextUtils.isEmpty(spannableStringBuilder)) {
                //动态内容
                holder.contentText.setText(spannableStringBuilder);
                holder.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setVisibility(View.GONE);
                holder.contentText.setText("");
            }
            //喜欢
            holder.favoriteNum.setText(resultBean.getThumbsUpCnt() + "");
            //评论数量
            holder.commenNum.setText(resultBean.getReplyCnt() + "");
            //分享数量
            holder.shareNum.setText(resultBean.getShareCnt() + "");
            // The location icon and text follow whether the post has an address. The text is
            // cleared so a recycled row doesn't keep an old address.
            if (TextUtils.isEmpty(resultBean.getAddress())) {
                holder.shoppingaddress.setVisibility(View.GONE);
                holder.dynamicAddress.setText("");
            } else {
                holder.shoppingaddress.setVisibility(View.VISIBLE);
                holder.dynamicAddress.setText(resultBean.getAddress());
            }
            //是否点赞
            if (resultBean.isIsMemberThumbsup()) {
                holder.favoriteIma.setSelected(true);
            } else {
                holder.favoriteIma.setSelected(false);
            }
            // Rebuilt on every bind and captured by the grid and share listeners. It stays empty
            // for video posts, so sharing a video has no thumbnail.
            final ArrayList<HB_JW_DynamicPictureBean> pictureList = new ArrayList<>();

            //图片
            final String imUrl = resultBean.getPicture();

            int videoOrPhoto = resultBean.getType();
            HB_JW_LogUtil.e("video==111", "zhanshi =" + videoOrPhoto);
            // Type 1 is a video post: the image views are hidden and the video area shows a cover
            // frame taken from the URL field.
            if (videoOrPhoto == 1) {
                holder.ivOneimage.setVisibility(View.GONE);
                holder.nineLayout.setVisibility(View.GONE);
                holder.pictureRela.setVisibility(View.VISIBLE);
                holder.videoRela.setVisibility(View.VISIBLE);
                showVideo(productSummary, position, resultBean.getImageInfo(), holder);
            } else {
                holder.videoRela.setVisibility(View.GONE);
                // Several pictures come as a ";" list with no sizes, so "a;b;c" gives three beans
                // with null info. "a;" splits to one element, so it takes the single-picture path
                // below and is sized by loading it.
                if (imUrl != null && imUrl.contains(";")) {
                    String[] split = imUrl.split(";");
                    for (int i = 0; i < split.length; i++) {
                        HB_JW_DynamicPictureBean dynamicPictureBean = new HB_JW_DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(split[i]);
                        dynamicPictureBean.setImaInfo(null);
                        pictureList.add(dynamicPictureBean);
                    }

                } else {
                    // A single URL takes its width and height from the bean's image info when
                    // present, which lets handOneIma size the view without loading the image
                    // first.
                    if (TextUtils.isEmpty(imUrl)) {
                        holder.nineLayout.setVisibility(View.GONE);
                    } else {
                        holder.nineLayout.setVisibility(View.VISIBLE);
                        HB_JW_DynamicPictureBean dynamicPictureBean = new HB_JW_DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(imUrl);
                        if (resultBean.getImageInfo() != null) {
                            HB_JW_DynamicPictureBean.ImaInfo imaInfo = new HB_JW_DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(resultBean.getImageInfo().getWidth());
                            imaInfo.setHeight(resultBean.getImageInfo().getHeight());
                            dynamicPictureBean.setImaInfo(imaInfo);
                        }
                        pictureList.add(dynamicPictureBean);
                    }
                }
                // One picture gets a sized single image view, two or more use the grid, and none
                // hides the whole picture area.
                if (pictureList.size() > 0) {
                    holder.pictureRela.setVisibility(View.VISIBLE);
                    //如果只有一张图片，就单独处理
                    if (pictureList.size() == 1) {
                        holder.nineLayout.setVisibility(View.GONE);
                        holder.ivOneimage.setVisibility(View.VISIBLE);
                        HB_JW_LogUtil.e("tupian==11111",
                                pictureList.get(0).getImaUrl() + "==" + pictureList.size() + "----" + position);
                        handOneIma(holder, pictureList.get(0));
                    } else {
                        holder.nineLayout.setVisibility(View.VISIBLE);
                        holder.ivOneimage.setVisibility(View.GONE);

                        // A new grid adapter is created on every bind, so the grid always reflects
                        // this row's pictures.
                        NineAdapter adapter = new NineAdapter(context, pictureList);
                        holder.nineLayout.setAdapter(adapter);
                        // A tap on the grid passes only the URLs, without sizes, and opens the
                        // viewer at the tapped picture.
                        holder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int positions) {
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certificationBeanList = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                    certificationBean.setImageUrl(pictureList.get(i).getImaUrl());
                                    certificationBeanList.add(certificationBean);
                                }
                                AllImageActivityHBJW.start(context, certificationBeanList, positions);
                            }
                        });

                    }
                } else {
                    holder.nineLayout.setVisibility(View.GONE);
                    holder.ivOneimage.setVisibility(View.GONE);
                    holder.pictureRela.setVisibility(View.GONE);
                }

            }

            // The time string from the server is shown unchanged.
            holder.newTime.setText(addTime);
            holder.newTime.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the bind-time position, not the current adapter position.
                        onItemClickListener.itemClick(index);
                    }
                }
            });
            //个人信息
            holder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivityHBJW.start(context, resultBean.getMemberId());
                }
            });
            //关注点击
            holder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusClick(holder, index);
                }
            });
            holder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mentions left from an earlier popup are dropped from the name map, but
                    // callMemberIds is kept.
                    atUserHashMap.clear();
                    //没有评论时直接弹出评论框，否则进入动态详情
                    if (data.get(index).getReplyCnt() == 0) {
                        // Builds the popup with the comment layout at full width and dims the
                        // background to 0.7. A touch outside the popup closes it.
                        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                                .setView(R.layout.pop_dynamic_comment_view)
                                .setBackGroundLevel(0.7f)
                                .setOutsideTouchable(true)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        // Each new popup replaces these shared fields, so
                                        // setCommentAt always writes into the most recently built
                                        // popup.
                                        editText = view.findViewById(R.id.edit_text);
                                        atText = view.findViewById(R.id.at_text);
                                        editText.requestFocus();
                                        final TextView sendText = view.findViewById(R.id.send_text);
                                        //自动弹出键盘
                                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);            //显示软键盘
                                        // Forces the soft keyboard open so the user can type right
                                        // away in the focused field.
                                        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                        atText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (onCommentAtClickListener != null) {
                                                    // The host can react to this, for example by
                                                    // choosing a user and calling setCommentAt with
                                                    // "name id".
                                                    onCommentAtClickListener.atClick();
                                                }
                                            }
                                        });
                                        sendText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //发送（发表评论接口），评论数量+1
                                                sendText.setClickable(false);
                                                makeCommen(editText, resultBean.getId(), resultBean);
                                                // makeCommen returns right away, either after its
                                                // empty-text check or once the request is
                                                // subscribed. So empty text leaves the button
                                                // usable, while a sent comment keeps it disabled
                                                // until failure re-enables it or success closes the
                                                // popup.
                                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                            }
                                        });
                                    }
                                })
                                .create();

                        try {
                            // The popup is anchored at the bottom of the activity's window. Any
                            // exception while showing it is caught and ignored, so the popup just
                            // doesn't appear.
                            HBJWCommonPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    HB_JW_KeyboardUtil.autoIm(context);
                                }
                            });
                        } catch (Exception e) {

                        }
                    } else {
                        // The detail screen receives the post id read from data at tap time.
                        DynamicDetailsActivityHBJW.start(context, data.get(index).getId());
                    }
                }
            });
            //分享
            holder.shareRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分享图片（将第一张图片作为分享的的宣传图片）
                    String contentImages = "";
                    // The first picture's URL is used as the share thumbnail. A post with no
                    // pictures shares without one.
                    if (pictureList != null && pictureList.size() > 0) {
                        contentImages = pictureList.get(0).getImaUrl();
                    }
                    //这里分别设置了是否需要举报和举报的弹窗
                    ((HB_JW_BaseActivity) context).setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(data.get(index).getMemberId()), new HB_JW_BaseActivity.LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            // Asks for confirmation in a dialog anchored on the activity's
                            // R.id.main view before the post is blocked.
                            PopUtil.getInstance().showDouble(context, ((Activity) context).findViewById(R.id.main), false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    //屏蔽了
                                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                                    // Posts Type 2 with the post id as ContentId to hide this post
                                    // for the user.
                                    stringObjectHashMap.put("Type", 2);
                                    stringObjectHashMap.put("ContentId", data.get(index).getId());
                                    HB_JW_RemoteRepository.getInstance().postLahei(stringObjectHashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                        @Override
                                        public void success(HB_JW_SimpleResult bean) {
                                            HB_JW_ToastUtil.showToast(bean.getMsg());
                                            // Removes the bean by identity rather than by index,
                                            // so the right post goes even if positions have
                                            // shifted since bind. The full refresh then rebinds
                                            // every row.
                                            data.remove(resultBean);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void cacle() {

                                }
                            });
                        }
                    });
                    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                    // Holds the post id, share type 5 and the stored category id for the share
                    // call. It is cleared once the share count is increased.
                    final HashMap<String, Object> weixParamsMap = new HashMap<>();
                    weixParamsMap.put("Id", data.get(index).getId());
                    weixParamsMap.put("ShareCntType", 5);
                    weixParamsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    ((HB_JW_BaseActivity) context).shareLink((Activity) context, data.get(index).getContent(), data.get(index).getContent(), contentImages, data.get(index).getShareUrl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                        @Override
                        public void butClick() {
                            new PostReport(context, data.get(index).getId(), ((Activity) context).findViewById(R.id.main), 7, "");
                        }
                    }, weixParamsMap);
                    ((HB_JW_BaseActivity) context).setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            // The new count is read from the displayed text rather than the bean,
                            // then written to both. For example, "3" becomes 4 in the bean and in
                            // the view without a rebind.
                            data.get(index).setShareCnt(Integer.parseInt(holder.shareNum.getText().toString()) + 1);
                            holder.shareNum.setText(Integer.parseInt(holder.shareNum.getText().toString()) + 1 + "");
                            weixParamsMap.clear();
                        }
                    });
                }
            });
            //喜欢
            holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeClick(holder, index);
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // With a null parent, the row root's layout_ attributes are dropped, and the
        // RecyclerView's LayoutManager supplies default layout params.
        View view = View.inflate(context, R.layout.item_new_dynamic_list, null);
        return new ViewHolder(view);
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bitmap bitmap = (Bitmap) msg.obj;
            }
        }
    };

    /**
     * Looks up each row view once, so binding can set values without calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userIcon;
        public final TextView userName;
        public final TextView contentText;
        public final NineGridlayout nineLayout;
        public final HB_JW_CustomImageView ivOneimage;
        public final RelativeLayout pictureRela;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout favoriteRela;
        public final ImageView favoriteIma;
        public final TextView favoriteNum;
        public final RelativeLayout commenRela;
        public final TextView commenNum;
        public final TextView focusText;
        public final TextView dynamicAddress;
        public final LinearLayout dynamicAddressLine;
        public final ImageView shoppingaddress;
        public final ImageView coverIma;
        public final ImageView playIma;
        public final RelativeLayout videoRela;
        public final TextView newTime;
        public final TextView companyNameText;
        public final TextView productNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            contentText = itemView.findViewById(R.id.content_text);
            nineLayout = itemView.findViewById(R.id.iv_ngrid_layout);
            ivOneimage = itemView.findViewById(R.id.iv_oneimage);
            pictureRela = itemView.findViewById(R.id.picture_rela);
            shareRela = itemView.findViewById(R.id.share_rela);
            shareNum = itemView.findViewById(R.id.share_num);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            favoriteIma = itemView.findViewById(R.id.favorite_ima);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            commenRela = itemView.findViewById(R.id.commen_rela);
            commenNum = itemView.findViewById(R.id.commne_num);
            focusText = itemView.findViewById(R.id.focus_text);
            dynamicAddress = itemView.findViewById(R.id.dynamic_address);
            dynamicAddressLine = itemView.findViewById(R.id.dynamic_adress_line);
            shoppingaddress = itemView.findViewById(R.id.shoppingaddress);
            coverIma = itemView.findViewById(R.id.cover_image);
            playIma = itemView.findViewById(R.id.play_ima);
            videoRela = itemView.findViewById(R.id.video_rela);
            newTime = itemView.findViewById(R.id.new_time);
            companyNameText = itemView.findViewById(R.id.company_name_text);
            productNameText = itemView.findViewById(R.id.product_name_text);
        }
    }

    private void handOneIma(final ViewHolder holder, final HB_JW_DynamicPictureBean dynamicPictureBean) {
        // Tags the view with the picture it should show, so the async load below can tell whether
        // the row has since been rebound to another picture.
        holder.ivOneimage.setTag(R.id.iv_oneimage, dynamicPictureBean);
        if (dynamicPictureBean.getImaInfo() != null) {
            // The starting width is the screen width minus 150dp. Known sizes are scaled from it,
            // while very tall or very wide images get a fixed box.
            int width = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(150);
            int height = 0;
            height = dynamicPictureBean.getImaInfo().getWidth();
            height = dynamicPictureBean.getImaInfo().getHeight();
            //图片等比例缩放
            if (dynamicPictureBean.getImaInfo().getWidth() <= dynamicPictureBean.getImaInfo().getHeight()) {
                //如果高宽比例大于1.25，
                if ((float) dynamicPictureBean.getImaInfo().getHeight() / dynamicPictureBean.getImaInfo().getWidth() > 1.25) {
                    height = HB_JW_ScreenTools.instance(context).dip2px(290);
                    width = HB_JW_ScreenTools.instance(context).dip2px(200);
                } else {
                    height = width;
                    width = dynamicPictureBean.getImaInfo().getWidth() * width / dynamicPictureBean.getImaInfo().getHeight();

                }
            } else {
                // For landscape images, an aspect above 1.25 uses a 290 by 200dp box. Otherwise
                // the width stays at the starting width and the height is scaled: a 1000x900 image
                // gives 900*930/1000 = 837. If both sizes are zero, the integer division throws,
                // so sizes must be nonzero when info is present.
                if ((float) dynamicPictureBean.getImaInfo().getWidth() / dynamicPictureBean.getImaInfo().getHeight() > 1.25) {
                    width = HB_JW_ScreenTools.instance(context).dip2px(290);
                    height = HB_JW_ScreenTools.instance(context).dip2px(200);
                } else {
                    height = dynamicPictureBean.getImaInfo().getHeight() * width / dynamicPictureBean.getImaInfo().getWidth();
                }
            }
            ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            holder.ivOneimage.setLayoutParams(layoutParams);
            // CENTER_CROP fills the computed box, cropping any part of the image that falls
            // outside it.
            holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(dynamicPictureBean.getImaUrl())) {
                holder.ivOneimage.setImageUrl(dynamicPictureBean.getImaUrl());
            } else {
                holder.ivOneimage.setImageResource(R.drawable.ic_app_place);
            }
            // A tap opens the viewer with this single image and, when known, its size.
            holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certificationBeanList = new ArrayList<>();
                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(dynamicPictureBean.getImaUrl());
                    if (dynamicPictureBean.getImaInfo() != null) {
                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(dynamicPictureBean.getImaInfo().getHeight());
                        imagBean.setWidth(dynamicPictureBean.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    certificationBeanList.add(certificationBean);
                    AllImageActivityHBJW.start(context, certificationBeanList, 0);
                }
            });
        } else {
            //如果宽高没有返回回来，就先加载图片取得宽高再按比例显示
            HB_JW_LogUtil.e("tupian===222", dynamicPictureBean.getImaUrl());
            // With no size info, Glide loads the image to read its size. An empty URL loads
            // nothing and leaves the view's size and tap handler as they were.
            if (!TextUtils.isEmpty(dynamicPictureBean.getImaUrl())) {
                Glide.with(context).load(dynamicPictureBean.getImaUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Drops the result if the recycled view now shows a different picture.
                        // Without this check, a late load would resize another row.
                        if (holder.ivOneimage.getTag(R.id.iv_oneimage) != dynamicPictureBean) {
                            return;
                        }
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
                        // The height is fixed at 200dp and the width follows the image's aspect,
                        // capped at the screen width minus 120dp. For example, 400x300 at 600px
                        // for 200dp gives 800. On a 1080px screen the cap is 1080-360 = 720, so
                        // the width becomes 720.
                        layoutParams.height = HB_JW_ScreenTools.instance(context).dip2px(200);
                        layoutParams.width = intrinsicWidth * HB_JW_ScreenTools.instance(context).dip2px(200) / intrinsicHeight;
                        int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(120);
                        //如果按比例压缩后的图片宽度大于最大图片宽度，就直接赋值宽度为最大宽度，高度还是200dp
                        if (layoutParams.width > screenWidth) {
                            layoutParams.width = screenWidth;
                        }
                        holder.ivOneimage.setLayoutParams(layoutParams);
                        holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        holder.ivOneimage.setImageUrl(dynamicPictureBean.getImaUrl());
                        holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certificationBeanList = new ArrayList<>();
                                HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                certificationBean.setImageUrl(dynamicPictureBean.getImaUrl());
                                if (dynamicPictureBean.getImaInfo() != null) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                    imagBean.setHeight(dynamicPictureBean.getImaInfo().getHeight());
                                    imagBean.setWidth(dynamicPictureBean.getImaInfo().getWidth());
                                    certificationBean.setImageInfo(imagBean);
                                }
                                certificationBeanList.add(certificationBean);
                                AllImageActivityHBJW.start(context, certificationBeanList, 0);
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * 处理展示视频的业务，首先显示视频的封面，之后能点击再播放
     */
    private void showVideo(final String video, final int position, final HB_JW_DynamicListBean.ResultBean.ImageInfo imageInfo, final ViewHolder holder) {

        // Glide decodes a frame at 1,000,000 microseconds, which is one second, as the cover. It
        // caches it on disk and shows the placeholder while loading or on error.
        HB_JW_LogUtil.e("video==2222", "zhanshi =" + video);

        //使用Glide取视频中的一帧作为封面显示出来
        Glide.with(context)
                .load(video)
                .apply(new RequestOptions().frame(1000000L).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_app_place).placeholder(R.drawable.ic_app_place))
                .into(holder.coverIma);

        // The cover and the play icon both open the player with the same URL.
        holder.coverIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DynamicVideoPlayActivityHBJW.start(context, video);
            }
        });
        holder.playIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DynamicVideoPlayActivityHBJW.start(context, video);
            }
        });

    }

    private void focusClick(DynamicListAdapter.ViewHolder holder, final int index) {
        // Reads the bean at the bind-time index and sends that member's id as FollowMemberid.
        final HB_JW_DynamicListBean.ResultBean resultBean = data.get(index);
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", resultBean.getMemberId());

        HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> groupDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>((Activity) context, true) {
            @Override
            public void success(HB_JW_FocusBean bean) {
                // On status 200, every post by the same member gets the inverse of the tapped
                // post's old follow flag, so all of their rows switch together.
                if (bean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(bean.getMsg());
                    boolean memberFollow = resultBean.isIsMemberFollow();
                    //请求成功后将该用户所有动态的关注状态取反
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getMemberId() == resultBean.getMemberId()) {
                            data.get(i).setIsMemberFollow(!memberFollow);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        };

        groupDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry repeats the whole call with the same index, so it acts on whatever bean
                // is at that position then.
                focusClick(holder, index);
            }
        });
        HB_JW_RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(groupDisposableSubscriber);

    }

    private void likeClick(DynamicListAdapter.ViewHolder holder, final int index) {
        final HB_JW_DynamicListBean.ResultBean resultBean = data.get(index);
        likeParamsMap.clear();
        likeParamsMap.put("Id", resultBean.getId());
        HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> groupDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
            @Override
            public void success(HB_JW_LikeBean bean) {
                if (bean.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(bean.getMsg());
                    // On status 200 the like flag flips and the count moves with it. For example,
                    // liked with 5 becomes unliked with 4.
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
        groupDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry calls likeClick again with the same index and holder.
                likeClick(holder, index);
            }
        });
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribeWith(groupDisposableSubscriber);

    }

    private void makeCommen(final EditText editText, final int id, final HB_JW_DynamicListBean.ResultBean resultBean) {
        final String content = editText.getText().toString().trim();
        // Text that is empty after trimming shows a hint and sends nothing.
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }

        // The accumulated mentions are kept in callMemberIds until the comment has been posted.
        // The trailing ";" is cut off, so "12,Tom;7,Ann;" is sent as "12,Tom;7,Ann".
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // The map is cleared so an entry left by setCommentAt or an earlier comment isn't sent
        // again. The mentions go in only when there are some.
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ShortMsgId", id);
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }
        HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean> groupDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean>() {
            @Override
            public void success(HB_JW_MakeCommentBean bean) {
                HB_JW_ToastUtil.showToast("评论成功");
                // Mentions are cleared only after a successful post. The reply count then becomes
                // nonzero, so the next tap on this row's comment area opens the detail screen.
                callMemberIds = "";
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                }
                //发表评论成功，将数量加一
                resultBean.setReplyCnt(resultBean.getReplyCnt() + 1);
                notifyDataSetChanged();
            }

            @Override
            public void failure(String errMsg) {
                super.failure(errMsg);
                if (HBJWCommonPopupWindow != null) {
                    // On failure the send button in the current popup becomes tappable again so
                    // the user can retry.
                    HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                }
            }
        };
        groupDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry reads the field's text again, so any edit made in between is what gets
                // sent.
                makeCommen(editText, id, resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance().poseComment(commenParamsMap).subscribeWith(groupDisposableSubscriber);

    }

    /**
     * Receives the position the row had when it was bound.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Raised by the "@" control in the comment popup.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }


}

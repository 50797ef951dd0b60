/*
 * Feeds a RecyclerView with a mixed list of followed content. Each row's server type picks a view
 * type, and onBindViewHolder hands the row to a binder for that type. Member-post rows get the
 * fullest treatment: rich text with topics, mentions and an appended link, pictures or a video
 * cover, a relative time, and follow, like, comment, share and block actions. Network actions go
 * through HB_JW_RemoteRepository; on success they change the beans held in data and call
 * notifyDataSetChanged, so rows re-bind from the new state. The comment popup, its input field and
 * the collected mention ids are shared adapter fields, so setCommentAt works only while a popup
 * opened by the comment button is current, and makeCommen reads what setCommentAt collected. The
 * context is cast to Activity and HB_JW_BaseActivity, so the adapter must be built with such an
 * activity.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicPictureBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsFocusBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CenterAlignImageSpan;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomImageView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_HorizontalRecyclerView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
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
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicVideoPlayActivityHBJW;
import com.taldavia.myapplication9998.view.activity.FocusListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.shehuan.niv.NiceImageView;
import com.w4lle.library.NineGridlayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NewsFocusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. They differ from the server's codes, which
     * getItemViewType translates: server 1 becomes FOCUS_DYNAMIC and server 2 becomes FOCUS_NEWS.
     */
    public final int FOCUS_NEWS = 1; //文章关注
    public final int FOCUS_DYNAMIC = 2;//动态关注
    public final int FOCUS_MEMBER = 3; //委员关注
    public final int FOCUS_QUESTION = 4; //问答关注
    public final int FOCUS_OTHER = 5;  //其他关注
    /**
     * Rows as supplied by the caller. The adapter keeps the same list object and changes it in
     * place when a post is blocked and when follow, like, comment or share state changes.
     */
    public List<HB_JW_NewsFocusBean.ResultBean> data;
    /**
     * The most recently created comment popup. makeCommen dismisses it on success and re-enables
     * its send button on failure, so it must still refer to the popup the comment was sent from.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public Context context;
    /**
     * Input method service, fetched each time a comment popup builds its view and used to toggle
     * the soft keyboard.
     */
    public InputMethodManager im;
    /**
     * Input field of the current comment popup, assigned when the popup's view is built.
     * setCommentAt inserts text into it, so it needs a popup to have been opened first.
     */
    public MentionEditText editText;
    public TextView atText;
    /**
     * Request bodies reused across calls. Each is cleared before a new request's entries are put,
     * so keys from an earlier row cannot carry over into the next request.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public HashMap<String, Object> atUserHashMap = new HashMap<>(); //保存@的字符串和id
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    /**
     * Mentions picked for the comment being written, stored as "id,name;" entries appended one
     * after another, for example "42,Alice;7,Bob;". It is emptied only after a comment posts
     * successfully.
     */
    public String callMemberIds = "";
    /**
     * Holds callMemberIds without its trailing semicolon for the current request, for example
     * "42,Alice;7,Bob".
     */
    public String substring = "";
    /**
     * Working list for the member strip. showFocus refills it on each bind and gives the nested
     * adapter a copy.
     */
    public List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> focusList = new ArrayList<>();
    /**
     * Set through setOnCommentAtClickListener. The at-button in the comment popup calls it so the
     * host can pick a member and send the choice back through setCommentAt.
     */
    public NewsFocusListAdapter.OnCommentAtClickListener onCommentAtClickListener;

    public NewsFocusListAdapter(Context context, List<HB_JW_NewsFocusBean.ResultBean> data) {
        // Keeps the given context and list; no copy of the list is made.
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data has
        // arrived.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the server code to this adapter's view type: server 1 gives 2 (FOCUS_DYNAMIC),
        // server 2 gives 1 (FOCUS_NEWS), 3 gives FOCUS_MEMBER and 4 gives FOCUS_QUESTION. Any
        // other code yields -1, which onCreateViewHolder turns into an OtherHolder.
        int type = data.get(position).getMemberFollowInfoType(); //1是动态,2是文章,3是委员,4是问答
        if (type == 1) {
            return FOCUS_DYNAMIC;
        } else if (type == 2) {
            return FOCUS_NEWS;
        } else if (type == 3) {
            return FOCUS_MEMBER;
        } else if (type == 4) {
            return FOCUS_QUESTION;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. An OtherHolder matches no
        // branch and is left exactly as inflated.
        HB_JW_NewsFocusBean.ResultBean resultBean = data.get(position);
        if (holder instanceof NewsFocusListAdapter.NewsViewHolder) {
            showNewsViewHolder(resultBean, holder);
        } else if (holder instanceof NewsFocusListAdapter.DynamicViewHolder) {
            showDynamicViewHolder(resultBean, holder, position);
        } else if (holder instanceof NewsFocusListAdapter.WendaViewHolder) {
            showWendaViewHolder(resultBean, holder);
        } else if (holder instanceof NewsFocusListAdapter.FensHolder) {
            showFocus(holder, resultBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with no parent view. The layout root's width and
        // height attributes are therefore not applied, and the RecyclerView's layout manager
        // supplies the item's layout params.
        if (viewType == FOCUS_NEWS) {
            return new NewsFocusListAdapter.NewsViewHolder(View.inflate(context, R.layout.item_news_list, null));
        } else if (viewType == FOCUS_DYNAMIC) {
            return new NewsFocusListAdapter.DynamicViewHolder(View.inflate(context, R.layout.item_news_dynamic_list, null));
        } else if (viewType == FOCUS_QUESTION) {
            return new NewsFocusListAdapter.WendaViewHolder(View.inflate(context, R.layout.item_wenda, null));
        } else if (viewType == FOCUS_MEMBER) {
            return new NewsFocusListAdapter.FensHolder(View.inflate(context, R.layout.item_news_focus, null));
        } else {
            return new NewsFocusListAdapter.OtherHolder(View.inflate(context, R.layout.item_other_recomment, null));
        }
    }

    //文章
    class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references for several article layouts (one small image, one large image, two
         * images, three images). They are looked up once when the holder is created, so binding
         * does not repeat findViewById.
         */
        public final LinearLayout newsAllLinearLayout;
        public final LinearLayout threeImaLline;
        public final View lineView;
        public final RelativeLayout oneAllRela;
        public final LinearLayout oneLine;
        public final HB_JW_RoundedImageView oneIma;
        public final TextView oneName;
        public final TextView oneHot;
        public final TextView oneAd;
        public final TextView oneStyle;
        public final TextView oneLook;
        public final TextView oneTime;
        public final LinearLayout oneImaHotRela;
        public final LinearLayout larageOneLine;
        public final NiceImageView larageOneIma;
        public final TextView larageOneName;
        public final TextView larageOneHot;
        public final TextView larageOneAd;
        public final TextView larageOneStyle;
        public final TextView larageOneLook;
        public final TextView larageOneTime;
        public final LinearLayout larageOneImaAdRela;
        public final LinearLayout twoLine;
        public final TextView twoPhotoName;
        public final HB_JW_RoundedImageView twoLeftIma;
        public final HB_JW_RoundedImageView twoRightIma;
        public final TextView twoHot;
        public final TextView twoAd;
        public final TextView twoStyle;
        public final TextView twoLook;
        public final TextView twoTime;
        public final LinearLayout threeLine;
        public final TextView threePhotoName;
        public final HB_JW_RoundedImageView threeLeftIma;
        public final HB_JW_RoundedImageView threeMiddleIma;
        public final HB_JW_RoundedImageView threeRightIma;
        public final TextView threeHot;
        public final TextView threeAd;
        public final TextView threeStyle;
        public final TextView threeLook;
        public final TextView threeTime;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            newsAllLinearLayout = itemView.findViewById(R.id.news_all_linear_layout);
            threeImaLline = itemView.findViewById(R.id.three_ima_line);
            lineView = itemView.findViewById(R.id.line);
            oneAllRela = itemView.findViewById(R.id.one_all_rela);
            oneLine = itemView.findViewById(R.id.one_line);
            oneIma = itemView.findViewById(R.id.one_ima);
            oneName = itemView.findViewById(R.id.one_name);
            oneHot = itemView.findViewById(R.id.one_hot);
            oneAd = itemView.findViewById(R.id.one_ad);
            oneStyle = itemView.findViewById(R.id.one_style);
            oneLook = itemView.findViewById(R.id.one_look);
            oneTime = itemView.findViewById(R.id.one_time);
            oneImaHotRela = itemView.findViewById(R.id.one_ima_hot_rela);
            larageOneLine = itemView.findViewById(R.id.larage_one_line);
            larageOneIma = itemView.findViewById(R.id.larage_one_ima);
            larageOneName = itemView.findViewById(R.id.larage_one_name);
            larageOneHot = itemView.findViewById(R.id.larage_one_hot);
            larageOneAd = itemView.findViewById(R.id.larage_one_ad);
            larageOneStyle = itemView.findViewById(R.id.larage_one_style);
            larageOneLook = itemView.findViewById(R.id.larage_one_look);
            larageOneTime = itemView.findViewById(R.id.larage_one_time);
            larageOneImaAdRela = itemView.findViewById(R.id.larage_one_ima_hot_rela);
            twoLine = itemView.findViewById(R.id.two_line);
            twoPhotoName = itemView.findViewById(R.id.two_photo_name);
            twoLeftIma = itemView.findViewById(R.id.two_left_ima);
            twoRightIma = itemView.findViewById(R.id.two_right_ima);
            twoHot = itemView.findViewById(R.id.two_hot);
            twoAd = itemView.findViewById(R.id.two_ad);
            twoStyle = itemView.findViewById(R.id.two_style);
            twoLook = itemView.findViewById(R.id.two_look);
            twoTime = itemView.findViewById(R.id.two_time);
            threeLine = itemView.findViewById(R.id.three_line);
            threePhotoName = itemView.findViewById(R.id.three_photo_name);
            threeLeftIma = itemView.findViewById(R.id.three_left_ima);
            threeMiddleIma = itemView.findViewById(R.id.three_middle_ima);
            threeRightIma = itemView.findViewById(R.id.three_right_ima);
            threeHot = itemView.findViewById(R.id.three_hot);
            threeAd = itemView.findViewById(R.id.three_ad);
            threeStyle = itemView.findViewById(R.id.three_style);
            threeLook = itemView.findViewById(R.id.three_look);
            threeTime = itemView.findViewById(R.id.three_time);
        }
    }


    //动态
    class DynamicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of a member-post row: author, rich text, single image or nine-grid, video cover
         * with play button, location, relative time, and the share, like and comment counters.
         */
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
        public final ImageView coverIma;
        public final ImageView playIma;
        public final TextView newTime;
        public final RelativeLayout videoRela;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            contentText = itemView.findViewById(R.id.content_text);
            nineLayout = itemView.findViewById(R.id.iv_ngrid_layout);
            // ivOneimage also carries a tag under its own id that holds the picture bean it is
            // meant to show. showDynamicViewHolder and handOneIma use this tag to reject late
            // image callbacks.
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
            coverIma = itemView.findViewById(R.id.cover_image);
            playIma = itemView.findViewById(R.id.play_ima);
            videoRela = itemView.findViewById(R.id.video_rela);
            newTime = itemView.findViewById(R.id.new_time);
        }
    }


    //问答关注
    class WendaViewHolder extends RecyclerView.ViewHolder {

        public WendaViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


    //委员关注
    public class FensHolder extends RecyclerView.ViewHolder {

        /**
         * Horizontal strip of followed members, plus header and separator views. showFocus sets
         * their visibility depending on whether any member is left after filtering.
         */
        public final HB_JW_HorizontalRecyclerView newsFocusRecycle;
        public final LinearLayout focusLine;
        public final View focusViewLine;
        public final View focusViewLine2;
        public final LinearLayout focusTitle;
        public final TextView focusTitleText;

        public FensHolder(@NonNull View itemView) {
            super(itemView);
            newsFocusRecycle = itemView.findViewById(R.id.news_focus_recycle);
            focusLine = itemView.findViewById(R.id.focus_line);
            focusViewLine = itemView.findViewById(R.id.focus_view_line);
            focusViewLine2 = itemView.findViewById(R.id.focus_view_line2);
            focusTitle = itemView.findViewById(R.id.focus_title);
            focusTitleText = itemView.findViewById(R.id.focus_title_text);
        }
    }


    //其他关注
    public class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    private void showNewsViewHolder(final HB_JW_NewsFocusBean.ResultBean resultBean, final RecyclerView.ViewHolder holder) {
        final List<HB_JW_NewsFocusBean.ResultBean.InfoBean> info = resultBean.getInfo();

        final NewsViewHolder mHolder = (NewsViewHolder) holder;


        // Only the container's visibility depends on the data: a null info list hides the whole
        // article block.
        if (info != null) {
            mHolder.newsAllLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mHolder.newsAllLinearLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 问答
     * @param holder
     * @param resultBean
     */
    private void showWendaViewHolder(final HB_JW_NewsFocusBean.ResultBean resultBean, final RecyclerView.ViewHolder holder) {


    }

    /**
     * 动态
     * @param holder
     * @param position
     * @param resultBean
     */
    private void showDynamicViewHolder(final HB_JW_NewsFocusBean.ResultBean resultBean, final RecyclerView.ViewHolder holder, final int position) {
        // Clearing the tag first means a Glide callback still pending from this holder's previous
        // row finds no matching bean in handOneIma and leaves the view alone.
        final DynamicViewHolder mHolder = (DynamicViewHolder) holder;
        mHolder.ivOneimage.setTag(R.id.iv_oneimage, null);
        List<HB_JW_NewsFocusBean.ResultBean.InfoBean> info = resultBean.getInfo();
        if (info != null && info.size() > 0) {

            // Only the first info entry is shown for a member-post row; focusClick and likeClick
            // read the same first entry.
            final HB_JW_NewsFocusBean.ResultBean.InfoBean infoBean = info.get(0);
            List<HB_JW_NewsFocusBean.ResultBean.InfoBean.TopicListBean> topicList = infoBean.getTopicList();


            // The follow button is hidden on the viewer's own posts.
            if (HB_JW_UserInfoUtil.getInstance().isSelf(infoBean.getMemberId())) {
                mHolder.focusText.setVisibility(View.GONE);
            } else {
                mHolder.focusText.setVisibility(View.VISIBLE);
            }

            // With no photo, the pending Glide request is cleared before the placeholder is set,
            // so a slow load started for a recycled row cannot overwrite the placeholder.
            if (!TextUtils.isEmpty(infoBean.getMemberPhoto())) {
                HB_JW_GlideUtil.loadImage(context, infoBean.getMemberPhoto(), mHolder.userIcon);
            } else {
                Glide.with(context).clear(mHolder.userIcon);
                mHolder.userIcon.setImageResource(R.drawable.ic_user);
            }

            mHolder.userName.setText(infoBean.getMemberUserName());

            if (infoBean.isIsMemberFollow()) {
                mHolder.focusText.setText("已关注");
            } else {
                mHolder.focusText.setText("+ 关注");  //未关注
            }
            //==================处理正文==========================================
            final String url = infoBean.getUrl();
            String content = infoBean.getContent();
            // getWeiBoContent styles topics and mentions in the two given colours. The same util
            // instance later reports taps on them through the listener set below.
            HB_JW_WeiBoContentTextUtil weiBoContentTextUtil = new HB_JW_WeiBoContentTextUtil();
            SpannableStringBuilder contents = weiBoContentTextUtil.getWeiBoContent(content, context, mHolder.contentText, "#2db42a", "#66508cee");
            // Both values stay empty when the post has no link; only the link branch fills them.
            String urlTitle = "";
            String linkUrl = "";
            if (!TextUtils.isEmpty(url) && url.contains(";")) {
                String[] split = url.split(";");
                if (split != null) { //存在链接
                    if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                        urlTitle = split[1];
                        linkUrl = split[0];
                    } else {
                        if (TextUtils.isEmpty("")) {
                            urlTitle = "链接";
                        }
                        linkUrl = split[0];
                    }


                    // Example with text "Hi" (length 2): the space makes length 3, and the link
                    // icon spans [2,3). Appending "Read more" makes length 12, and both the colour
                    // and the click range run from 12 - 9 - 1 = 2 to 12. The icon and the title
                    // therefore form one tappable link.
                    if (contents.length() > 0) { //正文不为空
                        contents.append(" ");
                        Drawable drawable = context.getResources()
                                .getDrawable(R.drawable.ic_lianjie);
                        // The icon is drawn at a fixed 50 by 50 pixels, whatever the text size.
                        drawable.setBounds(0, 0, 50, 50);
                        contents.setSpan(new HB_JW_CenterAlignImageSpan(drawable), contents.length() - 1, contents.length(),
                                1);
                        contents.append(urlTitle);
                        contents.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#476380")),
                                contents.length() - urlTitle.length() - 1,
                                contents.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        weiBoContentTextUtil.setClick(true, urlTitle, contents.length() - urlTitle.length() - 1, contents.length());
                    } else { //正文为空
                        // With no text, the result is a space plus the title. For " Read more"
                        // (length 10), the icon covers [0,1), the colour covers [1,10), and the
                        // click range is the whole string [0,10).
                        contents.append(" " + urlTitle);
                        Drawable drawable = context.getResources()
                                .getDrawable(R.drawable.ic_lianjie);
                        contents.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#476380")),
                                1,
                                urlTitle.length() + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        drawable.setBounds(0, 0, 50, 50);
                        contents.setSpan(new HB_JW_CenterAlignImageSpan(drawable), 0, 1,
                                1);
                        weiBoContentTextUtil.setClick(true, urlTitle, 0, contents.length());
                    }

                }
            }

            // Copied into a final local so the anonymous listener can read it.
            final String finalLinkUrl = linkUrl;
            weiBoContentTextUtil.setTopicOrAtClickListener(new HB_JW_WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String name, int type) {
                    // The util reports the tapped text with a kind code. 1 is a mention, matched
                    // as "@" plus nick against the post's mentioned members. 2 is a topic, matched
                    // as "#" plus name plus "#". 3 is a plain web link whose text is the address.
                    // 4 is the appended link title, which opens the address part of url. The first
                    // match wins; unmatched names do nothing.
                    if (type == 1) { //@
                        List<HB_JW_NewsFocusBean.ResultBean.InfoBean.CallMemberListsBean> list = infoBean.getCallMemberLists();
                        if (list != null) {
                            for (HB_JW_NewsFocusBean.ResultBean.InfoBean.CallMemberListsBean beans : list) {
                                if (("@" + beans.getNick()).equals(name)) {
                                    LookUserActivityHBJW.start(context, beans.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {//话题
                        if (topicList != null) {
                            for (HB_JW_NewsFocusBean.ResultBean.InfoBean.TopicListBean beans : topicList) {
                                if (name.equals("#" + beans.getName() + "#")) {
                                    TopicDetailActivityHBJW.start(context, beans.getId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 3) { //其他网页链接

                        VipWebActivityHBJW.start(context, name);
                    } else if (type == 4) {
                        // The link opens only when the post really carried an "address;title" url
                        // with a non-empty address part.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(url) && url.contains(";") && !TextUtils.isEmpty(finalLinkUrl)) {

                            VipWebActivityHBJW.start(context, finalLinkUrl);
                        }
                    }

                }
            });
            // A post with neither text nor link hides the text view instead of showing an empty
            // line.
            if (!TextUtils.isEmpty(contents)) {
                mHolder.contentText.setText(contents);
                mHolder.contentText.setVisibility(View.VISIBLE);
            } else {
                mHolder.contentText.setVisibility(View.GONE);
            }
            //===================处理正文结束=========================================================

            //======点赞、分享、评论
            mHolder.favoriteNum.setText(infoBean.getThumbsUpCnt() + ""); //点赞数
            mHolder.commenNum.setText(infoBean.getReplyCnt() + ""); //评论数
            mHolder.shareNum.setText(infoBean.getShareCnt() + ""); //分享数

            // The location line is shown only when an address is present.
            if (TextUtils.isEmpty(infoBean.getAddress())) {

                mHolder.dynamicAddressLine.setVisibility(View.GONE);
            } else {

                mHolder.dynamicAddressLine.setVisibility(View.VISIBLE);
                mHolder.dynamicAddress.setText(infoBean.getAddress());
            }


            // The icon's selected state mirrors whether the viewer has liked the post. likeClick
            // flips the bean flag, and the rebind then updates the icon.
            if (infoBean.isIsMemberThumbsup()) { //是否点过赞
                mHolder.favoriteIma.setSelected(true);
            } else {
                mHolder.favoriteIma.setSelected(false);
            }

            // Collected picture beans. The share and grid click listeners below capture this list,
            // so they see this bind's pictures.
            ArrayList<HB_JW_DynamicPictureBean> hb_jw_dynamicPictureBeans = new ArrayList<>();

            String picture = infoBean.getPicture();

            // Post type 1 is a video whose address is url; every other type is treated as
            // pictures.
            int type = infoBean.getType();

            HB_JW_LogUtil.e("video==111", "zhanshi =" + type);
            if (type == 1) { //类型为视频
                mHolder.ivOneimage.setVisibility(View.GONE);
                mHolder.nineLayout.setVisibility(View.GONE);
                mHolder.videoRela.setVisibility(View.VISIBLE);
                showVideo(url, position, infoBean.getImageInfo(), mHolder);

            } else {
                mHolder.videoRela.setVisibility(View.GONE);
                // picture holds one or more image addresses separated by semicolons. "a.jpg;b.jpg"
                // gives two beans with no size info. A single address keeps the server's width and
                // height, so handOneIma can size the view before loading.
                if (picture.contains(";")) { //多张图片
                    String[] pictures = picture.split(";");
                    for (int i = 0; i < pictures.length; i++) {
                        HB_JW_DynamicPictureBean pictureUrl = new HB_JW_DynamicPictureBean();
                        pictureUrl.setImaUrl(pictures[i]);
                        pictureUrl.setImaInfo(null);
                        hb_jw_dynamicPictureBeans.add(pictureUrl);
                    }
                } else {
                    if (TextUtils.isEmpty(picture)) {  //没有图片
                        mHolder.nineLayout.setVisibility(View.GONE);
                    } else {
                        mHolder.nineLayout.setVisibility(View.VISIBLE);
                        HB_JW_DynamicPictureBean beans = new HB_JW_DynamicPictureBean();
                        beans.setImaUrl(picture);
                        if (infoBean.getImageInfo() != null) {
                            HB_JW_DynamicPictureBean.ImaInfo imaInfo = new HB_JW_DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(infoBean.getImageInfo().getWidth());
                            imaInfo.setHeight(infoBean.getImageInfo().getHeight());
                            beans.setImaInfo(imaInfo);
                        }
                        hb_jw_dynamicPictureBeans.add(beans);
                    }
                }
                // One picture goes to the single-image view sized by handOneIma. Two or more go to
                // the nine-grid. None hides the whole picture area.
                if (hb_jw_dynamicPictureBeans.size() > 0) {
                    mHolder.pictureRela.setVisibility(View.VISIBLE);
                    if (hb_jw_dynamicPictureBeans.size() == 1) {
                        mHolder.nineLayout.setVisibility(View.GONE);
                        mHolder.ivOneimage.setVisibility(View.VISIBLE);
                        HB_JW_LogUtil.e("tupian==11111", hb_jw_dynamicPictureBeans.get(0).getImaUrl() + "==" + hb_jw_dynamicPictureBeans.size() + "----" + position);
                        handOneIma(mHolder, hb_jw_dynamicPictureBeans.get(0));
                    } else {
                        mHolder.nineLayout.setVisibility(View.VISIBLE);
                        mHolder.ivOneimage.setVisibility(View.GONE);
                        // A new NineAdapter is built on every bind from this post's pictures.
                        NineAdapter adapter = new NineAdapter(context, hb_jw_dynamicPictureBeans);
                        mHolder.nineLayout.setAdapter(adapter);
                        mHolder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // position here is the index of the tapped grid cell, not the row.
                                // The viewer opens on that image among all of the post's pictures.
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();
                                for (int i = 0; i < hb_jw_dynamicPictureBeans.size(); i++) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean imageBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                    imageBean.setImageUrl(hb_jw_dynamicPictureBeans.get(i).getImaUrl());
                                    imageList.add(imageBean);
                                }

                                AllImageActivityHBJW.start(context, imageList, position);
                            }
                        });
                    }

                } else {
                    mHolder.nineLayout.setVisibility(View.GONE);
                    mHolder.ivOneimage.setVisibility(View.GONE);
                    mHolder.pictureRela.setVisibility(View.GONE);
                }
            }


            // addTime is parsed as "yyyy-MM-dd", counting from local midnight of that date, and
            // the elapsed whole days pick the label. 0 days gives "今天", 1 to 30 gives "N天前", 31 to
            // 365 gives days/30 months (45 days gives "1月前"), and more gives days/365 years (400
            // days gives "1年前"). A missing or unparseable date falls back to "今天".
            String addTime = infoBean.getAddTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                long resultTime = System.currentTimeMillis() - formatter.parse(addTime).getTime();
                if (resultTime / (24 * 60 * 60 * 1000) > 0) {
                    if (resultTime / (24 * 60 * 60 * 1000) > 0 && resultTime / (24 * 60 * 60 * 1000) <= 30) { //时间大于0天小于30天
                        mHolder.newTime.setText(resultTime / (24 * 60 * 60 * 1000) + "天前");
                    } else if (resultTime / (24 * 60 * 60 * 1000) > 30 && resultTime / (24 * 60 * 60 * 1000) <= 365) {//时间大于30天小于1年
                        mHolder.newTime.setText(resultTime / (24 * 60 * 60 * 1000) / 30 + "月前");
                    } else { //时间大于等于一年
                        mHolder.newTime.setText(resultTime / (24 * 60 * 60 * 1000) / 365 + "年前");
                    }

                } else {
                    mHolder.newTime.setText("今天");
                }
            } catch (Exception e) {
                mHolder.newTime.setText("今天");
            }
            mHolder.newTime.setVisibility(View.VISIBLE);

            //===================================点击事件区域====================================================================
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicDetailsActivityHBJW.start(context, infoBean.getId());
                }
            });

            mHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LookUserActivityHBJW.start(context, infoBean.getMemberId());
                }
            });
            //关注
            mHolder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, and focusClick reads data at that
                    // index when the button is tapped.
                    focusClick(mHolder, position);
                }
            });
            //点击评论
            mHolder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mentions from an earlier popup are dropped here; callMemberIds itself is
                    // reset only after a successful post.
                    atUserHashMap.clear();

                    // A post with no replies gets an inline comment popup; a post that already has
                    // replies opens the details page instead.
                    if (infoBean.getReplyCnt() == 0) { //评论数为0;
                        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                                .setView(R.layout.pop_dynamic_comment_view)
                                .setBackGroundLevel(0.7f)
                                .setOutsideTouchable(true)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        // The popup's views are stored in adapter fields so
                                        // setCommentAt can write into editText after the host has
                                        // picked a member.
                                        editText = view.findViewById(R.id.edit_text);
                                        atText = view.findViewById(R.id.at_text);

                                        editText.requestFocus();
                                        TextView postText = view.findViewById(R.id.send_text);

                                        // Focus is requested and the soft keyboard toggled so
                                        // typing can start right away.
                                        im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                        atText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (onCommentAtClickListener != null) {
                                                    onCommentAtClickListener.atClick();
                                                }
                                            }
                                        });
                                        postText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The send button is disabled while the request is
                                                // built; makeCommen's failure handler makes it
                                                // clickable again.
                                                postText.setClickable(false);
                                                makeCommen(editText, infoBean.getId(), infoBean);
                                                postText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                            }
                                        });
                                    }
                                })
                                .create();
                        // The popup is anchored at the bottom of the activity's decor view, so
                        // context must be an Activity.
                        HBJWCommonPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // When the popup closes while the soft keyboard is up,
                                // HB_JW_KeyboardUtil.autoIm is called. The check skips that call
                                // when the keyboard is already gone.
                                if (HB_JW_KeyboardUtil.isSoftShowing((HB_JW_BaseActivity) context)) {
                                    HB_JW_KeyboardUtil.autoIm(context);
                                }
                            }
                        });
                    } else {
                        DynamicDetailsActivityHBJW.start(context, infoBean.getId());
                    }

                }
            });

            //分享
            mHolder.shareRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The first picture, if there is one, becomes the share thumbnail; video and
                    // text-only posts are shared without one.
                    String showPic = "";
                    if (hb_jw_dynamicPictureBeans != null && hb_jw_dynamicPictureBeans.size() > 0) {
                        showPic = hb_jw_dynamicPictureBeans.get(0).getImaUrl();
                    }
                    HB_JW_BaseActivity baseActivity = (HB_JW_BaseActivity) context;
                    // The block option is offered only for other members' posts. Confirming posts
                    // Type 2 with the post id, and on success the row's bean is removed from data.
                    baseActivity.setLaheiClickLitener(!HB_JW_UserInfoUtil.getInstance().isSelf(infoBean.getMemberId()), new HB_JW_BaseActivity.LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(context, ((Activity) context).findViewById(R.id.main),
                                    false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                        @Override
                                        public void sure() {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("Type", 2);
                                            map.put("ContentId", infoBean.getId());
                                            HB_JW_RemoteRepository.getInstance()
                                                    .postLahei(map)
                                                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                                        @Override
                                                        public void success(HB_JW_SimpleResult bean) {
                                                            HB_JW_ToastUtil.showToast(bean.getMsg());
                                                            // Removed by its bean, as the position from bind time may be stale.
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
                    // Share body: the post id, share-count type 5 and the category id stored in
                    // SPUtil. shareLink receives it together with the text, thumbnail and share
                    // url. Its custom button constructs a PostReport for this post, anchored on
                    // the activity's main view.
                    final HashMap<String, Object> shareMap = new HashMap<>();
                    shareMap.put("Id", infoBean.getId());
                    shareMap.put("ShareCntType", 5);
                    shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    baseActivity
                            .shareLink(
                                    (Activity) context,
                                    infoBean.getContent(),
                                    infoBean.getContent(),
                                    showPic,
                                    infoBean.getShareUrl(),
                                    true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                                        @Override
                                        public void butClick() {
                                            PostReport postReport = new PostReport(context, infoBean.getId(),
                                                    ((Activity) context).findViewById(R.id.main), 7, "");
                                        }
                                    }, shareMap);
                    baseActivity.setShareNumChangListener(new HB_JW_BaseActivity.ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            // Adds one to the number currently shown; for example "3" becomes 4.
                            // The new value goes into the bean, so later rebinds keep it, and into
                            // the text view; the body map is cleared afterwards.
                            infoBean.setShareCnt(Integer.parseInt(mHolder.shareNum.getText().toString()) + 1);
                            mHolder.shareNum.setText((Integer.parseInt(mHolder.shareNum.getText().toString()) + 1) + "");
                            shareMap.clear();
                        }
                    });
                }
            });
            //点赞
            mHolder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // likeClick sends the request and, on success, flips the like flag and count.
                    likeClick(mHolder, position);
                }
            });
        }

    }

    /**
     * 关注
     * @param resultBean
     */
    private void showFocus(RecyclerView.ViewHolder holder, HB_JW_NewsFocusBean.ResultBean resultBean) {
        // Member-follow rows: the info entries become member beans for the horizontal strip.
        FensHolder fensHolder = (FensHolder) holder;

        List<HB_JW_NewsFocusBean.ResultBean.InfoBean> info = resultBean.getInfo();

        String title = resultBean.getTitle();
        fensHolder.focusTitleText.setText(title);
        if (info != null && info.size() > 0) {
            List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> list = new ArrayList<>();
            for (HB_JW_NewsFocusBean.ResultBean.InfoBean infoBean : info) {
                HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean bean = new HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
                bean.setId(infoBean.getId());
                bean.setPhoto(infoBean.getPhoto());
                bean.setNick(infoBean.getNick());
                list.add(bean);
            }

            fensHolder.focusTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusListActivityHBJW.start(context);
                }
            });

            // The viewer's own member id, saved under "USER_MEAMBER_ID", is filtered out so the
            // viewer never appears in the strip. Removing through the iterator keeps removal legal
            // during the loop.
            int memberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            Iterator<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean memBean = iterator.next();
                if (memBean.getId() == memberId) {
                    iterator.remove();
                }
            }

            // Example: three entries, one of them the viewer, leave two members. focusList becomes
            // those two plus a bean tagged "more" at the end, so the nested adapter gets three
            // items. If the viewer was the only entry, the strip and both separators are hidden.
            if (list.size() > 0) {
                fensHolder.focusLine.setVisibility(View.VISIBLE);
                fensHolder.focusViewLine.setVisibility(View.GONE);
                fensHolder.focusViewLine2.setVisibility(View.VISIBLE);
                // The focusList field is replaced on each bind, and each nested adapter gets its own copy.
                focusList.clear();
                focusList.addAll(list);
                HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean moreBean = new HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
                moreBean.tag = "more";
                focusList.add(moreBean);
                NewsFocusAdapter newsFocusAdapter = new NewsFocusAdapter(context, new ArrayList<>(focusList));
                // A new layout manager and adapter are attached on every bind, replacing whatever
                // the recycled holder showed before.
                fensHolder.newsFocusRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                fensHolder.newsFocusRecycle.setAdapter(newsFocusAdapter);
            } else {
                fensHolder.focusLine.setVisibility(View.GONE);
                fensHolder.focusViewLine.setVisibility(View.GONE);
                fensHolder.focusViewLine2.setVisibility(View.GONE);
            }

        }

    }

    //评论中插入@的人
    public void setCommentAt(String s) {
        // Expects a name and an id separated by a space, for example "Alice 42". The map gets
        // Alice mapped to 42, callMemberIds grows by "42,Alice;", and "@Alice " is inserted at the
        // cursor of the current popup's field. An empty string is ignored.
        if (!TextUtils.isEmpty(s)) {
            String[] strs = s.split(" ");
            String name = strs[0];
            String id = strs[1];
            atUserHashMap.put(name, id); //名字作为key,id作为value
            callMemberIds += id + "," + name + ";";
            // This entry is replaced when makeCommen clears the map and adds the trimmed ids
            // again.
            commenParamsMap.put("callMemberIds", callMemberIds); //保存@的人的id
            editText.insert("@" + name + " ");
        }

    }

    //关注
    private void focusClick(final NewsFocusListAdapter.DynamicViewHolder holder, final int position) {
        // Reads the row at the bind-time position, so the request targets the author of that row's
        // first info entry.
        List<HB_JW_NewsFocusBean.ResultBean.InfoBean> info = data.get(position).getInfo();

        if (info != null && info.size() > 0) {
            final HB_JW_NewsFocusBean.ResultBean.InfoBean resultBean = info.get(0);

            focusParamsMap.clear();
            focusParamsMap.put("FollowMemberid", resultBean.getMemberId());

            HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>((Activity) context, true) {

                @Override
                public void success(HB_JW_FocusBean bean) {
                    if (bean.getStatusCode() == 200) {
                        HB_JW_ToastUtil.showToast(bean.getMsg());
                        // The old state is read once before the loop, so every matching row ends
                        // up with the same flipped value.
                        boolean isGuanzhu = resultBean.isIsMemberFollow();
                        // Every row whose first info entry belongs to the same member is flipped,
                        // so all posts by that author update together. Rows without info entries
                        // are skipped.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getInfo() != null && data.get(i).getInfo().size() > 0
                                    && data.get(i).getInfo().get(0).getMemberId() == resultBean.getMemberId()) {
                                data.get(i).getInfo().get(0).setIsMemberFollow(!isGuanzhu);
                            }
                        }
                        notifyDataSetChanged();
                    }

                }
            };
            // The subscriber's retry hook repeats the whole call with the same holder and
            // position.
            subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    focusClick(holder, position);
                }
            });
            HB_JW_RemoteRepository.getInstance()
                    .focuseUser(focusParamsMap)
                    .subscribeWith(subscriber);
        }
    }

    //点赞
    private void likeClick(final NewsFocusListAdapter.DynamicViewHolder holder, final int position) {
        // Same lookup as focusClick. The request body carries only the post id, with no like or
        // unlike flag, and local state changes only after a 200 reply.
        List<HB_JW_NewsFocusBean.ResultBean.InfoBean> info = data.get(position).getInfo();

        if (info != null && info.size() > 0) {
            HB_JW_NewsFocusBean.ResultBean.InfoBean resultBean = info.get(0);

            likeParamsMap.clear();
            likeParamsMap.put("Id", resultBean.getId());
            HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
                @Override
                public void success(HB_JW_LikeBean likeBean) {
                    if (likeBean.getStatusCode() == 200) {
                        HB_JW_ToastUtil.showToast(likeBean.getMsg());
                        // A liked post with 5 likes becomes unliked with 4; an unliked post with 5
                        // becomes liked with 6. The rebind then updates the icon and the number.
                        boolean isMemberThumbsup = resultBean.isIsMemberThumbsup();
                        if (isMemberThumbsup) {
                            resultBean.setIsMemberThumbsup(false);//取消点赞
                            resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt()-1);  //点赞数减一
                        } else {
                            resultBean.setIsMemberThumbsup(true);//点赞
                            resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt()+1);  //点赞数加一
                        }
                        notifyDataSetChanged();
                    }

                }
            };
            subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    likeClick(holder, position);
                }
            });
            HB_JW_RemoteRepository.getInstance()
                    .likeOrNoLike(likeParamsMap)
                    .subscribeWith(subscriber);
        }
    }

    //发送评论
    private void makeCommen(final EditText commentEdit, final int id, final HB_JW_NewsFocusBean.ResultBean.InfoBean resultBean) {
        // The trimmed text is what gets sent; blank input shows a toast and sends nothing.
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HB_JW_ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The accumulated ids are kept in callMemberIds, so clearing the map below does not lose
        // them.
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            // Drops the trailing semicolon so the last entry has no separator after it.
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ShortMsgId", id);
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }
        HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean>() {
            @Override
            public void success(HB_JW_MakeCommentBean makeCommentBean) {
                // On success the mentions are reset, the popup is closed and the reply count goes
                // up by one. After the rebind that post has replies, so its comment button opens
                // the details page from then on.
                HB_JW_ToastUtil.showToast("评论成功");
                callMemberIds = "";
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                }
                resultBean.setReplyCnt(resultBean.getReplyCnt() + 1);
                notifyDataSetChanged();
            }

            @Override
            public void failure(String errMsg) {
                // The default failure handling runs first; then the send button that was disabled
                // in the popup becomes clickable again so the user can retry.
                super.failure(errMsg);
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).setClickable(true);
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry repeats the call with the same field, id and bean.
                makeCommen(commentEdit, id, resultBean);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .poseComment(commenParamsMap)
                .subscribeWith(subscriber);
    }

    //评论中点击@的回调
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public void setOnCommentAtClickListener(NewsFocusListAdapter.OnCommentAtClickListener listener) {
        onCommentAtClickListener = listener;
    }

    //处理一张图片的问题，处理图片展示的大小不合理的问题
    private void handOneIma(DynamicViewHolder holder, HB_JW_DynamicPictureBean bean) {
        // The tag records which bean the view is now showing; the Glide callback below compares
        // against it.
        holder.ivOneimage.setTag(R.id.iv_oneimage, bean);
        if (bean.getImaInfo() != null) {
            // fixWidth is the screen width less 150dp; on a 1080px screen at 3x density that is
            // 1080 - 450 = 630px.
            HB_JW_ScreenTools screenTools = HB_JW_ScreenTools.instance(context);
            int screenWidth = screenTools.getScreenWidth();
            int fixWidth = screenWidth - screenTools.dip2px(150);
            int imawidth = bean.getImaInfo().getWidth();
            int imaheight = bean.getImaInfo().getHeight();
            int layoutW = 0;
            int layoutH = 0;
            // Square and portrait images: a height/width ratio above 1.25, such as 400x600 (1.5),
            // gets a fixed box 200dp wide and 290dp high. Otherwise the height is fixWidth and the
            // width keeps the ratio, so 600x700 gives 630 high and 600*630/700 = 540 wide.
            if (bean.getImaInfo().getWidth() <= bean.getImaInfo().getHeight()) { //竖放的图片
                if ((float) bean.getImaInfo().getHeight() / bean.getImaInfo().getWidth() > 1.25) {//高宽比大于1.25的，图片压缩到指定大小
                    layoutH = screenTools.dip2px(290);
                    layoutW = screenTools.dip2px(200);

                } else {
                    layoutH = fixWidth;
                    layoutW = bean.getImaInfo().getWidth() * fixWidth / bean.getImaInfo().getHeight();

                }
            } else { //横放的图片
                // Landscape images mirror this: a width/height ratio above 1.25, such as 800x600
                // (1.33), gets 290dp wide and 200dp high. Otherwise the width is fixWidth, so
                // 700x600 gives 630 wide and 600*630/700 = 540 high.
                if ((float) bean.getImaInfo().getWidth() / bean.getImaInfo().getHeight() > 1.25) { //宽高比大于1.25的图片，压缩到指定大小
                    layoutW = screenTools.dip2px(290);
                    layoutH = screenTools.dip2px(200);
                } else {
                    layoutW = fixWidth;
                    layoutH = bean.getImaInfo().getHeight() * fixWidth / bean.getImaInfo().getWidth();
                }
            }
            ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
            layoutParams.height = layoutH;
            layoutParams.width = layoutW;
            holder.ivOneimage.setLayoutParams(layoutParams);
            // CENTER_CROP fills the computed box and trims whatever does not fit its aspect ratio.
            holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // An empty address shows the app placeholder, but the box is still sized from the
            // server's dimensions.
            if (!TextUtils.isEmpty(bean.getImaUrl())) {
                holder.ivOneimage.setImageUrl(
                        bean.getImaUrl()
                );
            } else {
                holder.ivOneimage.setImageResource(R.drawable.ic_app_place);
            }
            // The viewer starts with this one image and its size, opened at index 0.
            holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> beans = new ArrayList<>();
                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(bean.getImaUrl());
                    if (bean.getImaInfo() != null) {
                        HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(bean.getImaInfo().getHeight());
                        imagBean.setWidth(bean.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    beans.add(certificationBean);
                    AllImageActivityHBJW.start(context, beans, 0);
                }
            });

        } else {
            // Without size info, the image is first loaded to measure it; only then is the view
            // sized and given the URL.
            HB_JW_LogUtil.e("tupian===222", bean.getImaUrl());
            if (!TextUtils.isEmpty(bean.getImaUrl())) {

                Glide.with(context).load(
                        bean.getImaUrl()
                ).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The holder may have been rebound to another row while the image loaded.
                        // A tag that no longer matches this bean means the result is dropped.
                        if (holder.ivOneimage.getTag(R.id.iv_oneimage) != bean) {
                            return;
                        }

                        int width = resource.getIntrinsicWidth();
                        int high = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
                        // Height is fixed at 200dp and width keeps the image's ratio, capped at
                        // the screen width less 120dp. At 3x density, a 400x300 image gives 600
                        // high and 400*600/300 = 800 wide, capped to 1080 - 360 = 720.
                        layoutParams.height = HB_JW_ScreenTools.instance(context).dip2px(200);
                        layoutParams.width = width * HB_JW_ScreenTools.instance(context).dip2px(200) / high;
                        int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(120);
                        if (layoutParams.width > screenWidth) {
                            layoutParams.width = screenWidth;
                        }
                        holder.ivOneimage.setLayoutParams(layoutParams);
                        holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The custom view is then given the URL to display; the measured drawable
                        // served only to size the view.
                        holder.ivOneimage.setImageUrl(bean.getImaUrl());
                        holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> beans = new ArrayList<>();
                                HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                                certificationBean.setImageUrl(bean.getImaUrl());
                                if (bean.getImaInfo() != null) {
                                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                    imagBean.setHeight(bean.getImaInfo().getHeight());
                                    imagBean.setWidth(bean.getImaInfo().getWidth());
                                    certificationBean.setImageInfo(imagBean);
                                }
                                beans.add(certificationBean);
                                AllImageActivityHBJW.start(context, beans, 0);
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Loads a still frame of the video as its cover. Glide's frame option takes microseconds, so
     * 1000000L picks the frame at one second. While loading or on error, the app placeholder is
     * shown.
     */
    private void showVideo(final String url, final int position, HB_JW_NewsFocusBean.ResultBean.InfoBean.ImageInfo imageInfo, final DynamicViewHolder mHolder) {

        HB_JW_LogUtil.e("video==2222", "zhanshi =" + url);
        //取视频的一帧作为封面
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_app_place)
                        .placeholder(R.drawable.ic_app_place))
                .into(mHolder.coverIma);

        // The cover and the play icon both open the player with the same url.
        mHolder.coverIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入视频播放页面
                DynamicVideoPlayActivityHBJW.start(context, url);
            }
        });

        mHolder.playIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入视频播放页面
                DynamicVideoPlayActivityHBJW.start(context, url);
            }
        });
    }
}

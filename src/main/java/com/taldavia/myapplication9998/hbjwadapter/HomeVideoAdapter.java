/*
 * Binds video posts into grid cells showing a cover image, like count and liked state, author
 * avatar and name, and a title whose @mentions and #topic# tags are coloured and, when they match
 * the post's member or topic lists, clickable. The mtype value picks one of two looks. A value of
 * 1 gives a square cover, a hidden author row and black 15sp text on a white rounded card. Any
 * other value sizes the cover by its own aspect ratio and shows the author, with white 13sp text
 * on a transparent card. Cell taps go to the OnItemClickListener with the bound position; avatar
 * and mention taps open a user page, and topic taps in titles that also contain @ open a topic
 * page.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.StringUtils;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount without a null check, so it must be a non-null list.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> data;
    public Context context;
    /**
     * Stays 0 with the two-argument constructor; only the value 1 switches to the square layout
     * without the author row.
     */
    public int mtype;

    public HomeVideoAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public HomeVideoAdapter(Context context, List<HB_JW_VideoListBean.ResultBean.ListBean> data, int type) {
        this.context = context;
        this.data = data;
        this.mtype = type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * May stay null, in which case the check in the cell's click handler ignores taps.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position captured when the cell was bound.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoAdapter.ViewHolder holder, int position) {
        HB_JW_VideoListBean.ResultBean.ListBean listBean = data.get(position);
        List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = listBean.getTopicList();
        // Concatenating with "" turns the int count into text, so 12 becomes "12" and setText
        // shows the number rather than treating it as a string resource id.
        String likeNumber = "" + listBean.getThumbsUpCnt();
        if (!TextUtils.isEmpty(likeNumber)) {
            holder.likeText.setText(likeNumber);
        }
        HB_JW_GlideUtil.loadImage(context, listBean.getCoverPictureUrl(), holder.videoIma);//视频首帧
        // 5dp converted to pixels. The eight entries are the x and y radii for the four corners,
        // the form GradientDrawable.setCornerRadii expects, and only the mtype 1 branch uses them.
        int rads = HB_JW_ScreenTools.instance(context).dip2px(5.0F);
        float[] roundArr = new float[]{rads, rads, rads, rads, rads, rads, rads, rads};
        if (mtype == 1) {
            // INVISIBLE keeps the space for the avatar and name in the layout, unlike GONE.
            holder.userIcon.setVisibility(View.INVISIBLE);
            holder.userName.setVisibility(View.INVISIBLE);
            holder.videoDes.setTextSize(15);
            holder.videoDes.setTextColor(Color.parseColor("#000000"));
            ViewGroup.LayoutParams layoutParams = holder.videoIma.getLayoutParams();
            int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
            int paddingWidth = HB_JW_ScreenTools.instance(context).dip2px(12);
            // Half the screen after a 12dp gap, with an equal height for a square cover; for a
            // 1080px screen where dip2px(12) returns 36, (1080 - 36) / 2 gives 522 by 522.
            layoutParams.width = (screenWidth - paddingWidth) / 2;
            layoutParams.height = layoutParams.width;
            // Writing the params back makes the view request a new layout at this size.
            holder.videoIma.setLayoutParams(layoutParams);
            //圆角矩形背景
            GradientDrawable loginButtonBackground = new GradientDrawable();
            loginButtonBackground.setShape(GradientDrawable.RECTANGLE);
            loginButtonBackground.setColor(Color.parseColor("#ffffff"));//填充背景色
            loginButtonBackground.setCornerRadii(roundArr);//设置圆角
            // Both branches replace allLine's background on every bind, so a reused cell never
            // keeps the card from an earlier bind.
            holder.allLine.setBackground(loginButtonBackground);
        } else {
            holder.userIcon.setVisibility(View.VISIBLE);
            holder.userName.setVisibility(View.VISIBLE);
            holder.videoDes.setTextSize(13);
            holder.videoDes.setTextColor(Color.parseColor("#ffffff"));
            ViewGroup.LayoutParams layoutParams = holder.videoIma.getLayoutParams();
            int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
            // This branch uses a 15dp gap against 12dp in the other, so cell widths differ
            // slightly between the two looks.
            int paddingWidth = HB_JW_ScreenTools.instance(context).dip2px(15);
            layoutParams.width = (screenWidth - paddingWidth) / 2;
            // Integer math, left to right, keeps the cover's aspect ratio. For example, (1080 -
            // 45) / 2 = 517, and a 720x1280 cover gives 517 * 1280 / 720 = 919. A cover width of 0
            // gives a square cover.
            if (listBean.getCoverPictureWidth() == 0) {
                layoutParams.height = layoutParams.width;
            } else {
                // The zero check above keeps this division from throwing ArithmeticException.
                layoutParams.height = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(15)) / 2 * listBean.getCoverPictureHeight() / listBean.getCoverPictureWidth();
            }
            holder.videoIma.setLayoutParams(layoutParams);
            HB_JW_GlideUtil.loadImage(context, listBean.getCoverPictureUrl(), holder.videoIma);
            GradientDrawable loginButtonBackground = new GradientDrawable();
            loginButtonBackground.setShape(GradientDrawable.RECTANGLE);
            // A fully transparent fill lets whatever is behind the cell show through.
            loginButtonBackground.setColor(Color.parseColor("#00000000"));//填充背景色
            holder.allLine.setBackground(loginButtonBackground);
        }
        // An empty photo or name clears whatever the reused view showed before.
        if (!TextUtils.isEmpty(listBean.getUserPhoto())) {
            HB_JW_GlideUtil.loadCircleImage(context, listBean.getUserPhoto(), holder.userIcon);
        } else {
            Glide.with(context).clear(holder.userIcon);
        }
        if (!TextUtils.isEmpty(listBean.getUserName())) {
            holder.userName.setText(listBean.getUserName());
        } else {
            holder.userName.setText("");
        }
        // Both branches set the state, so a reused like icon never keeps the previous post's
        // selected look.
        if (listBean.isIsThumbsup()) {
            holder.likeIma.setSelected(true);
        } else {
            holder.likeIma.setSelected(false);
        }
        // The else below hides the description view entirely when the title is empty or null.
        if (!TextUtils.isEmpty(listBean.getTitle())) {
            String title = listBean.getTitle();
            holder.videoDes.setVisibility(View.VISIBLE);
            // Titles with @ are scanned for mentions and then topics, titles with only # go to the
            // topic-only branch, and titles with neither are set as plain text.
            if (title.contains("@")) {
                //如果包含@：先检测@  再检测#
                holder.videoDes.setMovementMethod(LinkMovementMethod.getInstance());
                // The loop runs once for each @ that StringUtils.countStr counts, and each pass
                // handles the next @ at or after starIndex.
                int atCount = new StringUtils().countStr(title, "@");//标题问内容@的个数
                SpannableString spannableString = new SpannableString(title);
                int starIndex = 0;
                for (int i = 0; i < atCount; i++) {
                    HB_JW_LogUtil.e("callMemberIds==", title + "  " + starIndex + " " + position + "===" + title.indexOf("@", starIndex) + "----" + title.indexOf(" ", title.indexOf("@") + starIndex) + "1");
                    try {
                        // A mention runs from the @ through the first space after it, space
                        // included. For "hi @Ann nice", atIndex is 3, the space is at 7, endIndex
                        // is 8 and mention is "@Ann ".
                        int atIndex = title.indexOf("@", starIndex);
                        // If no space follows the @, indexOf returns -1 and endIndex becomes 0.
                        // That pass then leaves the mention unstyled, and the catch below drops
                        // any exception.
                        int endIndex = title.indexOf(" ", atIndex) + 1;
                        String mention = title.substring(atIndex, endIndex);//@需要high的字符串
                        int finalStarIndex = starIndex;
                        // Only a mention whose trimmed text equals "@" plus a listed nick gets a
                        // clickable span; the colour below goes on every mention found, listed or
                        // not.
                        if (listBean.getCallMemberLists() != null && listBean.getCallMemberLists().size() > 0) {
                            for (HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean : listBean.getCallMemberLists()) {
                                if (mention.trim().equals("@" + callMemberListsBean.getNick())) {
                                    spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            // Opens the profile of the member whose nick matched;
                                            // the anonymous span captures that loop variable.
                                            LookUserActivityHBJW.start(context, callMemberListsBean.getMemberId());
                                        }

                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setUnderlineText(false);//文字不显示下划线
                                        }
                                    }, atIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), atIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置@颜色
                        // The next search starts just past this mention's trailing space.
                        starIndex = endIndex;
                    } catch (Exception e) {
                    }
                }
                // Matches a non-empty tag between two # signs with no # inside. Matches do not
                // overlap, so "#a#b#" yields only "#a#" while "#a# #b#" yields both.
                Pattern pattern = Pattern.compile("#[^#]+#");
                Matcher matcher = pattern.matcher(title);
                starIndex = 0;
                //匹配话题
                while (matcher.find()) {
                    // Each tag is compared with every topic name, so topicList must be non-null
                    // whenever the title holds a #...# match.
                    for (int j = 0; j < topicList.size(); j++) {
                        String topicName = topicList.get(j).getName();
                        // The anonymous span can only capture effectively final locals, so the
                        // loop index is copied.
                        int finalJ = j;
                        if (matcher.group().equals("#" + topicName + "#")) {
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Opens the detail page for the topic whose name matched,
                                    // reading its id from the captured list at tap time.
                                    TopicDetailActivityHBJW.start(context, topicList.get(finalJ).getId());
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(false);//文字不显示下划线
                                }
                            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The colour and the click range both use the matcher's range.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    starIndex = title.indexOf("#", title.indexOf("#") + starIndex + 1) + 1;
                }
                // The TextView gets the text only after all spans are attached.
                holder.videoDes.setText(spannableString);
            } else if (title.contains("#")) {
                //只包含#：检测话题
                SpannableString spannableString = new SpannableString(title);
                Pattern pattern = Pattern.compile("#[^#]+#");
                Matcher matcher = pattern.matcher(title);
                holder.videoDes.setMovementMethod(LinkMovementMethod.getInstance());
                int starIndex = 0;
                while (matcher.find()) {
                    for (int j = 0; j < topicList.size(); j++) {
                        String topicName = topicList.get(j).getName();
                        // A clickable span is added only when the tag names a listed topic.
                        if (matcher.group().equals("#" + topicName + "#")) {
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#508cee"));
                                    ds.setUnderlineText(false);//文字不显示下划线
                                }

                                @Override
                                public void onClick(@NonNull View widget) {
                                }
                            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    starIndex = title.indexOf("#", title.indexOf("#") + starIndex + 1) + 1;
                    // Every tag gets this colour, whether or not it names a listed topic.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2DB42A")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.videoDes.setText(spannableString);
            } else {
                // No spans are attached here, so the title shows exactly as stored.
                holder.videoDes.setText(listBean.getTitle());
            }
        } else {
            // GONE frees the description's space for posts without a title.
            holder.videoDes.setVisibility(View.GONE);
        }
        // The listener field is read at tap time, so a listener set after binding still works; the
        // position is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page with the post's member id.
                LookUserActivityHBJW.start(context, listBean.getMemberId());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the layout root's own layout_ attributes are dropped, and
        // RecyclerView gives the item its LayoutManager's default params.
        return new ViewHolder(View.inflate(context, R.layout.home_video_list, null));
    }

    /**
     * Looks up each child view once per inflated cell so later binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoIma;
        public final ImageView likeIma;
        public final TextView videoDes;
        public final TextView likeText;
        public final TextView userName;
        public final ImageView userIcon;
        public final LinearLayout videoLine;
        public final LinearLayout allLine;
        public final LinearLayout likeLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            videoIma = view.findViewById(R.id.video_ima);
            userIcon = view.findViewById(R.id.user_icon);
            likeIma = view.findViewById(R.id.like_ima);
            videoDes = view.findViewById(R.id.video_des);
            likeText = view.findViewById(R.id.like_text);
            userName = view.findViewById(R.id.user_name);
            videoLine = view.findViewById(R.id.user_line);
            likeLine = view.findViewById(R.id.like_line);
            allLine = view.findViewById(R.id.all_line);
        }
    }

}

/*
 * Binds a list of news items into one inflated row layout that holds four alternative sections,
 * choosing one by how many image URLs an item has: one small image, one large image, two side by
 * side, or three in a strip. Items with more than three images are cut down to their first image
 * and flagged big before the choice. Items with no images reuse the three-image section with its
 * image strip hidden. Each bind sets the visibility of every section, so a recycled row shows only
 * the section for its current item. The isScrolling flag, set from outside, stops the one-image,
 * large-image and three-image loads while it is true.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewNewsListBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.shehuan.niv.NiceImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Each bind shows exactly one image section; the layout never changes with view type.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    /**
     * Must be non-null: the constructor logs it and getItemCount reads its size with no null
     * check.
     */
    public List<HB_JW_NewNewsListBean.ResultBean.NewsListBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * Passed to every image load, and cast to Activity in the large-image branch, so it must be an
     * Activity.
     */
    public Context context;
    /**
     * While true, binds fill in text and layout but start no image load, except in the two-image
     * branch.
     */
    public boolean isScrolling;

    public NewsListAdapter(Context context, List<HB_JW_NewNewsListBean.ResultBean.NewsListBean> data) {
        this.context = context;
        this.data = data;
        HB_JW_LogUtil.e("datalist====222", this.data.toString());
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes effect only on the next bind; rows already on screen are not reloaded by this call.
     */
    public void setScrolling(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsListAdapter.ViewHolder holder, final int position) {
        final HB_JW_NewNewsListBean.ResultBean.NewsListBean bean = data.get(position);
        final List<String> images = bean.getImages();
        if (images != null && images.size() > 0) {
            // The item is marked big, and the list is reduced to its first URL by clearing it and
            // re-adding that URL. The size check below then sees 1 and takes the large-image path.
            if (images.size() > 3) {//大于三张图  先判断需不需要置为大图  如果是大图 那么设置成一张大图
                bean.setBig(true);
                String beans = images.get(0);
                images.clear();
                images.add(beans);
            } else {
                if (!bean.isBig()) {//设置是不是需要设置为大图
                    bean.setBig(false);
                }
            }
            // A single image goes large only when the bean's big flag is true. The flag is set
            // just above for lists of more than three, or may already be set on the bean.
            if (images.size() == 1) {
                holder.oneAllRela.setVisibility(View.VISIBLE);
                if (!bean.isBig()) {//不是大图
                    holder.oneLine.setVisibility(View.VISIBLE);
                    holder.larageOneLine.setVisibility(View.GONE);
                    holder.twoLine.setVisibility(View.GONE);
                    holder.threeLine.setVisibility(View.GONE);
                    holder.threeImaLline.setVisibility(View.GONE);
                    // An empty first URL skips the load but still shows the small-image section
                    // with its text.
                    if (!TextUtils.isEmpty(images.get(0))) {
                        if (!isScrolling) {//滚动时不加载图片
                            HB_JW_GlideUtil.loadImage(context, images.get(0), holder.oneIma);
                        }
                    }

                    // Ads show their ad tag and category but leave view count and time untouched.
                    // Normal news leaves the hot tag as it was.
                    holder.oneName.setText(bean.getTitle());
                    if (bean.isAd()) {//广告
                        holder.oneAd.setVisibility(View.VISIBLE);
                        holder.oneHot.setVisibility(View.GONE);
                        holder.oneStyle.setText(bean.getRemoteCategoryName());

                    } else {//普通新闻
                        holder.oneAd.setVisibility(View.GONE);
                        holder.oneStyle.setText(bean.getRemoteCategoryName());
                        // The view count is followed by the suffix "人浏览", so a hits value of 120
                        // shows as "120人浏览".
                        holder.oneLook.setText(bean.getHits() + "人浏览");
                        holder.oneTime.setText(bean.getAddTime());

                    }
                } else {//是大图
                    holder.oneLine.setVisibility(View.GONE);
                    holder.larageOneLine.setVisibility(View.VISIBLE);
                    holder.twoLine.setVisibility(View.GONE);
                    holder.threeLine.setVisibility(View.GONE);
                    holder.threeImaLline.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(images.get(0))) {
                        if (!isScrolling) {//滚动时不加载图片
                            // The holder's existing params object is changed in place. Its new
                            // width and height then feed Glide's override() below, so the bitmap
                            // is decoded at the slot's size.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.larageOneIma.getLayoutParams();
                            // The width is the screen width minus 30dp of margin. For example,
                            // with a 1080 px screen and dip2px(30) returning 90, the width is 990.
                            layoutParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30);
                            // The height keeps a 1.51 width-to-height ratio. With the 990 width
                            // above, 990 / 1.51 = 655.6, which is cast down to 655.
                            layoutParams.height = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 1.51);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.ic_app_place)
                                    .error(R.drawable.ic_app_place)
                                    .override(layoutParams.width, layoutParams.height)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            // The Activity cast throws ClassCastException if the context is not an
                            // Activity. When the activity is finishing, no load is started and the
                            // view keeps its old content.
                            if (!((Activity) context).isFinishing()) {//判断activity是否销毁
                                // The load uses the placeholder for both pending and error, and
                                // caches on disk with DiskCacheStrategy.ALL.
                                Glide.with(context).load(images.get(0)).apply(options).into(holder.larageOneIma);//加载大图
                            }

                        }
                    }

                    holder.larageOneName.setText(bean.getTitle());//标题
                    if (bean.isAd()) {//广告
                        holder.larageOneAd.setVisibility(View.VISIBLE);
                        holder.larageOneHot.setVisibility(View.GONE);
                        holder.larageOneStyle.setText(bean.getRemoteCategoryName());//板块
                    } else {//普通新闻
                        holder.larageOneAd.setVisibility(View.GONE);
                        holder.larageOneStyle.setText(bean.getRemoteCategoryName());//板块
                        holder.larageOneLook.setText(bean.getHits() + "人浏览");//浏览人数
                        holder.larageOneTime.setText(bean.getAddTime());//发表时间

                    }
                }
            } else if (images.size() == 2) {
                // The two-image section also hides oneAllRela. The single-image branch sets that
                // view visible, so it has to be turned off for a recycled row.
                holder.twoLine.setVisibility(View.VISIBLE);
                holder.oneLine.setVisibility(View.GONE);
                holder.oneAllRela.setVisibility(View.GONE);
                holder.larageOneLine.setVisibility(View.GONE);
                holder.threeLine.setVisibility(View.GONE);
                holder.threeImaLline.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(images.get(0))) {
                    ViewGroup.LayoutParams layoutParams = holder.twoLeftIma.getLayoutParams();
                    // Each half gets half of the screen width minus 30dp. For example, (1080 - 90)
                    // / 2 = 495 px, using integer division.
                    layoutParams.width = ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30))) / 2;
                    // 990 / 2 gives 495 in integer arithmetic before the division by 1.51. The
                    // result, 327.8, is cast down to 327 px.
                    layoutParams.height = (int) ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2 / 1.51);
                    holder.twoLeftIma.setLayoutParams(layoutParams);
                    // This load runs even while isScrolling is true.
                    Glide.with(context).load(images.get(0))
                            .into(holder.twoLeftIma);
                } else {
                    // With no URL, any image still attached to the recycled view is cleared.
                    Glide.with(context).clear(holder.twoLeftIma);
                }
                if (!TextUtils.isEmpty(images.get(1))) {
                    ViewGroup.LayoutParams layoutParams = holder.twoRightIma.getLayoutParams();
                    layoutParams.width = ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30))) / 2;
                    layoutParams.height = (int) ((HB_JW_PhonUtil.getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px(30)) / 2 / 1.51);
                    holder.twoRightIma.setLayoutParams(layoutParams);
                    Glide.with(context).load(images.get(1))
                            .into(holder.twoRightIma);
                } else {
                    Glide.with(context).clear(holder.twoRightIma);
                }

                holder.twoPhotoName.setText(bean.getTitle());//标题
                if (bean.isAd()) {
                    holder.twoHot.setVisibility(View.GONE);
                    holder.twoAd.setVisibility(View.VISIBLE);
                    holder.twoStyle.setText(bean.getRemoteCategoryName());
                } else {
                    holder.twoAd.setVisibility(View.GONE);
                    holder.twoStyle.setText(bean.getRemoteCategoryName());
                    holder.twoLook.setText(bean.getHits() + "人浏览");
                    holder.twoTime.setText(bean.getAddTime());
                }

            } else {
                // Reached only with exactly three images, because lists over three were trimmed to
                // one above. The indexes 0 to 2 are therefore in range.
                holder.oneAllRela.setVisibility(View.GONE);
                holder.oneLine.setVisibility(View.GONE);
                holder.larageOneLine.setVisibility(View.GONE);
                holder.twoLine.setVisibility(View.GONE);
                holder.threeLine.setVisibility(View.VISIBLE);
                holder.threeImaLline.setVisibility(View.VISIBLE);

                // Each of the three URLs is checked on its own. An empty one skips only that
                // slot's load.
                if (!TextUtils.isEmpty(images.get(0))) {
                    if (!isScrolling) {
                        HB_JW_GlideUtil.loadImage(context, images.get(0), holder.threeLeftIma);

                    }
                }
                if (!TextUtils.isEmpty(images.get(1))) {
                    if (!isScrolling) {
                        HB_JW_GlideUtil.loadImage(context, images.get(1), holder.threeMiddleIma);
                    }
                }
                if (!TextUtils.isEmpty(images.get(2))) {
                    if (!isScrolling) {
                        HB_JW_GlideUtil.loadImage(context, images.get(2), holder.threeRightIma);
                    }
                }

                holder.threePhotoName.setText(bean.getTitle());
                if (bean.isAd()) {
                    holder.threeHot.setVisibility(View.GONE);
                    holder.threeAd.setVisibility(View.VISIBLE);
                    holder.threeStyle.setText(bean.getRemoteCategoryName());
                } else {
                    holder.threeAd.setVisibility(View.GONE);
                    holder.threeStyle.setText(bean.getRemoteCategoryName());
                    holder.threeLook.setText(bean.getHits() + "人浏览");
                    holder.threeTime.setText(bean.getAddTime());
                }
            }
        } else {//没有图片
            holder.oneAllRela.setVisibility(View.GONE);
            holder.oneLine.setVisibility(View.GONE);
            holder.larageOneLine.setVisibility(View.GONE);
            holder.twoLine.setVisibility(View.GONE);
            holder.threeLine.setVisibility(View.VISIBLE);
            holder.threeImaLline.setVisibility(View.GONE);
            holder.threeAd.setVisibility(View.GONE);

            holder.threeStyle.setText(bean.getRemoteCategoryName());
            holder.threeLook.setText(bean.getHits() + "人浏览");
            holder.threeTime.setText(bean.getAddTime());
            holder.threePhotoName.setText(bean.getTitle());
        }
        // A new listener is attached on every bind. It reports the position captured at bind time,
        // not the adapter position at click time. Nothing happens when no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {//item点击事件
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    /**
     * Set through setOnItemClickListener. It receives the bound position of the tapped row.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

    }

    @NonNull
    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row is inflated from the same layout with a null parent, whatever the view type.
        // onBindViewHolder picks the visible section.
        return new ViewHolder(View.inflate(context, R.layout.item_news_list, null));
    }

    /**
     * Caches every view of item_news_list once per row, so binds can toggle the four sections
     * without repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final LinearLayout threeImaLline;// 三张图片的父布局
        public final View lineView;//线
        public final RelativeLayout oneAllRela;//一张图片的父布局
        public final LinearLayout oneLine;//右边图片布局
        public final HB_JW_RoundedImageView oneIma;//右边一张图片
        public final TextView oneName;//标题
        public final TextView oneHot;//热门
        public final TextView oneAd;//广告
        public final TextView oneStyle;//板块
        public final TextView oneLook;//浏览
        public final TextView oneTime;//时间


        public final LinearLayout oneImaHotRela;//右边一张图片的父布局
        public final LinearLayout larageOneLine;//右边大图布局
        public final NiceImageView larageOneIma;//右边的大图片
        public final TextView larageOneName;//标题
        public final TextView larageOneHot;//热门
        public final TextView larageOneAd;//广告
        public final TextView larageOneStyle;//板块
        public final TextView larageOneLook;//浏览
        public final TextView larageOneTime;//时间
        public final LinearLayout larageOneImaAdRela;

        public final LinearLayout twoLine;//右边两张图片的父布局
        public final TextView twoPhotoName;//标题
        public final HB_JW_RoundedImageView  twoLeftIma;//左边图片
        public final HB_JW_RoundedImageView  twoRightIma;//右边图片
        public final TextView twoHot;//热门
        public final TextView twoAd;//广告
        public final TextView twoStyle;//板块
        public final TextView twoLook;//浏览
        public final TextView twoTime;//时间


        public final LinearLayout threeLine;//右边图片的父布局
        public final TextView threePhotoName;//标题
        public final HB_JW_RoundedImageView threeLeftIma;//左边图片
        public final HB_JW_RoundedImageView threeMiddleIma;//中间图片
        public final HB_JW_RoundedImageView threeRightIma;//右边图片
        public final TextView threeHot;//热门
        public final TextView threeAd;//广告
        public final TextView threeStyle;//板块
        public final TextView threeLook;//浏览
        public final TextView threeTime;//时间

        /**
         * Each field is looked up by id in the inflated row. An id missing from the layout leaves
         * that field null, and the bind step that uses it would then throw.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            threeImaLline = (LinearLayout) view.findViewById(R.id.three_ima_line);
            lineView = view.findViewById(R.id.line);
            oneAllRela = view.findViewById(R.id.one_all_rela);
            oneLine = view.findViewById(R.id.one_line);
            oneIma = view.findViewById(R.id.one_ima);
            oneName = view.findViewById(R.id.one_name);
            oneHot = view.findViewById(R.id.one_hot);
            oneAd = view.findViewById(R.id.one_ad);
            oneStyle = view.findViewById(R.id.one_style);
            oneLook = view.findViewById(R.id.one_look);
            oneTime = view.findViewById(R.id.one_time);
            oneImaHotRela = view.findViewById(R.id.one_ima_hot_rela);//单张图片
            larageOneLine = view.findViewById(R.id.larage_one_line);//大图
            larageOneIma = view.findViewById(R.id.larage_one_ima);
            larageOneName = view.findViewById(R.id.larage_one_name);
            larageOneHot = view.findViewById(R.id.larage_one_hot);
            larageOneAd = view.findViewById(R.id.larage_one_ad);
            larageOneStyle = view.findViewById(R.id.larage_one_style);
            larageOneLook = view.findViewById(R.id.larage_one_look);
            larageOneTime = view.findViewById(R.id.larage_one_time);
            larageOneImaAdRela = view.findViewById(R.id.larage_one_ima_hot_rela);
            twoLine = view.findViewById(R.id.two_line);
            twoPhotoName = view.findViewById(R.id.two_photo_name);
            twoLeftIma = view.findViewById(R.id.two_left_ima);
            twoRightIma = view.findViewById(R.id.two_right_ima);
            twoHot = view.findViewById(R.id.two_hot);
            twoAd = view.findViewById(R.id.two_ad);
            twoStyle = view.findViewById(R.id.two_style);
            twoLook = view.findViewById(R.id.two_look);
            twoTime = view.findViewById(R.id.two_time);
            threeLine = view.findViewById(R.id.three_line);
            threePhotoName = view.findViewById(R.id.three_photo_name);
            threeLeftIma = view.findViewById(R.id.three_left_ima);
            threeMiddleIma = view.findViewById(R.id.three_middle_ima);
            threeRightIma = view.findViewById(R.id.three_right_ima);
            threeHot = view.findViewById(R.id.three_hot);
            threeAd = view.findViewById(R.id.three_ad);
            threeStyle = view.findViewById(R.id.three_style);
            threeLook = view.findViewById(R.id.three_look);
            threeTime = view.findViewById(R.id.three_time);
        }
    }
}

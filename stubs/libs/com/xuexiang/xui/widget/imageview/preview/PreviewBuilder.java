// Stand-in for XUI (not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full screen on black, one per page, with a page indicator; a tap closes it.
 */
public final class PreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    private final Activity activity;
    private final List<IPreviewInfo> images = new ArrayList<>();
    private int currentIndex;
    private int progressColorRes;
    private IndicatorType type = IndicatorType.Dot;

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    public <T extends IPreviewInfo> PreviewBuilder setImgs(List<T> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    public PreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * The pager turns one picture per swipe, which is what it does anyway.
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    /** The colour resource of the spinner shown while an image loads. */
    public PreviewBuilder setProgressColor(int progressColorRes) {
        this.progressColorRes = progressColorRes;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        // The images are shown in a full-screen Dialog over the calling activity in this stub,
        // whereas XUI's start() launches its own preview activity.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0xFF000000);

        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView number = new TextView(activity);
        number.setTextColor(0xFFFFFFFF);
        final LinearLayout dots = new LinearLayout(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        final int dotSize = (int) (7 * density);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.leftMargin = dotSize / 2;
            params.rightMargin = dotSize / 2;
            dots.addView(dot, params);
        }
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (24 * density);
        root.addView(type == IndicatorType.Number ? number : dots, indicatorParams);

        final ViewPager.OnPageChangeListener indicator = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + images.size());
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x66FFFFFF);
                }
            }
        };
        pager.addOnPageChangeListener(indicator);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(activity);
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final ProgressBar progress = new ProgressBar(activity);
                if (progressColorRes != 0) {
                    progress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(progressColorRes)));
                }
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                Glide.with(activity).load(images.get(position).getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int start = currentIndex >= 0 && currentIndex < images.size() ? currentIndex : 0;
        pager.setCurrentItem(start, false);
        indicator.onPageSelected(start);
        dialog.setContentView(root);
        dialog.show();
    }
}

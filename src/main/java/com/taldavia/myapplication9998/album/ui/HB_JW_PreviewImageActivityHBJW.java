/*
 * Shows a list of images as full-screen ViewPager pages with a "current/total" counter, and closes
 * on a single tap on an image. Callers go through start, which parks the list in the static
 * sImages. init then copies the list into mImages once, clears the static, builds the pager and
 * moves it to the requested page.
 */
package com.taldavia.myapplication9998.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.widget.HB_JW_PreViewImageView;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：左右翻页看大图，顶部显示"当前/总数"，单击图片返回。
 */
public class HB_JW_PreviewImageActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_count)
    public TextView mCount;

    /**
     * 一个文件夹可能有上千张图片，超出 Intent 能带的大小，所以经静态字段交给预览页
     */
    public static List<Image> sImages;
    public List<Image> mImages = new ArrayList<>();

    /**
     * Use this to open the screen: starting it with a plain Intent leaves sImages null and the
     * pager empty. The list is held by reference until init copies it.
     */
    public static void start(Activity activity, List<Image> images, int position) {
        sImages = images;
        Intent intent = new Intent(activity, HB_JW_PreviewImageActivityHBJW.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void init() {
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, false);
        if (sImages != null) {
            mImages.addAll(sImages);
            // Cleared after the copy so the static field no longer holds the list, and a later
            // launch without start shows no old images.
            sImages = null;
        }
        // Falls back to the first page when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new PreviewPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCount(position);
            }
        });
        // Moving to page 0 changes nothing and fires no onPageSelected, so the counter is also set
        // directly. For example, position 2 of 5 shows "3/5".
        mViewPager.setCurrentItem(position);
        setCount(position);
    }

    public void setCount(int position) {
        mCount.setText((position + 1) + "/" + mImages.size());
    }

    public class PreviewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new zoomable view that handles pinch and drag itself; only a
            // confirmed single tap reaches the click listener that closes the screen.
            HB_JW_PreViewImageView imageView = new HB_JW_PreViewImageView(HB_JW_PreviewImageActivityHBJW.this);
            HB_JW_GlideUtil.loadImage(HB_JW_PreviewImageActivityHBJW.this, mImages.get(position).getPath(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the view itself as the page object, which is why
            // isViewFromObject compares by identity and this cast holds.
            container.removeView((View) object);
        }
    }
}

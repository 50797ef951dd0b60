package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向滑动的ViewPager（短视频上下翻页）
 * Pages are laid out side by side as in a ViewPager, then moved so they stack vertically, and
 * touch coordinates are swapped so an up/down swipe turns the page. A transformer set by the
 * caller runs after the vertical one, on the same page and position.
 */
public class MyVertacialViewPager extends ViewPager {

    public MyVertacialViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public MyVertacialViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, null);
        // 去掉滑到边缘时的阴影
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, @Nullable PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new VerticalPageTransformer(transformer));
    }

    /**
     * Cancels the horizontal slide and moves the page by its position along the height instead.
     */
    static class VerticalPageTransformer implements PageTransformer {
        public PageTransformer pageTransformer;

        VerticalPageTransformer(PageTransformer pageTransformer) {
            this.pageTransformer = pageTransformer;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
            if (pageTransformer != null) {
                pageTransformer.transformPage(page, position);
            }
        }
    }

    /**
     * Swaps x and y, scaled to the view's size, so the ViewPager reads a vertical move as a
     * horizontal one.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // 还原坐标给子控件
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}

/*
 * A ViewPager whose canScroll always reports false. When deciding whether to intercept a
 * horizontal drag, the pager never yields to a scrollable child view, so such drags are taken by
 * the pager itself.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {

    public boolean isSlid = false;

    public ViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public void setSlid(boolean value){
        isSlid = value;
    }

    public ViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return false;
    }
}

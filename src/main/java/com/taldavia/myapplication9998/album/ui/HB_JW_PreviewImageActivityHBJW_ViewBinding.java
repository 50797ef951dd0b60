package com.taldavia.myapplication9998.album.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication9998.R;

public class HB_JW_PreviewImageActivityHBJW_ViewBinding implements Unbinder {
    public HB_JW_PreviewImageActivityHBJW target;

    @X
    public HB_JW_PreviewImageActivityHBJW_ViewBinding(HB_JW_PreviewImageActivityHBJW target) {
        // Uses the window's decor view as the root for view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @X
    public HB_JW_PreviewImageActivityHBJW_ViewBinding(HB_JW_PreviewImageActivityHBJW target, View source) {
        this.target = target;

        // Fields are filled from the source view by resource id, and unbind sets them back to
        // null.
        target.mViewPager = g_2.c(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mCount = g_2.c(source, R.id.tv_count, "field 'mCount'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        HB_JW_PreviewImageActivityHBJW target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.mViewPager = null;
        target.mCount = null;
    }
}

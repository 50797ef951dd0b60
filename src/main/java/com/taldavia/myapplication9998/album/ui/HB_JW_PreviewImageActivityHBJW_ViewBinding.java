package com.taldavia.myapplication9998.album.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class HB_JW_PreviewImageActivityHBJW_ViewBinding implements Unbinder {
    public HB_JW_PreviewImageActivityHBJW target;

    @UiThread
    public HB_JW_PreviewImageActivityHBJW_ViewBinding(HB_JW_PreviewImageActivityHBJW target) {
        // Uses the window's decor view as the root for view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HB_JW_PreviewImageActivityHBJW_ViewBinding(HB_JW_PreviewImageActivityHBJW target, View source) {
        this.target = target;

        // Fields are filled from the source view by resource id, and unbind sets them back to
        // null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    }

    @Override
    @CallSuper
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

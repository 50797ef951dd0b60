/*
 * Links the full-screen viewer's pager field to the view_pager view in its layout and clears it on
 * unbind. The one-argument constructor searches the window's decor view. The lookup throws if the
 * view is missing or is not a ViewPager.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class AllScreenPhotoActivityHBJW_ViewBinding implements Unbinder {
    public AllScreenPhotoActivityHBJW target;


    @UiThread
    public AllScreenPhotoActivityHBJW_ViewBinding(AllScreenPhotoActivityHBJW target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllScreenPhotoActivityHBJW_ViewBinding(AllScreenPhotoActivityHBJW target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllScreenPhotoActivityHBJW target = this.target;
        // Unbinding twice is reported as an error, since the target was already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;

    }
}

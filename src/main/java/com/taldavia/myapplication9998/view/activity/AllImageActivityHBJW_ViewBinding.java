/*
 * Links the viewer activity's two view fields to their views in the inflated layout, and clears
 * them again. The one-argument constructor searches the window's decor view. Each lookup fails
 * with an exception if the id is missing or the view has another type.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class AllImageActivityHBJW_ViewBinding implements Unbinder {
    public AllImageActivityHBJW target;

    @UiThread
    public AllImageActivityHBJW_ViewBinding(AllImageActivityHBJW target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllImageActivityHBJW_ViewBinding(AllImageActivityHBJW target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllImageActivityHBJW target = this.target;
        // A second unbind on the same binding is treated as an error rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so the binding holds no reference
        // to the activity afterwards.
        this.target = null;

        target.viewPager = null;
        target.recycleView = null;
    }
}

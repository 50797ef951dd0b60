/*
 * Binds the fields of the collected-videos fragment to views in its layout and undoes this on
 * unbind. The constructor looks up each required view by id, casts it, and sets the search icon's
 * click handler to call onViewClicked. unbind clears those fields and the click handler, and can
 * be called only once.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的收藏 - 视频
 */

public class ColleVideoFragmentHBJW_ViewBinding implements Unbinder {
    public ColleVideoFragmentHBJW target;

    /**
     * Kept so unbind can remove the click listener from the search icon.
     */
    public View view7f0807ed;

    @UiThread
    public ColleVideoFragmentHBJW_ViewBinding(final ColleVideoFragmentHBJW target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_ima, "field 'searchIma' and method 'onViewClicked'");
        target.searchIma = Utils.castView(view, R.id.search_ima, "field 'searchIma'", ImageView.class);
        view7f0807ed = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so a
        // double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColleVideoFragmentHBJW target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchIma = null;
        target.searchEdit = null;
        target.recycleView = null;
        target.refreshLayout = null;

        // Removing the listener drops the view's reference to this object and the fragment.
        view7f0807ed.setOnClickListener(null);
        view7f0807ed = null;
    }
}

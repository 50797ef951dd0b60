/*
 * Binds the views of the comments screen's layout into the public fields of
 * MineCommentActivityHBJW and releases them, in ButterKnife's generated-binding style. A
 * constructor finds each view by resource id under a source view, checks its class and assigns it
 * to the activity. unbind() clears the same fields and throws if it is called a second time.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentActivityHBJW_ViewBinding implements Unbinder {
    public MineCommentActivityHBJW target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    @UiThread
    public MineCommentActivityHBJW_ViewBinding(MineCommentActivityHBJW target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is looked up as a required view: an id that is missing, or a view of the wrong
     * class, fails the binding instead of leaving null.
     */
    @UiThread
    public MineCommentActivityHBJW_ViewBinding(MineCommentActivityHBJW target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
        target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", TextView.class);
        target.deleteSome = Utils.findRequiredViewAsType(source, R.id.delete_some, "field 'deleteSome'", TextView.class);
        target.deleteLine = Utils.findRequiredViewAsType(source, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    /**
     * Overriding bindings are expected to call this implementation too.
     */
    @CallSuper
    @Override
    public void unbind() {
        MineCommentActivityHBJW target = this.target;
        // A null target means unbind() already ran, and calling it again is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binding's own reference first lets the activity be released after its
        // fields are nulled below.
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSearch = null;
        target.barEdit = null;
        target.recycleView = null;
        target.refreshLayout = null;
        target.deleteAll = null;
        target.deleteSome = null;
        target.deleteLine = null;
        target.main = null;
        target.noDataText = null;
        target.noDataView = null;
    }
}

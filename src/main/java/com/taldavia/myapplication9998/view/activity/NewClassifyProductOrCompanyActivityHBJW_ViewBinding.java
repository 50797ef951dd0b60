/*
 * Connects NewClassifyProductOrCompanyActivityHBJW to its layout. The two-argument constructor
 * finds each view by id under the root and stores it in the activity's field. For eight clickable
 * views it also keeps the view in a field of this class and attaches a listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls every activity field, then removes each
 * stored view's listener and drops the view. The constructor must run after the activity has its
 * content view, and unbind may run only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butterknife自动生成的代码
 */


public class NewClassifyProductOrCompanyActivityHBJW_ViewBinding implements Unbinder{

    /**
     * Activity being bound; unbind sets this to null, which marks the binding as released.
     */
    public NewClassifyProductOrCompanyActivityHBJW target;

    /**
     * Each of these eight fields holds one clickable view found in the constructor and is kept
     * only so unbind can detach that view's listener.
     */
    public View view7f08010c;
    public View view7f0803e9;
    public View view7f080a32;
    public View view7f08086b;
    public View view7f080096;
    public View view7f0800af;
    public View view7f0801b6;
    public View view7f080656;

    @UiThread
    public NewClassifyProductOrCompanyActivityHBJW_ViewBinding(NewClassifyProductOrCompanyActivityHBJW target) {
        // Without an explicit root, lookups start at the window's decor view, so they cover the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewClassifyProductOrCompanyActivityHBJW_ViewBinding(final NewClassifyProductOrCompanyActivityHBJW target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView, so one View reference can go
        // both into the target's typed field and into this class for unbind. Views without a click
        // handler use findRequiredViewAsType in a single step. The description string names the
        // field and method for the error raised when the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
        view7f08010c = view;
        // All eight listeners forward to the single onViewClicked, which must tell the views apart
        // by their id. DebouncingOnClickListener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // searchEdit is typed as TextView, so the layout's view with this id must be a TextView or
        // a subclass of it, or the typed lookup fails.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
        target.hotPaihangIma = Utils.findRequiredViewAsType(source, R.id.hot_paihang_ima, "field 'hotPaihangIma'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hot_paihang_line, "field 'hotPaihangLine' and method 'onViewClicked'");
        target.hotPaihangLine = Utils.castView(view, R.id.hot_paihang_line, "field 'hotPaihangLine'", LinearLayout.class);
        view7f0803e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wantPaihangIma = Utils.findRequiredViewAsType(source, R.id.want_paihang_ima, "field 'wantPaihangIma'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.want_paihang_line, "field 'wantPaihangLine' and method 'onViewClicked'");
        target.wantPaihangLine = Utils.castView(view, R.id.want_paihang_line, "field 'wantPaihangLine'", LinearLayout.class);
        view7f080a32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.startProductIma = Utils.findRequiredViewAsType(source, R.id.start_product_ima, "field 'startProductIma'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.start_product_line, "field 'startProductLine' and method 'onViewClicked'");
        target.startProductLine = Utils.castView(view, R.id.start_product_line, "field 'startProductLine'", LinearLayout.class);
        view7f08086b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // adRecycle is a MyRecycleView, and the click listener is set on the whole view rather
        // than on its items.
        view = Utils.findRequiredView(source, R.id.ad_recycle, "field 'adRecycle' and method 'onViewClicked'");
        target.adRecycle = Utils.castView(view, R.id.ad_recycle, "field 'adRecycle'", MyRecycleView.class);
        view7f080096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressChoseText = Utils.findRequiredViewAsType(source, R.id.address_chose_text, "field 'addressChoseText'", TextView.class);
        target.addressChoseArror = Utils.findRequiredViewAsType(source, R.id.address_chose_arror, "field 'addressChoseArror'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.address_chose_line, "field 'addressChoseLine' and method 'onViewClicked'");
        target.addressChoseLine = Utils.castView(view, R.id.address_chose_line, "field 'addressChoseLine'", LinearLayout.class);
        view7f0800af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.categoryChoseText = Utils.findRequiredViewAsType(source, R.id.category_chose_text, "field 'categoryChoseText'", TextView.class);
        target.categoryChoseArror = Utils.findRequiredViewAsType(source, R.id.category_chose_arror, "field 'categoryChoseArror'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.category_chose_line, "field 'categoryChoseLine' and method 'onViewClicked'");
        target.categoryChoseLine = Utils.castView(view, R.id.category_chose_line, "field 'categoryChoseLine'", LinearLayout.class);
        view7f0801b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paixuChoseText = Utils.findRequiredViewAsType(source, R.id.paixu_chose_text, "field 'paixuChoseText'", TextView.class);
        target.paixuChoseArror = Utils.findRequiredViewAsType(source, R.id.paixu_chose_arror, "field 'paixuChoseArror'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.paixu_chose_line, "field 'paixuChoseLine' and method 'onViewClicked'");
        target.paixuChoseLine = Utils.castView(view, R.id.paixu_chose_line, "field 'paixuChoseLine'", LinearLayout.class);
        view7f080656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only stored; they have no listener, so this class keeps no field
        // for them.
        target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewClassifyProductOrCompanyActivityHBJW target = this.target;
        // A second unbind finds target already null and throws, so callers must release each
        // binding only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are cleared first; the stored views below still hold their listeners
        // until the next steps.
        target.barBack = null;
        target.searchEdit = null;
        target.hotPaihangIma = null;
        target.hotPaihangLine = null;
        target.wantPaihangIma = null;
        target.wantPaihangLine = null;
        target.startProductIma = null;
        target.startProductLine = null;
        target.adRecycle = null;
        target.addressChoseText = null;
        target.addressChoseArror = null;
        target.addressChoseLine = null;
        target.categoryChoseText = null;
        target.categoryChoseArror = null;
        target.categoryChoseLine = null;
        target.paixuChoseText = null;
        target.paixuChoseArror = null;
        target.paixuChoseLine = null;
        target.contentRecycle = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;

        // Removing each listener matters because every listener captures target, so a view that
        // outlives the activity would otherwise keep it reachable. The stored views are non-null
        // here only because the constructor must finish without error for a binding to exist.
        view7f08010c.setOnClickListener(null);
        view7f08010c = null;
        view7f0803e9.setOnClickListener(null);
        view7f0803e9 = null;
        view7f080a32.setOnClickListener(null);
        view7f080a32 = null;
        view7f08086b.setOnClickListener(null);
        view7f08086b = null;
        view7f080096.setOnClickListener(null);
        view7f080096 = null;
        view7f0800af.setOnClickListener(null);
        view7f0800af = null;
        view7f0801b6.setOnClickListener(null);
        view7f0801b6 = null;
        view7f080656.setOnClickListener(null);
        view7f080656 = null;
    }
}

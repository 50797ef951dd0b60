/*
 * Connects the six views of the product fragment's layout to its public fields by resource id, and
 * unbind sets those fields back to null, so the fragment must not use them after unbind.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ACompanyProductFragmentHBJW_ViewBinding implements Unbinder {
    public ACompanyProductFragmentHBJW target;

    @UiThread
    public ACompanyProductFragmentHBJW_ViewBinding(ACompanyProductFragmentHBJW target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
        target.llleft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llleft'", LinearLayout.class);
        target.categoryChildRecycle = Utils.findRequiredViewAsType(source, R.id.category_child_recycle, "field 'categoryChildRecycle'", MyRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
        target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycle_view_right, "field 'recycleViewRight'", MyRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ACompanyProductFragmentHBJW target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleViewLeft = null;
        target.llleft = null;
        target.categoryChildRecycle = null;
        target.refreshLayout = null;
        target.line = null;
        target.recycleViewRight = null;
    }
}

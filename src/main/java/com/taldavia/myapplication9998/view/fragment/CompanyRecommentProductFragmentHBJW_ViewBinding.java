/*
 * Butter Knife binding for CompanyRecommentProductFragmentHBJW: the constructor finds each of the
 * four views by id in source and assigns it to the matching fragment field, and unbind sets those
 * fields back to null so the fragment stops holding the views.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyRecommentProductFragmentHBJW_ViewBinding implements Unbinder {
  public CompanyRecommentProductFragmentHBJW target;

  @UiThread
  public CompanyRecommentProductFragmentHBJW_ViewBinding(CompanyRecommentProductFragmentHBJW target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name goes into that error message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRecommentProductFragmentHBJW target = this.target;
    // target is cleared before the fields, so a second call to unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}

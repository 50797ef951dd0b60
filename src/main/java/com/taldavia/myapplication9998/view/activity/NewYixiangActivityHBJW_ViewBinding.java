/*
 * Butter Knife binding for NewYixiangActivityHBJW. It finds each required view by id under a root
 * view and assigns it to the activity's fields. The zuijin_line and address_line rows each get a
 * debouncing click listener that forwards to the activity's onViewClicked, and those two views are
 * kept here. unbind clears the activity's fields, detaches the two listeners and refuses to run
 * twice.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.PageControl;

public class NewYixiangActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public NewYixiangActivityHBJW target;

  /**
   * Kept only so that unbind can detach the click listeners on these two rows.
   */
  public View zuijinLineView;

  public View addressLineView;

  @UiThread
  public NewYixiangActivityHBJW_ViewBinding(NewYixiangActivityHBJW target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYixiangActivityHBJW_ViewBinding(final NewYixiangActivityHBJW target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or has the wrong type.
    target.pageContorl = Utils.findRequiredViewAsType(source, R.id.page_contorl, "field 'pageContorl'", PageControl.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.zuijinText = Utils.findRequiredViewAsType(source, R.id.zuijin_text, "field 'zuijinText'", TextView.class);
    // The same view fills the zuijinLine field and carries the click listener, whose call is
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.zuijin_line, "field 'zuijinLine' and method 'onViewClicked'");
    target.zuijinLine = Utils.castView(view, R.id.zuijin_line, "field 'zuijinLine'", LinearLayout.class);
    zuijinLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // The address row follows the same pattern: cast into the field, kept for unbind, and clicks
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine' and method 'onViewClicked'");
    target.addressLine = Utils.castView(view, R.id.address_line, "field 'addressLine'", LinearLayout.class);
    addressLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYixiangActivityHBJW target = this.target;
    // Calling unbind again throws IllegalStateException, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled so the activity stops holding its views.
    target.pageContorl = null;
    target.barBack = null;
    target.barTitle = null;
    target.zuijinText = null;
    target.zuijinLine = null;
    target.addressText = null;
    target.addressLine = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.main = null;

    // Detaching the listeners removes the anonymous listeners that capture target.
    zuijinLineView.setOnClickListener(null);
    zuijinLineView = null;
    addressLineView.setOnClickListener(null);
    addressLineView = null;
  }
}

/*
 * Binds the annotated fields of a SearchActivityHBJW to views found by id under a root view, and
 * routes clicks on five views to its onViewClicked. Each clickable view is looked up, cast, stored
 * in one of this class's own View fields and given a debouncing listener. unbind later nulls the
 * activity's fields and removes those listeners, and it can succeed only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class SearchActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; that null is how a second unbind is detected.
   */
  public SearchActivityHBJW target;

  /**
   * Each of these five fields keeps a view that received a click listener, so unbind can detach
   * the listener without looking the view up again.
   */
  public View view7f08019c;

  public View view7f0806b5;

  public View view7f0802bc;

  public View view7f080434;

  public View view7f08010c;

  @UiThread
  public SearchActivityHBJW_ViewBinding(SearchActivityHBJW target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityHBJW_ViewBinding(final SearchActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and castView fails when the view has the wrong
    // type, both while the binding is built; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onViewClicked'");
    target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
    view7f08019c = view;
    // DebouncingOnClickListener passes a click on through doClick and drops repeat taps that
    // arrive right after it, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.downOrUpIma = Utils.findRequiredViewAsType(source, R.id.down_or_up_ima, "field 'downOrUpIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.product_company_rela, "field 'productCompanyRela' and method 'onViewClicked'");
    target.productCompanyRela = Utils.castView(view, R.id.product_company_rela, "field 'productCompanyRela'", RelativeLayout.class);
    view7f0806b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.historyIma = Utils.findRequiredViewAsType(source, R.id.history_ima, "field 'historyIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_search_history, "field 'deleteSearchHistory' and method 'onViewClicked'");
    target.deleteSearchHistory = Utils.castView(view, R.id.delete_search_history, "field 'deleteSearchHistory'", ImageView.class);
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotIma = Utils.findRequiredViewAsType(source, R.id.hot_ima, "field 'hotIma'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.historyParent = Utils.findRequiredViewAsType(source, R.id.history_parent, "field 'historyParent'", LinearLayout.class);
    target.hostParent = Utils.findRequiredViewAsType(source, R.id.host_parent, "field 'hostParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ima_search, "field 'imaSearch' and method 'onViewClicked'");
    target.imaSearch = Utils.castView(view, R.id.ima_search, "field 'imaSearch'", ImageView.class);
    view7f080434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bar_back has no field in the activity; the view is kept here only so its click listener can
    // be attached and later detached.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are cleared, so a repeated call fails at the check
    // above.
    this.target = null;

    target.cacle = null;
    target.text = null;
    target.downOrUpIma = null;
    target.productCompanyRela = null;
    target.searchEdit = null;
    target.historyIma = null;
    target.deleteSearchHistory = null;
    target.hotIma = null;
    target.main = null;
    target.historyParent = null;
    target.hostParent = null;
    target.imaSearch = null;

    // Removing the listeners drops their references to the activity, since each anonymous listener
    // captured target.
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f0806b5.setOnClickListener(null);
    view7f0806b5 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f080434.setOnClickListener(null);
    view7f080434 = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
  }
}

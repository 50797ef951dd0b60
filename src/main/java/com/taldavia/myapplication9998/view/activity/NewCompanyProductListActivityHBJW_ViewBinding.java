/*
 * Butter Knife binding for NewCompanyProductListActivityHBJW. The constructor looks up each
 * annotated view by id under a root view and assigns it to the activity's fields. It attaches a
 * debouncing click listener to four containers, and each listener forwards to the activity's
 * onViewClicked. Those four views are also kept here so that unbind can remove their listeners.
 * unbind then clears every field it set; a second call throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.wkp.expandview_lib.view.ExpandView;

public class NewCompanyProductListActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  public NewCompanyProductListActivityHBJW target;

  /**
   * Raw view references for the clickable containers, kept only so that unbind can detach their
   * listeners.
   */
  public View moduleBackRlView;

  public View moduleProductListSearchRlView;

  public View moduleProductListPhoneLlView;

  public View moduleMessageIconUnselectLlView;

  @UiThread
  public NewCompanyProductListActivityHBJW_ViewBinding(NewCompanyProductListActivityHBJW target) {
    // Uses the window's decor view as the lookup root. Call it after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCompanyProductListActivityHBJW_ViewBinding(final NewCompanyProductListActivityHBJW target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not present under source or the view is not of
    // the given class. The string names the field for that error message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.addIma = Utils.findRequiredViewAsType(source, R.id.add_ima, "field 'addIma'", ImageView.class);
    target.barSearch = Utils.findRequiredViewAsType(source, R.id.bar_search, "field 'barSearch'", ImageView.class);
    target.barShare = Utils.findRequiredViewAsType(source, R.id.bar_share, "field 'barShare'", ImageView.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", TextView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", ImageView.class);
    // Clickable views are found first as a plain View, then cast, so the same reference can both
    // fill the field and carry the listener.
    view = Utils.findRequiredView(source, R.id.module_back_rl, "field 'moduleBackRl' and method 'onViewClicked'");
    target.moduleBackRl = Utils.castView(view, R.id.module_back_rl, "field 'moduleBackRl'", RelativeLayout.class);
    // Kept so that unbind can remove this listener. The anonymous listener holds a reference to
    // target.
    moduleBackRlView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, and each of
    // the four containers routes its click to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound with a click listener even though onViewClicked has no case for this id, so a click
    // reaches the switch and matches no branch.
    view = Utils.findRequiredView(source, R.id.module_product_list_search_rl, "field 'moduleProductListSearchRl' and method 'onViewClicked'");
    target.moduleProductListSearchRl = Utils.castView(view, R.id.module_product_list_search_rl, "field 'moduleProductListSearchRl'", RelativeLayout.class);
    moduleProductListSearchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_product_list_phone_ll, "field 'moduleProductListPhoneLl' and method 'onViewClicked'");
    target.moduleProductListPhoneLl = Utils.castView(view, R.id.module_product_list_phone_ll, "field 'moduleProductListPhoneLl'", LinearLayout.class);
    moduleProductListPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_message_icon_unselect_ll, "field 'moduleMessageIconUnselectLl' and method 'onViewClicked'");
    target.moduleMessageIconUnselectLl = Utils.castView(view, R.id.module_message_icon_unselect_ll, "field 'moduleMessageIconUnselectLl'", LinearLayout.class);
    moduleMessageIconUnselectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound last but, like the fields above, are all cleared in unbind.
    target.expandView = Utils.findRequiredViewAsType(source, R.id.evExpandView, "field 'expandView'", ExpandView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target is set to
    // null.
    NewCompanyProductListActivityHBJW target = this.target;
    // A second unbind, or an unbind after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout views.
    target.barBack = null;
    target.searchEdit = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.barTitle = null;
    target.addIma = null;
    target.barSearch = null;
    target.barShare = null;
    target.reportIma = null;
    target.barSure = null;
    target.backHome = null;
    target.moduleBackRl = null;
    target.moduleProductListSearchRl = null;
    target.moduleProductListPhoneLl = null;
    target.moduleMessageIconUnselectLl = null;
    target.expandView = null;
    target.myRecycleView = null;
    target.edit_search_et = null;

    // Removing the listeners breaks the link from each view back to target through its anonymous
    // listener. The stored references are then dropped too.
    moduleBackRlView.setOnClickListener(null);
    moduleBackRlView = null;
    moduleProductListSearchRlView.setOnClickListener(null);
    moduleProductListSearchRlView = null;
    moduleProductListPhoneLlView.setOnClickListener(null);
    moduleProductListPhoneLlView = null;
    moduleMessageIconUnselectLlView.setOnClickListener(null);
    moduleMessageIconUnselectLlView = null;
  }
}

/*
 * Binds the fragment's view fields to views looked up in the inflated layout, and gives three of
 * them debounced click listeners that forward to the fragment's handlers. unbind reverses this,
 * nulling the fields and removing the listeners; it may run only once per binding.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;

public class NewsFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  public NewsFragmentHBJW target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment fields
   * are nulled.
   */
  public View llContainerView;
  public View mineTabView;
  public View fenleiLinearLayoutView;

  @UiThread
  public NewsFragmentHBJW_ViewBinding(final NewsFragmentHBJW target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // change fails here instead of later.
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    // No cast is needed because the field is a plain View.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.linetop1 = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop1'", LinearLayout.class);
    target.barMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_message_RelativeLayout, "field 'barMessageRelativeLayout'", RelativeLayout.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    // The view is found once and then cast, so the same instance gets both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    llContainerView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab, "field 'mineTab', method 'onViewClicked', and method 'onViewClicked'");
    target.mineTab = Utils.castView(view, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mine_tab is bound to both handlers, which run in this order.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout' and method 'onViewClicked'");
    target.fenlei_LinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout'", LinearLayout.class);
    fenleiLinearLayoutView = view;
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
    NewsFragmentHBJW target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.tabIndictor = null;
    target.viewPager = null;
    target.edit_search_et = null;
    target.searchEdit = null;
    target.main = null;
    target.barLogo = null;
    target.barView = null;
    target.linetop1 = null;
    target.barMessageRelativeLayout = null;
    target.lineBottom = null;
    target.llContainer = null;
    target.mineTab = null;
    target.barPhotoRelativeLayout = null;
    target.fenlei_LinearLayout = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    fenleiLinearLayoutView.setOnClickListener(null);
    fenleiLinearLayoutView = null;
  }
}

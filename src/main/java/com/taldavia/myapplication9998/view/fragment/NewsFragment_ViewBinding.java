/*
 * Connects NewsFragment's annotated fields and click handlers to its layout: each field is looked
 * up by id in the source view and cast to its declared type. The three clickable views get
 * debouncing listeners that call onViewClicked, and are also kept in fields so unbind can detach
 * them. unbind clears the target's view fields and can run only once.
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
import com.taldavia.myapplication9998.custom.MySlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  public View view7f080552;

  public View view7f0805ae;

  public View view7f08036a;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.linetop1 = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop1'", LinearLayout.class);
    target.barMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_message_RelativeLayout, "field 'barMessageRelativeLayout'", RelativeLayout.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    // The same view is fetched once, then stored in the field, kept for unbind and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view7f080552 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then passes
    // the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab, "field 'mineTab', method 'onViewClicked', and method 'onViewClicked'");
    target.mineTab = Utils.findRequiredViewAsType(view, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    view7f0805ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mine_tab is bound to both onViewClicked overloads, so a click runs the View version
        // first and then the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout' and method 'onViewClicked'");
    target.fenlei_LinearLayout = Utils.findRequiredViewAsType(view, R.id.fenlei_LinearLayout, "field 'fenlei_LinearLayout'", LinearLayout.class);
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huodong_view_rl = Utils.findRequiredViewAsType(source, R.id.huodong_view_rl, "field 'huodong_view_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.huodong_view_rl = null;

    // Detaching listeners from the kept views stops them from still calling the fragment after
    // unbinding.
    view7f080552.setOnClickListener(null);
    view7f080552 = null;
    view7f0805ae.setOnClickListener(null);
    view7f0805ae = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
  }
}

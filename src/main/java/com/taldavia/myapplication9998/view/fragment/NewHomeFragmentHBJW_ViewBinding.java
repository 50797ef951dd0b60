/*
 * Connects the views of an inflated NewHomeFragmentHBJW layout to the fragment's fields and later
 * releases them. The constructor looks up each view by id in the source view and writes it into
 * the target. unbind nulls the same nine fields, so each binding supports exactly one unbind.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;

import ezy.ui.view.BannerView;

public class NewHomeFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  public NewHomeFragmentHBJW target;

  @UiThread
  public NewHomeFragmentHBJW_ViewBinding(NewHomeFragmentHBJW target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'bannerView2'", BannerView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bannerRela = Utils.findRequiredViewAsType(source, R.id.banner_rela, "field 'bannerRela'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barMessageRela = Utils.findRequiredViewAsType(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    // bar_view is looked up as a plain View, so no class check applies to it.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragmentHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.bannerView2 = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.bannerRela = null;
    target.searchEdit = null;
    target.barLogo = null;
    target.barMessageRela = null;
    target.messageRedIma = null;
    target.barView = null;
  }
}

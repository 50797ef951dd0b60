/*
 * Fills the view fields of NewHomeClassifyRevisionFragmentHBJW from a root view and clears them
 * again on unbind. It binds 20 fields, the area page's set minus address_tv, rela and line, in a
 * different order. Construction and unbind share the target reference, and unbind may run only
 * once. Neither method attaches a listener, so clicks on these views are left to the fragment.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MarqueeView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;

/**
 * Binds the views of the home feed page (fragment_new_home_classify_resiver) and no click
 * handlers. A missing id or a mismatched view type throws during construction.
 */
public class NewHomeClassifyRevisionFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public NewHomeClassifyRevisionFragmentHBJW target;

  /**
   * Lookups run under source in the order written; a failing one throws out of the constructor,
   * leaving the earlier fields set and the rest untouched.
   */
  @UiThread
  public NewHomeClassifyRevisionFragmentHBJW_ViewBinding(NewHomeClassifyRevisionFragmentHBJW target, View source) {
    this.target = target;

    // rela_back is stored as relaback_right and head_view as tvStickyHeaderView, so layout ids and
    // field names do not match one to one.
    target.relaback_right = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'relaback_right'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", HB_JW_RecyclerViewProhibitScroll.class);
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
    target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'tvStickyHeaderView'", TextView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.suplike, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.relaMarqueeView = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView, "field 'relaMarqueeView'", RelativeLayout.class);
    target.rela_MarqueeView_left = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView_left, "field 'rela_MarqueeView_left'", RelativeLayout.class);
    target.HBJWMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'HBJWMarqueeView'", HB_JW_MarqueeView.class);
    // refreshLayout must be a SmartRefreshLayout and recycleView an
    // HB_JW_RecyclerViewProhibitScroll; a plain view with either id fails the type check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.productLine = Utils.findRequiredViewAsType(source, R.id.product_line, "field 'productLine'", LinearLayout.class);
    target.productText = Utils.findRequiredViewAsType(source, R.id.product_text, "field 'productText'", TextView.class);
    target.productTextSmall = Utils.findRequiredViewAsType(source, R.id.product_text_small, "field 'productTextSmall'", TextView.class);
    target.companyLine = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'companyLine'", LinearLayout.class);
    target.companyText = Utils.findRequiredViewAsType(source, R.id.company_text, "field 'companyText'", TextView.class);
    target.companyTextSmall = Utils.findRequiredViewAsType(source, R.id.company_text_small, "field 'companyTextSmall'", TextView.class);
    target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeClassifyRevisionFragmentHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the views can be freed while
    // the fragment outlives its view.
    target.relaback_right = null;
    target.recycleView = null;
    target.back_top = null;
    target.tvStickyHeaderView = null;
    target.superLikeLayout = null;
    target.relaMarqueeView = null;
    target.rela_MarqueeView_left = null;
    target.HBJWMarqueeView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.productLine = null;
    target.productText = null;
    target.productTextSmall = null;
    target.companyLine = null;
    target.companyText = null;
    target.companyTextSmall = null;
    target.rootProductSuspension = null;
    target.noDataView = null;
    target.homeFenleiFoot = null;
    target.main = null;
  }
}

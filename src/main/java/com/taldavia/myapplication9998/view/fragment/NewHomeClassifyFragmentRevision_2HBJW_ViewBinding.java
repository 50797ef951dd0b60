/*
 * Binds ten views of the NewHomeClassifyFragmentRevision_2HBJW layout by id and expected type into
 * the fragment's fields. unbind clears them again, and a second call throws IllegalStateException.
 * No click listeners are attached here, so unbind only has fields to null.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MarqueeView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

public class NewHomeClassifyFragmentRevision_2HBJW_ViewBinding implements Unbinder {
  public NewHomeClassifyFragmentRevision_2HBJW target;

  /**
   * Must run on the UI thread with a hierarchy containing every id below; the first missing id or
   * wrong type throws, and no binding results.
   */
  @UiThread
  public NewHomeClassifyFragmentRevision_2HBJW_ViewBinding(NewHomeClassifyFragmentRevision_2HBJW target,
      View source) {
    this.target = target;

    // The list must be declared in the layout as HB_JW_RecyclerViewProhibitScroll, not a plain
    // RecyclerView, or the typed lookup throws.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HB_JW_RecyclerViewProhibitScroll.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootProductSuspension = Utils.findRequiredViewAsType(source, R.id.root_product_suspension, "field 'rootProductSuspension'", LinearLayout.class);
    target.homeFenleiFoot = Utils.findRequiredViewAsType(source, R.id.home_fenlei_foot, "field 'homeFenleiFoot'", LinearLayout.class);
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
    // Field and id names differ here and on the next lines: HBJWMarqueeView is bound to
    // marqueeView, and relaback_right to rela_back, so renaming either side breaks the lookup.
    target.HBJWMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'HBJWMarqueeView'", HB_JW_MarqueeView.class);
    target.relaMarqueeView = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView, "field 'relaMarqueeView'", RelativeLayout.class);
    target.relaback_right = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'relaback_right'", RelativeLayout.class);
    target.rela_MarqueeView_left = Utils.findRequiredViewAsType(source, R.id.rela_MarqueeView_left, "field 'rela_MarqueeView_left'", RelativeLayout.class);
    // superLikeLayout is bound to the id suplike and must be a SuperLikeLayout in the layout.
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.suplike, "field 'superLikeLayout'", SuperLikeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second call hits the null check and throws.
    NewHomeClassifyFragmentRevision_2HBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.rootProductSuspension = null;
    target.homeFenleiFoot = null;
    target.back_top = null;
    target.HBJWMarqueeView = null;
    target.relaMarqueeView = null;
    target.relaback_right = null;
    target.rela_MarqueeView_left = null;
    target.superLikeLayout = null;
  }
}

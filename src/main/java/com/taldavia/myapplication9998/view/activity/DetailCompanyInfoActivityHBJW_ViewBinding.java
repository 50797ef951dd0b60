/*
 * Wires the views of DetailCompanyInfoActivityHBJW's layout to the activity. The constructor looks
 * up each view by id under one root view and stores the typed ones in the activity's fields. Taps
 * on the six period texts and nine line rows all go to the activity's single onViewClicked method.
 * Each clickable view is also kept in a field of this binding so unbind can detach its listener
 * later. Construction must happen after the activity's content view is set, because every lookup
 * runs at once, and unbind may run only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;

public class DetailCompanyInfoActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as proof that the bindings
   * were already cleared.
   */
  public DetailCompanyInfoActivityHBJW target;

  /**
   * The View fields below keep the exact tapped instances so unbind can remove each listener; the
   * first six also go into activity fields, while the nine line rows are kept only here.
   */
  public View viewAllText;

  public View viewOneMonthText;

  public View viewThreeMonthText;

  public View viewBannianText;

  public View viewQunianText;

  public View viewJinnianText;

  public View viewDetailCompanyLiuyanLine;

  public View viewDetailZhaoshangHaibaoLine;

  public View viewDetailDianzishouceLine;

  public View viewDetailZhanhuiyaoqingLine;

  public View viewDetailPublicRuanwenLine;

  public View viewDetailPublicRuanwenLookLine;

  public View viewDetailComruanwenLookLine;

  public View viewDetailComRuanwenLine;

  public View viewDetailProductVideoLine;

  @UiThread
  public DetailCompanyInfoActivityHBJW_ViewBinding(DetailCompanyInfoActivityHBJW target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window is found;
    // if the content view is not set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailCompanyInfoActivityHBJW_ViewBinding(final DetailCompanyInfoActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, and castView does the same when the view is not a TextView, so a layout mismatch
    // fails here instead of as a null later.
    view = Utils.findRequiredView(source, R.id.all_text, "field 'allText' and method 'onViewClicked'");
    target.allText = Utils.castView(view, R.id.all_text, "field 'allText'", TextView.class);
    viewAllText = view;
    // The debouncing listener drops a tap that arrives before the previous one is released on the
    // main thread, so a quick double tap reaches onViewClicked once; all fifteen listeners call
    // the same method with the tapped view, whose id is all that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_month_text, "field 'oneMonthText' and method 'onViewClicked'");
    target.oneMonthText = Utils.castView(view, R.id.one_month_text, "field 'oneMonthText'", TextView.class);
    viewOneMonthText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_month_text, "field 'threeMonthText' and method 'onViewClicked'");
    target.threeMonthText = Utils.castView(view, R.id.three_month_text, "field 'threeMonthText'", TextView.class);
    viewThreeMonthText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bannian_text, "field 'bannianText' and method 'onViewClicked'");
    target.bannianText = Utils.castView(view, R.id.bannian_text, "field 'bannianText'", TextView.class);
    viewBannianText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qunian_text, "field 'qunianText' and method 'onViewClicked'");
    target.qunianText = Utils.castView(view, R.id.qunian_text, "field 'qunianText'", TextView.class);
    viewQunianText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinnian_text, "field 'jinnianText' and method 'onViewClicked'");
    target.jinnianText = Utils.castView(view, R.id.jinnian_text, "field 'jinnianText'", TextView.class);
    viewJinnianText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no taps, so lookup and cast happen in one call and no View is kept for them
    // in this binding; a missing id or wrong class still throws IllegalStateException.
    target.detailCompanyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.detail_company_liuyan_num, "field 'detailCompanyLiuyanNum'", TextView.class);
    target.detailZhaoshangHaibaoNum = Utils.findRequiredViewAsType(source, R.id.detail_zhaoshang_haibao_num, "field 'detailZhaoshangHaibaoNum'", TextView.class);
    target.detailDianzishouceNum = Utils.findRequiredViewAsType(source, R.id.detail_dianzishouce_num, "field 'detailDianzishouceNum'", TextView.class);
    target.detailComRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_com_ruanwen_num, "field 'detailComRuanwenNum'", TextView.class);
    target.detailComruanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_comruanwen_look_num, "field 'detailComruanwenLookNum'", TextView.class);
    target.detailProductVideoNum = Utils.findRequiredViewAsType(source, R.id.detail_product_video_num, "field 'detailProductVideoNum'", TextView.class);
    target.detailPublicRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_num, "field 'detailPublicRuanwenNum'", TextView.class);
    target.detailPublicRuanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_look_num, "field 'detailPublicRuanwenLookNum'", TextView.class);
    target.detailZhanhuiyaoqingNum = Utils.findRequiredViewAsType(source, R.id.detail_zhanhuiyaoqing_num, "field 'detailZhanhuiyaoqingNum'", TextView.class);
    // recycle_view must be a RecyclerView and refreshLayout a SmartRefreshLayout; swapping either
    // class in the layout breaks the cast here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xuhaoText = Utils.findRequiredViewAsType(source, R.id.xuhao_text, "field 'xuhaoText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The line rows are tap targets only: the description names just the method, the activity gets
    // no field, and this binding's field is the only reference unbind has to detach the listener.
    view = Utils.findRequiredView(source, R.id.detail_company_liuyan_line, "method 'onViewClicked'");
    viewDetailCompanyLiuyanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhaoshang_haibao_line, "method 'onViewClicked'");
    viewDetailZhaoshangHaibaoLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_dianzishouce_line, "method 'onViewClicked'");
    viewDetailDianzishouceLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhanhuiyaoqing_line, "method 'onViewClicked'");
    viewDetailZhanhuiyaoqingLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_line, "method 'onViewClicked'");
    viewDetailPublicRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_look_line, "method 'onViewClicked'");
    viewDetailPublicRuanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comruanwen_look_line, "method 'onViewClicked'");
    viewDetailComruanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_com_ruanwen_line, "method 'onViewClicked'");
    viewDetailComRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_product_video_line, "method 'onViewClicked'");
    viewDetailProductVideoLine = view;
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
    // The local copy lets the rest of the method keep using the activity after this.target is
    // cleared.
    DetailCompanyInfoActivityHBJW target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard trips on any later call even if a step below
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, and any use of them
    // after unbind fails with a NullPointerException.
    target.allText = null;
    target.oneMonthText = null;
    target.threeMonthText = null;
    target.bannianText = null;
    target.qunianText = null;
    target.jinnianText = null;
    target.detailCompanyLiuyanNum = null;
    target.detailZhaoshangHaibaoNum = null;
    target.detailDianzishouceNum = null;
    target.detailComRuanwenNum = null;
    target.detailComruanwenLookNum = null;
    target.detailProductVideoNum = null;
    target.detailPublicRuanwenNum = null;
    target.detailPublicRuanwenLookNum = null;
    target.detailZhanhuiyaoqingNum = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.xuhaoText = null;
    target.titleText = null;
    target.infoText = null;
    target.barBack = null;
    target.barTitle = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the final target, so a view outliving the activity would otherwise keep the activity
    // reachable.
    viewAllText.setOnClickListener(null);
    viewAllText = null;
    viewOneMonthText.setOnClickListener(null);
    viewOneMonthText = null;
    viewThreeMonthText.setOnClickListener(null);
    viewThreeMonthText = null;
    viewBannianText.setOnClickListener(null);
    viewBannianText = null;
    viewQunianText.setOnClickListener(null);
    viewQunianText = null;
    viewJinnianText.setOnClickListener(null);
    viewJinnianText = null;
    viewDetailCompanyLiuyanLine.setOnClickListener(null);
    viewDetailCompanyLiuyanLine = null;
    viewDetailZhaoshangHaibaoLine.setOnClickListener(null);
    viewDetailZhaoshangHaibaoLine = null;
    viewDetailDianzishouceLine.setOnClickListener(null);
    viewDetailDianzishouceLine = null;
    viewDetailZhanhuiyaoqingLine.setOnClickListener(null);
    viewDetailZhanhuiyaoqingLine = null;
    viewDetailPublicRuanwenLine.setOnClickListener(null);
    viewDetailPublicRuanwenLine = null;
    viewDetailPublicRuanwenLookLine.setOnClickListener(null);
    viewDetailPublicRuanwenLookLine = null;
    viewDetailComruanwenLookLine.setOnClickListener(null);
    viewDetailComruanwenLookLine = null;
    viewDetailComRuanwenLine.setOnClickListener(null);
    viewDetailComRuanwenLine = null;
    viewDetailProductVideoLine.setOnClickListener(null);
    viewDetailProductVideoLine = null;
  }
}

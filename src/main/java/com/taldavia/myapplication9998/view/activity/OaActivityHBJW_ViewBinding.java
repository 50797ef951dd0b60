/*
 * Wires the OaActivityHBJW screen's layout to the activity's view fields and click handler. The
 * constructor looks up each view by resource id under a root view, casts it to the widget type of
 * its field, and stores it on the activity. For the clickable ids it also attaches a debounced
 * listener that forwards to target.onViewClicked. unbind undoes this: it drops the target
 * reference, nulls every view field it filled and removes each listener it attached. The binding
 * must be built after the activity's layout exists, and unbind works once; a second call throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind() when the
 * views are torn down. Its state is the target plus one raw View for each id that received a click
 * listener.
 */
public class OaActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public OaActivityHBJW target;

  /**
   * Each viewX field holds the exact View that got a listener, separate from the typed field on
   * the activity, so unbind can still reach it after those fields are nulled. There are fifteen
   * such fields, one per clickable id.
   */
  public View viewOneMonthText;

  public View viewThreeMonthText;

  public View viewBannianText;

  public View viewQunianText;

  public View viewJinnianText;

  public View viewAllText;

  public View viewDetailCompanyLiuyanLine;

  public View viewDetailZhaoshangHaibaoLine;

  public View viewDetailDianzishouceLine;

  public View viewDetailComRuanwenLine;

  public View viewDetailComruanwenLookLine;

  public View viewDetailProductVideoLine;

  public View viewDetailPublicRuanwenLine;

  public View viewDetailPublicRuanwenLookLine;

  public View viewDetailZhanhuiyaoqingLine;

  /**
   * Searches from the activity's decor view, so any id in the window's content is found. If the
   * layout has not been set yet, the first required lookup throws.
   */
  @UiThread
  public OaActivityHBJW_ViewBinding(OaActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field from the quoted description. The binding is therefore
   * either fully built or never returned, which is what lets unbind skip null checks.
   */
  @UiThread
  public OaActivityHBJW_ViewBinding(final OaActivityHBJW target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between lookup, cast, saving in a viewX
    // field and attaching its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted text is used
    // only in the error message. For example, if menu_recycle_view were not a RecyclerView,
    // binding would fail here instead of at first use.
    target.menuRecycleView = Utils.findRequiredViewAsType(source, R.id.menu_recycle_view, "field 'menuRecycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.todayPlay = Utils.findRequiredViewAsType(source, R.id.today_play, "field 'todayPlay'", TextView.class);
    target.planView = Utils.findRequiredViewAsType(source, R.id.plan_view, "field 'planView'", View.class);
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
    target.yibiaoRecycleView = Utils.findRequiredViewAsType(source, R.id.yibiao_recycle_view, "field 'yibiaoRecycleView'", RecyclerView.class);
    target.bangongRecycleView = Utils.findRequiredViewAsType(source, R.id.bangong_recycle_view, "field 'bangongRecycleView'", RecyclerView.class);
    target.fankuiRecycleView = Utils.findRequiredViewAsType(source, R.id.fankui_recycle_view, "field 'fankuiRecycleView'", RecyclerView.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.telNumLine = Utils.findRequiredViewAsType(source, R.id.tel_num_line, "field 'telNumLine'", LinearLayout.class);
    target.telTimeLine = Utils.findRequiredViewAsType(source, R.id.tel_time_line, "field 'telTimeLine'", LinearLayout.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.addFuwuLine = Utils.findRequiredViewAsType(source, R.id.add_fuwu_line, "field 'addFuwuLine'", LinearLayout.class);
    target.waiteNum = Utils.findRequiredViewAsType(source, R.id.waite_num, "field 'waiteNum'", TextView.class);
    target.waiteFuwuLine = Utils.findRequiredViewAsType(source, R.id.waite_fuwu_line, "field 'waiteFuwuLine'", LinearLayout.class);
    target.waiteBackMoney = Utils.findRequiredViewAsType(source, R.id.waite_back_money, "field 'waiteBackMoney'", TextView.class);
    target.waiteBackMoneyLine = Utils.findRequiredViewAsType(source, R.id.waite_back_money_line, "field 'waiteBackMoneyLine'", LinearLayout.class);
    target.companyInfoLine = Utils.findRequiredViewAsType(source, R.id.company_info_line, "field 'companyInfoLine'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyCion = Utils.findRequiredViewAsType(source, R.id.company_cion, "field 'companyCion'", ImageView.class);
    target.companyNameDetail = Utils.findRequiredViewAsType(source, R.id.company_name_detail, "field 'companyNameDetail'", TextView.class);
    target.lookCompanyNum = Utils.findRequiredViewAsType(source, R.id.look_company_num, "field 'lookCompanyNum'", TextView.class);
    target.companyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.company_liuyan_num, "field 'companyLiuyanNum'", TextView.class);
    target.companyProductNum = Utils.findRequiredViewAsType(source, R.id.company_product_num, "field 'companyProductNum'", TextView.class);
    target.productAllNum = Utils.findRequiredViewAsType(source, R.id.product_all_num, "field 'productAllNum'", TextView.class);
    // A view that both fills a field and takes clicks is looked up once and then cast separately.
    // This puts the same instance in target.oneMonthText and in viewOneMonthText.
    view = Utils.findRequiredView(source, R.id.one_month_text, "field 'oneMonthText' and method 'onViewClicked'");
    target.oneMonthText = Utils.castView(view, R.id.one_month_text, "field 'oneMonthText'", TextView.class);
    viewOneMonthText = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled. After one click it
    // disables all debounced listeners until the main thread runs its re-enable post, so a fast
    // double tap here, or on another bound view, gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen clickable views forward to the same onViewClicked and pass the clicked view.
        // The activity therefore has to tell them apart by that view, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.all_text, "field 'allText' and method 'onViewClicked'");
    target.allText = Utils.castView(view, R.id.all_text, "field 'allText'", TextView.class);
    viewAllText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine *_num text views are bound without listeners. In this binding only the matching
    // detail_*_line containers further down receive clicks.
    target.detailCompanyLiuyanNum = Utils.findRequiredViewAsType(source, R.id.detail_company_liuyan_num, "field 'detailCompanyLiuyanNum'", TextView.class);
    target.detailZhaoshangHaibaoNum = Utils.findRequiredViewAsType(source, R.id.detail_zhaoshang_haibao_num, "field 'detailZhaoshangHaibaoNum'", TextView.class);
    target.detailDianzishouceNum = Utils.findRequiredViewAsType(source, R.id.detail_dianzishouce_num, "field 'detailDianzishouceNum'", TextView.class);
    target.detailComRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_com_ruanwen_num, "field 'detailComRuanwenNum'", TextView.class);
    target.detailComruanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_comruanwen_look_num, "field 'detailComruanwenLookNum'", TextView.class);
    target.detailProductVideoNum = Utils.findRequiredViewAsType(source, R.id.detail_product_video_num, "field 'detailProductVideoNum'", TextView.class);
    target.detailPublicRuanwenNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_num, "field 'detailPublicRuanwenNum'", TextView.class);
    target.detailPublicRuanwenLookNum = Utils.findRequiredViewAsType(source, R.id.detail_public_ruanwen_look_num, "field 'detailPublicRuanwenLookNum'", TextView.class);
    target.detailZhanhuiyaoqingNum = Utils.findRequiredViewAsType(source, R.id.detail_zhanhuiyaoqing_num, "field 'detailZhanhuiyaoqingNum'", TextView.class);
    // The nine detail lines are cast to LinearLayout. Changing one of those containers to another
    // class in the layout makes castView throw at bind time.
    view = Utils.findRequiredView(source, R.id.detail_company_liuyan_line, "field 'detailCompanyLiuyanLine' and method 'onViewClicked'");
    target.detailCompanyLiuyanLine = Utils.castView(view, R.id.detail_company_liuyan_line, "field 'detailCompanyLiuyanLine'", LinearLayout.class);
    viewDetailCompanyLiuyanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhaoshang_haibao_line, "field 'detailZhaoshangHaibaoLine' and method 'onViewClicked'");
    target.detailZhaoshangHaibaoLine = Utils.castView(view, R.id.detail_zhaoshang_haibao_line, "field 'detailZhaoshangHaibaoLine'", LinearLayout.class);
    viewDetailZhaoshangHaibaoLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_dianzishouce_line, "field 'detailDianzishouceLine' and method 'onViewClicked'");
    target.detailDianzishouceLine = Utils.castView(view, R.id.detail_dianzishouce_line, "field 'detailDianzishouceLine'", LinearLayout.class);
    viewDetailDianzishouceLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_com_ruanwen_line, "field 'detailComRuanwenLine' and method 'onViewClicked'");
    target.detailComRuanwenLine = Utils.castView(view, R.id.detail_com_ruanwen_line, "field 'detailComRuanwenLine'", LinearLayout.class);
    viewDetailComRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_comruanwen_look_line, "field 'detailComruanwenLookLine' and method 'onViewClicked'");
    target.detailComruanwenLookLine = Utils.castView(view, R.id.detail_comruanwen_look_line, "field 'detailComruanwenLookLine'", LinearLayout.class);
    viewDetailComruanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_product_video_line, "field 'detailProductVideoLine' and method 'onViewClicked'");
    target.detailProductVideoLine = Utils.castView(view, R.id.detail_product_video_line, "field 'detailProductVideoLine'", LinearLayout.class);
    viewDetailProductVideoLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_line, "field 'detailPublicRuanwenLine' and method 'onViewClicked'");
    target.detailPublicRuanwenLine = Utils.castView(view, R.id.detail_public_ruanwen_line, "field 'detailPublicRuanwenLine'", LinearLayout.class);
    viewDetailPublicRuanwenLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_public_ruanwen_look_line, "field 'detailPublicRuanwenLookLine' and method 'onViewClicked'");
    target.detailPublicRuanwenLookLine = Utils.castView(view, R.id.detail_public_ruanwen_look_line, "field 'detailPublicRuanwenLookLine'", LinearLayout.class);
    viewDetailPublicRuanwenLookLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_zhanhuiyaoqing_line, "field 'detailZhanhuiyaoqingLine' and method 'onViewClicked'");
    target.detailZhanhuiyaoqingLine = Utils.castView(view, R.id.detail_zhanhuiyaoqing_line, "field 'detailZhanhuiyaoqingLine'", LinearLayout.class);
    viewDetailZhanhuiyaoqingLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tear-down must run on a live binding. It clears the fields first and the listeners second,
   * because the listeners are reached through this object's own viewX fields, not the activity's.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work. A second call
    // then sees null and throws "Bindings already cleared." instead of touching views that are
    // already cleared.
    OaActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 52 view fields on the activity, so the activity no longer holds the views. Any
    // later access to them after unbind raises a NullPointerException.
    target.menuRecycleView = null;
    target.main = null;
    target.barBack = null;
    target.barTitle = null;
    target.todayPlay = null;
    target.planView = null;
    target.orderRecycleView = null;
    target.yibiaoRecycleView = null;
    target.bangongRecycleView = null;
    target.fankuiRecycleView = null;
    target.telNum = null;
    target.telTime = null;
    target.telNumLine = null;
    target.telTimeLine = null;
    target.addNum = null;
    target.addFuwuLine = null;
    target.waiteNum = null;
    target.waiteFuwuLine = null;
    target.waiteBackMoney = null;
    target.waiteBackMoneyLine = null;
    target.companyInfoLine = null;
    target.companyName = null;
    target.companyCion = null;
    target.companyNameDetail = null;
    target.lookCompanyNum = null;
    target.companyLiuyanNum = null;
    target.companyProductNum = null;
    target.productAllNum = null;
    target.oneMonthText = null;
    target.threeMonthText = null;
    target.bannianText = null;
    target.qunianText = null;
    target.jinnianText = null;
    target.allText = null;
    target.detailCompanyLiuyanNum = null;
    target.detailZhaoshangHaibaoNum = null;
    target.detailDianzishouceNum = null;
    target.detailComRuanwenNum = null;
    target.detailComruanwenLookNum = null;
    target.detailProductVideoNum = null;
    target.detailPublicRuanwenNum = null;
    target.detailPublicRuanwenLookNum = null;
    target.detailZhanhuiyaoqingNum = null;
    target.detailCompanyLiuyanLine = null;
    target.detailZhaoshangHaibaoLine = null;
    target.detailDianzishouceLine = null;
    target.detailComRuanwenLine = null;
    target.detailComruanwenLookLine = null;
    target.detailProductVideoLine = null;
    target.detailPublicRuanwenLine = null;
    target.detailPublicRuanwenLookLine = null;
    target.detailZhanhuiyaoqingLine = null;

    // Each anonymous listener captured the final target parameter. Clearing it removes the view's
    // path back to the activity even if the view outlives it. All fifteen viewX fields were set by
    // the constructor, so none of these calls sees null.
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
    viewAllText.setOnClickListener(null);
    viewAllText = null;
    viewDetailCompanyLiuyanLine.setOnClickListener(null);
    viewDetailCompanyLiuyanLine = null;
    viewDetailZhaoshangHaibaoLine.setOnClickListener(null);
    viewDetailZhaoshangHaibaoLine = null;
    viewDetailDianzishouceLine.setOnClickListener(null);
    viewDetailDianzishouceLine = null;
    viewDetailComRuanwenLine.setOnClickListener(null);
    viewDetailComRuanwenLine = null;
    viewDetailComruanwenLookLine.setOnClickListener(null);
    viewDetailComruanwenLookLine = null;
    viewDetailProductVideoLine.setOnClickListener(null);
    viewDetailProductVideoLine = null;
    viewDetailPublicRuanwenLine.setOnClickListener(null);
    viewDetailPublicRuanwenLine = null;
    viewDetailPublicRuanwenLookLine.setOnClickListener(null);
    viewDetailPublicRuanwenLookLine = null;
    viewDetailZhanhuiyaoqingLine.setOnClickListener(null);
    viewDetailZhanhuiyaoqingLine = null;
  }
}

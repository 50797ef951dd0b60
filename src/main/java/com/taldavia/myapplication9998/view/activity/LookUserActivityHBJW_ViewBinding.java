/*
 * Connects LookUserActivityHBJW's view fields to its layout with ButterKnife. The two-argument
 * constructor finds each id under a root view, casts it and stores it on the activity. It also
 * sends clicks on focusLine, fensLine, focuseText and barBack to the activity's single
 * onViewClicked. It keeps its own references to those four views so that unbind can detach their
 * listeners after it has nulled every field it set. Construct it on the UI thread once the layout
 * is in place, and unbind only once, because a second call throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class LookUserActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public LookUserActivityHBJW target;

  /**
   * Held apart from target.focusLine, as are the three fields below for their views, so unbind can
   * still reach the view to clear its listener after the activity field has been nulled.
   */
  public View viewFocusLine;

  public View viewFensLine;

  public View viewFocuseText;

  public View viewBarBack;

  @UiThread
  public LookUserActivityHBJW_ViewBinding(LookUserActivityHBJW target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    // The layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookUserActivityHBJW_ViewBinding(final LookUserActivityHBJW target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type. The layout must therefore hold every id below with these exact
    // types.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.newUserIma = Utils.findRequiredViewAsType(source, R.id.new_user_ima, "field 'newUserIma'", CircleImageView.class);
    target.newUserName = Utils.findRequiredViewAsType(source, R.id.new_user_name, "field 'newUserName'", TextView.class);
    target.newUserAddress = Utils.findRequiredViewAsType(source, R.id.new_user_address, "field 'newUserAddress'", TextView.class);
    target.newUserLine = Utils.findRequiredViewAsType(source, R.id.new_user_line, "field 'newUserLine'", LinearLayout.class);
    target.newUserIntor = Utils.findRequiredViewAsType(source, R.id.new_user_intor, "field 'newUserIntor'", TextView.class);
    target.focuseNum = Utils.findRequiredViewAsType(source, R.id.focuse_num, "field 'focuseNum'", TextView.class);
    // findRequiredView followed by castView, instead of the typed lookup, keeps the untyped View
    // for setting the listener and for viewFocusLine.
    view = Utils.findRequiredView(source, R.id.focus_line, "field 'focusLine' and method 'onViewClicked'");
    target.focusLine = Utils.castView(view, R.id.focus_line, "field 'focusLine'", LinearLayout.class);
    viewFocusLine = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a fast double
    // tap reaches onViewClicked once. All four listeners call the same method and pass it the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fensNum = Utils.findRequiredViewAsType(source, R.id.fens_num, "field 'fensNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fens_line, "field 'fensLine' and method 'onViewClicked'");
    target.fensLine = Utils.castView(view, R.id.fens_line, "field 'fensLine'", LinearLayout.class);
    viewFensLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huozanNum = Utils.findRequiredViewAsType(source, R.id.huozan_num, "field 'huozanNum'", TextView.class);
    target.huozanLine = Utils.findRequiredViewAsType(source, R.id.huozan_line, "field 'huozanLine'", LinearLayout.class);
    target.dynamicNum = Utils.findRequiredViewAsType(source, R.id.dynamic_num, "field 'dynamicNum'", TextView.class);
    target.dynamicLine = Utils.findRequiredViewAsType(source, R.id.dynamic_line, "field 'dynamicLine'", LinearLayout.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    // Typed as plain View, so any view class at this id is accepted.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", View.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.focuse_text, "field 'focuseText' and method 'onViewClicked'");
    target.focuseText = Utils.castView(view, R.id.focuse_text, "field 'focuseText'", TextView.class);
    viewFocuseText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newCompanyName = Utils.findRequiredViewAsType(source, R.id.new_company_name, "field 'newCompanyName'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barLine = Utils.findRequiredViewAsType(source, R.id.bar_line, "field 'barLine'", LinearLayout.class);
    target.userBgIma = Utils.findRequiredViewAsType(source, R.id.user_bg_ima, "field 'userBgIma'", ImageView.class);
    target.nameStyle = Utils.findRequiredViewAsType(source, R.id.name_style, "field 'nameStyle'", TextView.class);
    target.recommentRecycleView = Utils.findRequiredViewAsType(source, R.id.recomment_recycle_view, "field 'recommentRecycleView'", RecyclerView.class);
    target.recycleLine = Utils.findRequiredViewAsType(source, R.id.recycle_line, "field 'recycleLine'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this one to clear the
   * fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookUserActivityHBJW target = this.target;
    // target doubles as the bound flag. Null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.main = null;
    target.newUserIma = null;
    target.newUserName = null;
    target.newUserAddress = null;
    target.newUserLine = null;
    target.newUserIntor = null;
    target.focuseNum = null;
    target.focusLine = null;
    target.fensNum = null;
    target.fensLine = null;
    target.huozanNum = null;
    target.huozanLine = null;
    target.dynamicNum = null;
    target.dynamicLine = null;
    target.reportIma = null;
    target.barView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.focuseText = null;
    target.newCompanyName = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.barTitle = null;
    target.barBack = null;
    target.barLine = null;
    target.userBgIma = null;
    target.nameStyle = null;
    target.recommentRecycleView = null;
    target.recycleLine = null;

    // The saved views are used here because the activity's fields were just nulled. Clearing each
    // listener drops the anonymous class's captured reference to the activity.
    viewFocusLine.setOnClickListener(null);
    viewFocusLine = null;
    viewFensLine.setOnClickListener(null);
    viewFensLine = null;
    viewFocuseText.setOnClickListener(null);
    viewFocuseText = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}

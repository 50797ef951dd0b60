/*
 * Wires the settings screen's views to its activity. The constructor finds each required view
 * under a root view and stores six of them in the activity's fields. It attaches a debouncing
 * click listener to eleven views, and each listener forwards to the activity's single
 * onViewClicked handler, which tells them apart by the view passed in. The views that carry
 * listeners are also kept in this object's own fields so that unbind can detach those listeners
 * later. Construct this binding after the activity's layout is set, and call unbind at most once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class SettingActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value afterwards marks the binding as cleared.
   */
  public SettingActivityHBJW target;

  /**
   * Each view field here keeps a view that received a click listener, so that unbind can detach
   * that listener later.
   */
  public View viewPushSwitch;

  public View viewEditInfoRela;

  public View viewHeimingdanRela;

  public View viewDissmissAccountRela;

  public View viewPushRela;

  public View viewClearCacheRela;

  public View viewIdeaFeedbookRela;

  public View viewCheekVisionRela;

  public View viewGradeRela;

  public View viewAboutUsRela;

  public View viewLogOut;

  @UiThread
  public SettingActivityHBJW_ViewBinding(SettingActivityHBJW target) {
    // Uses the window's decor view as the search root, so every id looked up below must be
    // somewhere in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityHBJW_ViewBinding(final SettingActivityHBJW target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field. A layout change that drops or retypes one of these views therefore
    // fails as soon as the binding is created.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    // The push switch is both an activity field and a click target, so it is found once and then
    // cast, with one description covering both uses.
    view = Utils.findRequiredView(source, R.id.push_switch, "field 'pushSwitch' and method 'onViewClicked'");
    target.pushSwitch = Utils.castView(view, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    viewPushSwitch = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    // The activity field named main is bound to the change_font id.
    target.main = Utils.findRequiredViewAsType(source, R.id.change_font, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_info_rela, "method 'onViewClicked'");
    viewEditInfoRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.heimingdan_rela, "method 'onViewClicked'");
    viewHeimingdanRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dissmiss_account_rela, "method 'onViewClicked'");
    viewDissmissAccountRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_rela, "method 'onViewClicked'");
    viewPushRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rela, "method 'onViewClicked'");
    viewClearCacheRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idea_feedbook_rela, "method 'onViewClicked'");
    viewIdeaFeedbookRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheek_vision_rela, "method 'onViewClicked'");
    viewCheekVisionRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_rela, "method 'onViewClicked'");
    viewGradeRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rela, "method 'onViewClicked'");
    viewAboutUsRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'onViewClicked'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivityHBJW target = this.target;
    // A second call finds the target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the layout's views.
    target.barBack = null;
    target.barTitle = null;
    target.cacheText = null;
    target.pushSwitch = null;
    target.versionText = null;
    target.main = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listener holds the activity and would keep it reachable from that view.
    viewPushSwitch.setOnClickListener(null);
    viewPushSwitch = null;
    viewEditInfoRela.setOnClickListener(null);
    viewEditInfoRela = null;
    viewHeimingdanRela.setOnClickListener(null);
    viewHeimingdanRela = null;
    viewDissmissAccountRela.setOnClickListener(null);
    viewDissmissAccountRela = null;
    viewPushRela.setOnClickListener(null);
    viewPushRela = null;
    viewClearCacheRela.setOnClickListener(null);
    viewClearCacheRela = null;
    viewIdeaFeedbookRela.setOnClickListener(null);
    viewIdeaFeedbookRela = null;
    viewCheekVisionRela.setOnClickListener(null);
    viewCheekVisionRela = null;
    viewGradeRela.setOnClickListener(null);
    viewGradeRela = null;
    viewAboutUsRela.setOnClickListener(null);
    viewAboutUsRela = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}

/*
 * Connects AboutUsActivityHBJW's views to its fields and click handling. The constructor looks up
 * each view by id in the source view, casts it, assigns the activity's field, and for five
 * clickable views registers a debouncing listener that forwards to onViewClicked. unbind undoes
 * this in reverse: it clears the target, nulls the activity's view fields and removes each
 * listener, and a second call throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class AboutUsActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public AboutUsActivityHBJW target;

  /**
   * These references exist only so unbind can remove the click listeners; save_text and argee_text
   * have no activity field, so these are their only handles.
   */
  public View viewBarBack;

  public View viewFunctionRela;

  public View viewUpdataRela;

  public View viewSaveText;

  public View viewArgeeText;

  @UiThread
  public AboutUsActivityHBJW_ViewBinding(AboutUsActivityHBJW target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivityHBJW_ViewBinding(final AboutUsActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description if the
    // id is missing, so a layout without one of these views cannot bind.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not, for example, send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.function_rela, "field 'functionRela' and method 'onViewClicked'");
    target.functionRela = Utils.castView(view, R.id.function_rela, "field 'functionRela'", RelativeLayout.class);
    viewFunctionRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_rela, "field 'updataRela' and method 'onViewClicked'");
    target.updataRela = Utils.castView(view, R.id.updata_rela, "field 'updataRela'", RelativeLayout.class);
    viewUpdataRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.connetNum = Utils.findRequiredViewAsType(source, R.id.connet_num, "field 'connetNum'", TextView.class);
    target.connentRela = Utils.findRequiredViewAsType(source, R.id.connent_rela, "field 'connentRela'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // save_text and argee_text are looked up only for their click listeners; onViewClicked tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.save_text, "method 'onViewClicked'");
    viewSaveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.argee_text, "method 'onViewClicked'");
    viewArgeeText = view;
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
    AboutUsActivityHBJW target = this.target;
    // Guards against a second unbind, because the target was already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.versionText = null;
    target.functionRela = null;
    target.updataRela = null;
    target.connetNum = null;
    target.connentRela = null;
    target.main = null;

    // Removing the listeners stops the retained anonymous classes from keeping the activity
    // reachable through its views.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewFunctionRela.setOnClickListener(null);
    viewFunctionRela = null;
    viewUpdataRela.setOnClickListener(null);
    viewUpdataRela = null;
    viewSaveText.setOnClickListener(null);
    viewSaveText = null;
    viewArgeeText.setOnClickListener(null);
    viewArgeeText = null;
  }
}

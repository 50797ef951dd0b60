/*
 * Wires a GongzhongHaoFragmentHBJW to its inflated layout. The constructor looks up six views in
 * the source view by resource id and stores each one in the matching target field. unbind clears
 * the same fields again. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, and the quoted field name is used in that error.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class GongzhongHaoFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set back to null by unbind, which marks this binding as spent.
   */
  public GongzhongHaoFragmentHBJW target;

  @UiThread
  public GongzhongHaoFragmentHBJW_ViewBinding(GongzhongHaoFragmentHBJW target, View source) {
    this.target = target;

    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.barMessageRela = Utils.findRequiredViewAsType(source, R.id.bar_message_rela, "field 'barMessageRela'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongzhongHaoFragmentHBJW target = this.target;
    // The target is cleared before the fields, so unbind works once and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLogo = null;
    target.searchEdit = null;
    target.barMessageIma = null;
    target.messageRedIma = null;
    target.barMessageRela = null;
    target.webView = null;
  }
}

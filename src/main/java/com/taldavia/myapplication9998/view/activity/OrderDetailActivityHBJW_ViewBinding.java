/*
 * Connects OrderDetailActivityHBJW to its layout. It finds each required view by id in a source
 * view and stores it in the activity's fields. The clickable views get debounced listeners that
 * all forward to target.onViewClicked. unbind reverses this: it clears the fields, removes the
 * listeners and marks the binding as cleared so it cannot be unbound twice.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class OrderDetailActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value means the bindings are already
   * cleared.
   */
  public OrderDetailActivityHBJW target;

  /**
   * These six views are kept only so unbind can remove their click listeners. viewUserLine is the
   * only reference to user_line, because the activity has no field for it.
   */
  public View viewOrderXinxi;

  public View viewHuikuanRecoder;

  public View viewCallLine;

  public View viewAddGenjinLine;

  public View viewDeleteOrderLine;

  public View viewUserLine;

  @UiThread
  public OrderDetailActivityHBJW_ViewBinding(OrderDetailActivityHBJW target) {
    // Uses the window's decor view as the source, so the lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivityHBJW_ViewBinding(final OrderDetailActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has the wrong type; the
    // quoted text names the field in that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.shoufuText = Utils.findRequiredViewAsType(source, R.id.shoufu_text, "field 'shoufuText'", TextView.class);
    target.shoufuMoneyText = Utils.findRequiredViewAsType(source, R.id.shoufu_money_text, "field 'shoufuMoneyText'", TextView.class);
    target.weikuanText = Utils.findRequiredViewAsType(source, R.id.weikuan_text, "field 'weikuanText'", TextView.class);
    target.weikuanMoneyText = Utils.findRequiredViewAsType(source, R.id.weikuan_money_text, "field 'weikuanMoneyText'", TextView.class);
    target.overText = Utils.findRequiredViewAsType(source, R.id.over_text, "field 'overText'", TextView.class);
    target.overMoneyText = Utils.findRequiredViewAsType(source, R.id.over_money_text, "field 'overMoneyText'", TextView.class);
    // Clickable views are found and cast in two steps so that the same View can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.order_xinxi, "field 'orderXinxi' and method 'onViewClicked'");
    target.orderXinxi = Utils.castView(view, R.id.order_xinxi, "field 'orderXinxi'", TextView.class);
    viewOrderXinxi = view;
    // The debouncing listener drops rapid repeat clicks and passes the remaining ones to doClick,
    // which forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huikuan_recoder, "field 'huikuanRecoder' and method 'onViewClicked'");
    target.huikuanRecoder = Utils.castView(view, R.id.huikuan_recoder, "field 'huikuanRecoder'", TextView.class);
    viewHuikuanRecoder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_line, "field 'callLine' and method 'onViewClicked'");
    target.callLine = Utils.castView(view, R.id.call_line, "field 'callLine'", LinearLayout.class);
    viewCallLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_genjin_line, "field 'addGenjinLine' and method 'onViewClicked'");
    target.addGenjinLine = Utils.castView(view, R.id.add_genjin_line, "field 'addGenjinLine'", LinearLayout.class);
    viewAddGenjinLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_order_line, "field 'deleteOrderLine' and method 'onViewClicked'");
    target.deleteOrderLine = Utils.castView(view, R.id.delete_order_line, "field 'deleteOrderLine'", LinearLayout.class);
    viewDeleteOrderLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // user_line is bound only for its click method, so it is never cast or assigned to a field.
    view = Utils.findRequiredView(source, R.id.user_line, "method 'onViewClicked'");
    viewUserLine = view;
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
    OrderDetailActivityHBJW target = this.target;
    // A second call fails here with an IllegalStateException instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields are nulled, so this binding no longer refers
    // to the activity.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.companyName = null;
    target.orderMoney = null;
    target.shoufuText = null;
    target.shoufuMoneyText = null;
    target.weikuanText = null;
    target.weikuanMoneyText = null;
    target.overText = null;
    target.overMoneyText = null;
    target.orderXinxi = null;
    target.huikuanRecoder = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.callLine = null;
    target.addGenjinLine = null;
    target.deleteOrderLine = null;
    target.main = null;

    // Removing each listener stops the views from calling back into the activity once it has been
    // unbound.
    viewOrderXinxi.setOnClickListener(null);
    viewOrderXinxi = null;
    viewHuikuanRecoder.setOnClickListener(null);
    viewHuikuanRecoder = null;
    viewCallLine.setOnClickListener(null);
    viewCallLine = null;
    viewAddGenjinLine.setOnClickListener(null);
    viewAddGenjinLine = null;
    viewDeleteOrderLine.setOnClickListener(null);
    viewDeleteOrderLine = null;
    viewUserLine.setOnClickListener(null);
    viewUserLine = null;
  }
}

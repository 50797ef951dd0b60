package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class AddOrderActivityHBJW_ViewBinding implements Unbinder {
  public AddOrderActivityHBJW target;

  public View viewBarEdit;

  public View viewGuanlianKehuLine;

  public View viewQiandanTimeLine;

  public View viewTixingTimeLine;

  @UiThread
  public AddOrderActivityHBJW_ViewBinding(AddOrderActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivityHBJW_ViewBinding(final AddOrderActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    viewBarEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.guanlianName = Utils.findRequiredViewAsType(source, R.id.guanlian_name, "field 'guanlianName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanlian_kehu_line, "field 'guanlianKehuLine' and method 'onViewClicked'");
    target.guanlianKehuLine = Utils.castView(view, R.id.guanlian_kehu_line, "field 'guanlianKehuLine'", LinearLayout.class);
    viewGuanlianKehuLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTitleEdit = Utils.findRequiredViewAsType(source, R.id.order_title_edit, "field 'orderTitleEdit'", EditText.class);
    target.orderAllMoneyEdit = Utils.findRequiredViewAsType(source, R.id.order_all_money_edit, "field 'orderAllMoneyEdit'", EditText.class);
    target.giveMoneyEdit = Utils.findRequiredViewAsType(source, R.id.give_money_edit, "field 'giveMoneyEdit'", EditText.class);
    target.loseMoneyEdit = Utils.findRequiredViewAsType(source, R.id.lose_money_edit, "field 'loseMoneyEdit'", TextView.class);
    target.qiandanTime = Utils.findRequiredViewAsType(source, R.id.qiandan_time, "field 'qiandanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiandan_time_line, "field 'qiandanTimeLine' and method 'onViewClicked'");
    target.qiandanTimeLine = Utils.castView(view, R.id.qiandan_time_line, "field 'qiandanTimeLine'", LinearLayout.class);
    viewQiandanTimeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixingTime = Utils.findRequiredViewAsType(source, R.id.tixing_time, "field 'tixingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixing_time_line, "field 'tixingTimeLine' and method 'onViewClicked'");
    target.tixingTimeLine = Utils.castView(view, R.id.tixing_time_line, "field 'tixingTimeLine'", LinearLayout.class);
    viewTixingTimeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
    target.mainLine = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'mainLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.photoRecycleView = null;
    target.companyName = null;
    target.guanlianName = null;
    target.guanlianKehuLine = null;
    target.orderTitleEdit = null;
    target.orderAllMoneyEdit = null;
    target.giveMoneyEdit = null;
    target.loseMoneyEdit = null;
    target.qiandanTime = null;
    target.qiandanTimeLine = null;
    target.tixingTime = null;
    target.tixingTimeLine = null;
    target.genjinContent = null;
    target.mainLine = null;
    target.main = null;

    viewBarEdit.setOnClickListener(null);
    viewBarEdit = null;
    viewGuanlianKehuLine.setOnClickListener(null);
    viewGuanlianKehuLine = null;
    viewQiandanTimeLine.setOnClickListener(null);
    viewQiandanTimeLine = null;
    viewTixingTimeLine.setOnClickListener(null);
    viewTixingTimeLine = null;
  }
}

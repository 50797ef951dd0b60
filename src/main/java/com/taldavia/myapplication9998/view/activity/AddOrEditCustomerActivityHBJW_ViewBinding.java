package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.taldavia.myapplication9998.R;

public class AddOrEditCustomerActivityHBJW_ViewBinding implements Unbinder {
  public AddOrEditCustomerActivityHBJW target;

  public View biaoqianView;

  public View zhongyaoStateView;

  public View customerFromView;

  public View genjinRecoderStateView;

  public View genjinImportStateView;

  public View manSexView;

  public View womanSexView;

  public View customerAddressView;

  public View customerAddressDetailView;

  public View genjinStateView;

  public View genjinNextTimeView;

  public View barEditView;

  @UiThread
  public AddOrEditCustomerActivityHBJW_ViewBinding(AddOrEditCustomerActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditCustomerActivityHBJW_ViewBinding(final AddOrEditCustomerActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    barEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.customer_from, "field 'customerFrom' and method 'onViewClicked'");
    target.customerFrom = Utils.castView(view, R.id.customer_from, "field 'customerFrom'", TextView.class);
    customerFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.man_sex, "field 'manSex' and method 'onViewClicked'");
    target.manSex = Utils.castView(view, R.id.man_sex, "field 'manSex'", TextView.class);
    manSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_sex, "field 'womanSex' and method 'onViewClicked'");
    target.womanSex = Utils.castView(view, R.id.woman_sex, "field 'womanSex'", TextView.class);
    womanSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_address, "field 'customerAddress' and method 'onViewClicked'");
    target.customerAddress = Utils.castView(view, R.id.customer_address, "field 'customerAddress'", TextView.class);
    customerAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_address_detail, "field 'customerAddressDetail' and method 'onViewClicked'");
    target.customerAddressDetail = Utils.castView(view, R.id.customer_address_detail, "field 'customerAddressDetail'", TextView.class);
    customerAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.genjin_next_time, "field 'genjinNextTime' and method 'onViewClicked'");
    target.genjinNextTime = Utils.castView(view, R.id.genjin_next_time, "field 'genjinNextTime'", TextView.class);
    genjinNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhongyao_state, "field 'zhongyaoState' and method 'onViewClicked'");
    target.zhongyaoState = Utils.castView(view, R.id.zhongyao_state, "field 'zhongyaoState'", TextView.class);
    zhongyaoStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhongyaoStateRela = Utils.findRequiredViewAsType(source, R.id.zhongyao_state_rela, "field 'zhongyaoStateRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.biaoqian, "field 'biaoqian' and method 'onViewClicked'");
    target.biaoqian = Utils.castView(view, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    biaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.biaoqianRela = Utils.findRequiredViewAsType(source, R.id.biaoqian_rela, "field 'biaoqianRela'", RelativeLayout.class);
    target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
    target.remork = Utils.findRequiredViewAsType(source, R.id.remork, "field 'remork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.genjin_import_state, "field 'genjinImportState' and method 'onViewClicked'");
    target.genjinImportState = Utils.castView(view, R.id.genjin_import_state, "field 'genjinImportState'", TextView.class);
    genjinImportStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.genjinImportRela = Utils.findRequiredViewAsType(source, R.id.genjin_import_rela, "field 'genjinImportRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.genjin_state, "field 'genjinState' and method 'onViewClicked'");
    target.genjinState = Utils.castView(view, R.id.genjin_state, "field 'genjinState'", TextView.class);
    genjinStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.genjin_recoder_state, "field 'genjinRecoderState' and method 'onViewClicked'");
    target.genjinRecoderState = Utils.castView(view, R.id.genjin_recoder_state, "field 'genjinRecoderState'", TextView.class);
    genjinRecoderStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.customerCompanyName = Utils.findRequiredViewAsType(source, R.id.customer_company_name, "field 'customerCompanyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditCustomerActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barEdit = null;
    target.barTitle = null;
    target.customerName = null;
    target.customerFrom = null;
    target.customerPhone = null;
    target.manSex = null;
    target.womanSex = null;
    target.customerAddress = null;
    target.customerAddressDetail = null;
    target.genjinNextTime = null;
    target.main = null;
    target.photoRecycleView = null;
    target.zhongyaoState = null;
    target.zhongyaoStateRela = null;
    target.biaoqian = null;
    target.biaoqianRela = null;
    target.genjinContent = null;
    target.remork = null;
    target.genjinImportState = null;
    target.genjinImportRela = null;
    target.genjinState = null;
    target.genjinRecoderState = null;
    target.customerCompanyName = null;

    biaoqianView.setOnClickListener(null);
    biaoqianView = null;
    zhongyaoStateView.setOnClickListener(null);
    zhongyaoStateView = null;
    customerFromView.setOnClickListener(null);
    customerFromView = null;
    genjinRecoderStateView.setOnClickListener(null);
    genjinRecoderStateView = null;
    genjinImportStateView.setOnClickListener(null);
    genjinImportStateView = null;
    manSexView.setOnClickListener(null);
    manSexView = null;
    womanSexView.setOnClickListener(null);
    womanSexView = null;
    customerAddressView.setOnClickListener(null);
    customerAddressView = null;
    customerAddressDetailView.setOnClickListener(null);
    customerAddressDetailView = null;
    genjinStateView.setOnClickListener(null);
    genjinStateView = null;
    genjinNextTimeView.setOnClickListener(null);
    genjinNextTimeView = null;
    barEditView.setOnClickListener(null);
    barEditView = null;
  }
}

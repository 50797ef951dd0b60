package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class AddHuikuanRecoderActivityHBJW_ViewBinding implements Unbinder {
  public AddHuikuanRecoderActivityHBJW target;

  @UiThread
  public AddHuikuanRecoderActivityHBJW_ViewBinding(AddHuikuanRecoderActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHuikuanRecoderActivityHBJW_ViewBinding(final AddHuikuanRecoderActivityHBJW target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.huikuanEdit = Utils.findRequiredViewAsType(source, R.id.huikuan_edit, "field 'huikuanEdit'", EditText.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    target.genjinNextTime = Utils.findRequiredViewAsType(source, R.id.genjin_next_time, "field 'genjinNextTime'", TextView.class);
    target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHuikuanRecoderActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.close = null;
    target.huikuanEdit = null;
    target.photoRecycleView = null;
    target.genjinNextTime = null;
    target.genjinContent = null;
    target.sure = null;
    target.main = null;
    target.barBack = null;
    target.barTitle = null;
  }
}

/*
 * Binds the detail screen's views to the activity's fields and routes eight clickable views to
 * onViewClicked. The constructor looks up each required view under the source root, which defaults
 * to the window's decor view, and assigns it to the matching field. For the clickable views it
 * also keeps its own reference and attaches a DebouncingOnClickListener that calls
 * target.onViewClicked. unbind is allowed only once: it clears the target's fields and then
 * detaches the listeners through the kept references.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CrmMemberDetailActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, so a second unbind call can be
   * detected.
   */
  public CrmMemberDetailActivityHBJW target;

  /**
   * The eight View fields keep the clickable views so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  public View callPhoneView;

  public View kehuZiyuanLineView;

  public View orderRecoderLineView;

  public View chengjiaoRecoderLineView;

  public View findDaylogLineView;

  public View quanxianManageLineView;

  public View callPhoneLineView;

  public View deleteLineView;

  @UiThread
  public CrmMemberDetailActivityHBJW_ViewBinding(CrmMemberDetailActivityHBJW target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmMemberDetailActivityHBJW_ViewBinding(final CrmMemberDetailActivityHBJW target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userChengjiaoMoney = Utils.findRequiredViewAsType(source, R.id.user_chengjiao_money, "field 'userChengjiaoMoney'", TextView.class);
    // Clickable views are looked up and cast in two steps, so the same instance can be stored for
    // unbinding and given a listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", ImageView.class);
    callPhoneView = view;
    // DebouncingOnClickListener ignores further taps until the next frame, across all debounced
    // listeners, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kehu_ziyuan_line, "field 'kehuZiyuanLine' and method 'onViewClicked'");
    target.kehuZiyuanLine = Utils.castView(view, R.id.kehu_ziyuan_line, "field 'kehuZiyuanLine'", LinearLayout.class);
    kehuZiyuanLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_recoder_line, "field 'orderRecoderLine' and method 'onViewClicked'");
    target.orderRecoderLine = Utils.castView(view, R.id.order_recoder_line, "field 'orderRecoderLine'", LinearLayout.class);
    orderRecoderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengjiao_recoder_line, "field 'chengjiaoRecoderLine' and method 'onViewClicked'");
    target.chengjiaoRecoderLine = Utils.castView(view, R.id.chengjiao_recoder_line, "field 'chengjiaoRecoderLine'", LinearLayout.class);
    chengjiaoRecoderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_daylog_line, "field 'findDaylogLine' and method 'onViewClicked'");
    target.findDaylogLine = Utils.castView(view, R.id.find_daylog_line, "field 'findDaylogLine'", LinearLayout.class);
    findDaylogLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxian_manage_line, "field 'quanxianManageLine' and method 'onViewClicked'");
    target.quanxianManageLine = Utils.castView(view, R.id.quanxian_manage_line, "field 'quanxianManageLine'", LinearLayout.class);
    quanxianManageLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone_line, "field 'callPhoneLine' and method 'onViewClicked'");
    target.callPhoneLine = Utils.castView(view, R.id.call_phone_line, "field 'callPhoneLine'", LinearLayout.class);
    callPhoneLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine' and method 'onViewClicked'");
    target.deleteLine = Utils.castView(view, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    deleteLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no click handler and are only looked up and type-checked.
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and checked before the field is nulled, so a second unbind
    // throws IllegalStateException instead of clearing the fields again.
    CrmMemberDetailActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.userName = null;
    target.userPhone = null;
    target.userChengjiaoMoney = null;
    target.callPhone = null;
    target.kehuZiyuanLine = null;
    target.orderRecoderLine = null;
    target.chengjiaoRecoderLine = null;
    target.findDaylogLine = null;
    target.quanxianManageLine = null;
    target.callPhoneLine = null;
    target.deleteLine = null;
    target.bottomLine = null;
    target.userIcon = null;
    target.main = null;
    target.webView = null;

    // Listeners are detached through the kept references, because the target's matching fields
    // were already nulled above.
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    kehuZiyuanLineView.setOnClickListener(null);
    kehuZiyuanLineView = null;
    orderRecoderLineView.setOnClickListener(null);
    orderRecoderLineView = null;
    chengjiaoRecoderLineView.setOnClickListener(null);
    chengjiaoRecoderLineView = null;
    findDaylogLineView.setOnClickListener(null);
    findDaylogLineView = null;
    quanxianManageLineView.setOnClickListener(null);
    quanxianManageLineView = null;
    callPhoneLineView.setOnClickListener(null);
    callPhoneLineView = null;
    deleteLineView.setOnClickListener(null);
    deleteLineView = null;
  }
}

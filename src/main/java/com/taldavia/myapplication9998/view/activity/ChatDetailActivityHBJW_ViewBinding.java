/*
 * Looks up the chat screen's title bar, message list, input box, send button, bottom row and
 * pull-to-refresh container, and stores each one in the matching field of ChatDetailActivityHBJW.
 * The four clickable texts are also kept in fields of the binding, because unbind needs them to
 * remove their listeners after the activity's own fields are nulled. The send button gets no
 * listener in this class. Build the binding once after the layout is inflated; unbind clears
 * everything and refuses a second call.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;

/**
 * Binds the chat screen's views and routes taps on tv_back_home, tv_product, tv_phone and
 * tv_yangping to onViewClicked.
 */
public class ChatDetailActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's null check relies on that.
   */
  public ChatDetailActivityHBJW target;

  public View tvBackHomeView;

  public View tvProductView;

  public View tvPhoneView;

  public View tvYangpingView;

  @UiThread
  public ChatDetailActivityHBJW_ViewBinding(ChatDetailActivityHBJW target) {
    // Searches the decor view, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivityHBJW_ViewBinding(final ChatDetailActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // One lookup serves both the field and the listener. The description string is what the
    // IllegalStateException reports if this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    tvBackHomeView = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yangping, "field 'tvYangping' and method 'onViewClicked'");
    target.tvYangping = Utils.castView(view, R.id.tv_yangping, "field 'tvYangping'", TextView.class);
    tvYangpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_button = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'lin_button'", LinearLayout.class);
    // The view at refresh_heard must be the app's HB_JW_MyClassHeard type, otherwise the cast
    // throws.
    target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", HB_JW_MyClassHeard.class);
    // The field name differs from its id: refreshLayout is looked up under smart_refresh_layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivityHBJW target = this.target;
    // Detects a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.barBack = null;
    target.recycleView = null;
    target.edit = null;
    target.send = null;
    target.main = null;
    target.tvBackHome = null;
    target.tvProduct = null;
    target.tvPhone = null;
    target.tvYangping = null;
    target.lin_button = null;
    target.refreshHeard = null;
    target.refreshLayout = null;

    // Each listener captured the activity, so removing them lets a view that outlives the screen
    // stop holding it.
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    tvProductView.setOnClickListener(null);
    tvProductView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvYangpingView.setOnClickListener(null);
    tvYangpingView = null;
  }
}

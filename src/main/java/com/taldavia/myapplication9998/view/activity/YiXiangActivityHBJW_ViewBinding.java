/*
 * Assigns YiXiangActivityHBJW's eleven view fields from a root view, casting each to its declared
 * type. The address_line and zuijin_line rows get debouncing listeners that pass the tapped view
 * to the activity's onViewClicked. unbind nulls the same eleven fields and detaches both
 * listeners, and it works only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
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

public class YiXiangActivityHBJW_ViewBinding implements Unbinder {
  public YiXiangActivityHBJW target;

  /**
   * Raw references to the two clickable rows, kept so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  public View addressLineView;

  public View zuijinLineView;

  @UiThread
  public YiXiangActivityHBJW_ViewBinding(YiXiangActivityHBJW target) {
    // Looks up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiXiangActivityHBJW_ViewBinding(final YiXiangActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The view at refresh_layout must be a SmartRefreshLayout or a subclass; any other type makes
    // the cast throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This description string appears in the exception if address_line is absent, naming both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine' and method 'onViewClicked'");
    target.addressLine = Utils.castView(view, R.id.address_line, "field 'addressLine'", LinearLayout.class);
    addressLineView = view;
    // Debounced: a tap that arrives before the previous debounced click has been handled is
    // dropped, even when it lands on another view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zuijin_line, "field 'zuijinLine' and method 'onViewClicked'");
    target.zuijinLine = Utils.castView(view, R.id.zuijin_line, "field 'zuijinLine'", LinearLayout.class);
    zuijinLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zuijinText = Utils.findRequiredViewAsType(source, R.id.zuijin_text, "field 'zuijinText'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiXiangActivityHBJW target = this.target;
    // Copying to a local and nulling the field first makes a repeated call fail at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.refreshLayout = null;
    target.addressLine = null;
    target.addressText = null;
    target.zuijinLine = null;
    target.zuijinText = null;
    target.recycleView = null;
    target.main = null;
    target.noDataView = null;
    target.noDataText = null;

    // Each row's listener captures target, so without this step the row would keep the activity
    // reachable after unbind.
    addressLineView.setOnClickListener(null);
    addressLineView = null;
    zuijinLineView.setOnClickListener(null);
    zuijinLineView = null;
  }
}

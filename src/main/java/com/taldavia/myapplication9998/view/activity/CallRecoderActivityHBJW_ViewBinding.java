/*
 * Connects CallRecoderActivityHBJW's fields to its layout views and forwards taps on paixu_line
 * and shaixuan_line to onViewClicked. Those two rows are bound only for clicks and get no activity
 * field, so the binding keeps them itself in order to detach their listeners in unbind. unbind
 * nulls the eleven view fields on the activity, clears both listeners, and throws if it is called
 * a second time.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;

public class CallRecoderActivityHBJW_ViewBinding implements Unbinder {
  public CallRecoderActivityHBJW target;

  public View paixuLineView;

  public View shaixuanLineView;

  @UiThread
  public CallRecoderActivityHBJW_ViewBinding(CallRecoderActivityHBJW target) {
    // Uses the decor view as the search root, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallRecoderActivityHBJW_ViewBinding(final CallRecoderActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    // The view under refreshLayout must be a SmartRefreshLayout; any other type under this id
    // makes the cast throw an IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // The description mentions only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.paixu_line, "method 'onViewClicked'");
    paixuLineView = view;
    // The handler receives the clicked view, which is how one onViewClicked can serve both rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "method 'onViewClicked'");
    shaixuanLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecoderActivityHBJW target = this.target;
    // Rejects a repeated unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.titleLine = null;
    target.noDataText = null;
    target.noDataView = null;
    target.recycleView = null;
    target.paixuText = null;
    target.shaixuanText = null;
    target.refreshLayout = null;
    target.arror_ima = null;
    target.main = null;

    // Dropping the listeners releases the references to target that each anonymous listener holds.
    paixuLineView.setOnClickListener(null);
    paixuLineView = null;
    shaixuanLineView.setOnClickListener(null);
    shaixuanLineView = null;
  }
}

/*
 * Connects MineCustomerActivityHBJW's view fields to its layout with ButterKnife. The two-argument
 * constructor finds each id under a root view, casts it and stores it on the activity. Clicks on
 * paixuLine and shaixuanLine go to the activity's onViewClicked. Those two views are also kept
 * here, so unbind can remove their listeners after clearing every field it set. Build it on the UI
 * thread once the layout is in place, and unbind only once, because a second call throws.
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
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.PageControl;

public class MineCustomerActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated call is caught.
   */
  public MineCustomerActivityHBJW target;

  /**
   * Kept apart from target.paixuLine, as shaixuanLineView is for its view, so unbind still reaches
   * the view after the activity field is nulled.
   */
  public View paixuLineView;

  public View shaixuanLineView;

  @UiThread
  public MineCustomerActivityHBJW_ViewBinding(MineCustomerActivityHBJW target) {
    // Uses the decor view as root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerActivityHBJW_ViewBinding(final MineCustomerActivityHBJW target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException naming the field if its id is missing or the view
    // has another type. The layout must therefore hold all fourteen ids with these types.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    // The untyped View is kept so it can take the click listener and be stored in paixuLineView.
    view = Utils.findRequiredView(source, R.id.paixu_line, "field 'paixuLine' and method 'onViewClicked'");
    target.paixuLine = Utils.castView(view, R.id.paixu_line, "field 'paixuLine'", LinearLayout.class);
    paixuLineView = view;
    // Debounced, so repeat taps before the listener re-arms are dropped. Both rows call the same
    // onViewClicked and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "field 'shaixuanLine' and method 'onViewClicked'");
    target.shaixuanLine = Utils.castView(view, R.id.shaixuan_line, "field 'shaixuanLine'", LinearLayout.class);
    shaixuanLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast succeeds only if the layout uses PageControl at this id.
    target.pageContorl = Utils.findRequiredViewAsType(source, R.id.page_contorl, "field 'pageContorl'", PageControl.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerActivityHBJW target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.titleLine = null;
    target.arror_ima = null;
    target.paixuText = null;
    target.paixuLine = null;
    target.noDataText = null;
    target.noDataView = null;
    target.shaixuanText = null;
    target.shaixuanLine = null;
    target.pageContorl = null;
    target.recycleView = null;
    target.main = null;

    // The listeners capture the activity, so clearing them through the saved views releases that
    // reference.
    paixuLineView.setOnClickListener(null);
    paixuLineView = null;
    shaixuanLineView.setOnClickListener(null);
    shaixuanLineView = null;
  }
}

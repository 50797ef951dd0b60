/*
 * Binds CustomerDetailInfoActivityHBJW's views and routes their clicks. The constructor stores
 * thirteen views in the activity's fields and attaches a debouncing listener to seven of them.
 * Each listener forwards the clicked view to the activity's single onViewClicked. The binding
 * keeps its own reference to every clickable view, because unbind first nulls the activity's
 * fields and must still remove each listener afterwards. unbind may run only once.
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

public class CustomerDetailInfoActivityHBJW_ViewBinding implements Unbinder {
  public CustomerDetailInfoActivityHBJW target;

  /**
   * The seven View fields below hold the clickable views only so unbind can detach their
   * listeners. They are set in the constructor and nulled in unbind.
   */
  public View editZiliaoLineView;

  public View callLineView;

  public View addGenjinLineView;

  public View kehuZiliaoView;

  public View genjinRecoderView;

  public View orderRecoderView;

  public View deleteLineView;

  @UiThread
  public CustomerDetailInfoActivityHBJW_ViewBinding(CustomerDetailInfoActivityHBJW target) {
    // The whole window is searched from its decor view, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailInfoActivityHBJW_ViewBinding(final CustomerDetailInfoActivityHBJW target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view between the lookup, the cast into
    // the activity field and the listener setup.
    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // This id is refreshLayout in camelCase, unlike the snake_case ids around it, and it must
    // match the layout name exactly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    // Clickable views are found untyped first, so the same object can be kept and given a
    // listener. castView then checks that it is a TextView and throws IllegalStateException if
    // not.
    view = Utils.findRequiredView(source, R.id.kehu_ziliao, "field 'kehuZiliao' and method 'onViewClicked'");
    target.kehuZiliao = Utils.castView(view, R.id.kehu_ziliao, "field 'kehuZiliao'", TextView.class);
    kehuZiliaoView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls the handler once. The handler gets the clicked
    // view and has to tell the seven sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.genjin_recoder, "field 'genjinRecoder' and method 'onViewClicked'");
    target.genjinRecoder = Utils.castView(view, R.id.genjin_recoder, "field 'genjinRecoder'", TextView.class);
    genjinRecoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_recoder, "field 'orderRecoder' and method 'onViewClicked'");
    target.orderRecoder = Utils.castView(view, R.id.order_recoder, "field 'orderRecoder'", TextView.class);
    orderRecoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_ziliao_line, "field 'editZiliaoLine' and method 'onViewClicked'");
    target.editZiliaoLine = Utils.castView(view, R.id.edit_ziliao_line, "field 'editZiliaoLine'", LinearLayout.class);
    editZiliaoLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_line, "field 'callLine' and method 'onViewClicked'");
    target.callLine = Utils.castView(view, R.id.call_line, "field 'callLine'", LinearLayout.class);
    callLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_genjin_line, "field 'addGenjinLine' and method 'onViewClicked'");
    target.addGenjinLine = Utils.castView(view, R.id.add_genjin_line, "field 'addGenjinLine'", LinearLayout.class);
    addGenjinLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // delete_line has no field in the activity. It is looked up only for its listener, so the view
    // is kept solely in deleteLineView.
    view = Utils.findRequiredView(source, R.id.delete_line, "method 'onViewClicked'");
    deleteLineView = view;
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
    CustomerDetailInfoActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means a second unbind throws IllegalStateException rather than
    // touching cleared fields.
    this.target = null;

    // After these lines the activity's bound fields are all null and must not be used.
    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.kehuZiliao = null;
    target.genjinRecoder = null;
    target.orderRecoder = null;
    target.editZiliaoLine = null;
    target.callLine = null;
    target.addGenjinLine = null;
    target.main = null;

    // Each anonymous listener captures target. Removing it from the view ends the view's hold on
    // the activity, and only then is the binding's own copy dropped.
    editZiliaoLineView.setOnClickListener(null);
    editZiliaoLineView = null;
    callLineView.setOnClickListener(null);
    callLineView = null;
    addGenjinLineView.setOnClickListener(null);
    addGenjinLineView = null;
    kehuZiliaoView.setOnClickListener(null);
    kehuZiliaoView = null;
    genjinRecoderView.setOnClickListener(null);
    genjinRecoderView = null;
    orderRecoderView.setOnClickListener(null);
    orderRecoderView = null;
    deleteLineView.setOnClickListener(null);
    deleteLineView = null;
  }
}

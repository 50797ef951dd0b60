/*
 * Connects AddRecoderActivityHBJW's fields to the views in its layout. Taps on bar_edit,
 * genjin_recoder_state, genjin_next_time and genjin_import_state all go to the activity's single
 * onViewClicked, which receives the clicked view. The constructor finds every view once and keeps
 * the four clickable ones in its own fields. unbind walks the same set, nulling the activity's
 * fields and detaching the four listeners. Each binding is meant to be built after the layout is
 * in place and unbound at most once.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.taldavia.myapplication9998.R;

public class AddRecoderActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  public AddRecoderActivityHBJW target;

  public View barEditView;

  public View genjinNextTimeView;

  public View genjinRecoderStateView;

  public View genjinImportStateView;

  @UiThread
  public AddRecoderActivityHBJW_ViewBinding(AddRecoderActivityHBJW target) {
    // Searches the window's decor view, so setContentView must already have run. A view missing
    // from it makes the lookup throw an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecoderActivityHBJW_ViewBinding(final AddRecoderActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // Found first as a plain View so the same reference can be cast into the activity field and
    // also kept for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    barEditView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a fast double tap does not run onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.genjin_next_time, "field 'genjinNextTime' and method 'onViewClicked'");
    target.genjinNextTime = Utils.castView(view, R.id.genjin_next_time, "field 'genjinNextTime'", TextView.class);
    genjinNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.genjin_import_state, "field 'genjinImportState' and method 'onViewClicked'");
    target.genjinImportState = Utils.castView(view, R.id.genjin_import_state, "field 'genjinImportState'", TextView.class);
    genjinImportStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'photoRecycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecoderActivityHBJW target = this.target;
    // A second unbind stops here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.genjinRecoderState = null;
    target.genjinNextTime = null;
    target.genjinImportState = null;
    target.genjinContent = null;
    target.photoRecycleView = null;
    target.main = null;

    // Each anonymous listener captures target, so a view that outlives the binding would otherwise
    // keep the activity reachable through its click listener.
    barEditView.setOnClickListener(null);
    barEditView = null;
    genjinNextTimeView.setOnClickListener(null);
    genjinNextTimeView = null;
    genjinRecoderStateView.setOnClickListener(null);
    genjinRecoderStateView = null;
    genjinImportStateView.setOnClickListener(null);
    genjinImportStateView = null;
  }
}

/*
 * Binds the six views that the chat list fragment declares with @BindView onto its public fields,
 * and nulls them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id
 * is missing from the inflated layout or the view has a different type. Layout changes must
 * therefore keep these ids and classes, including the custom SlideRecyclerView.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.SlideRecyclerView;

public class ChatListFragmentHBJW_ViewBinding implements Unbinder {
  public ChatListFragmentHBJW target;

  @UiThread
  public ChatListFragmentHBJW_ViewBinding(ChatListFragmentHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SlideRecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragmentHBJW target = this.target;
    // Unbinding twice throws here. After unbind, every view field on the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.main = null;
  }
}

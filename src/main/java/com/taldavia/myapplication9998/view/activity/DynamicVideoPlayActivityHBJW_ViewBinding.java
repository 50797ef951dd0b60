/*
 * Fills the activity's public view fields with views looked up by id, as ButterKnife does. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup is required and typed, so a missing id or a view of another class fails
 * at bind time, naming the field. unbind() nulls every field and can succeed only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class DynamicVideoPlayActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as released.
   */
  public DynamicVideoPlayActivityHBJW target;

  @UiThread
  public DynamicVideoPlayActivityHBJW_ViewBinding(DynamicVideoPlayActivityHBJW target) {
    // Searching the decor view only finds the layout's views once the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicVideoPlayActivityHBJW_ViewBinding(DynamicVideoPlayActivityHBJW target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.playerCloudView = Utils.findRequiredViewAsType(source, R.id.player_cloud_view, "field 'playerCloudView'", TXCloudVideoView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.player_iv_cover, "field 'mIvCover'", ImageView.class);
    target.playPauseIma = Utils.findRequiredViewAsType(source, R.id.play_pause_ima, "field 'playPauseIma'", ImageView.class);
    target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'playPause'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.dutationText = Utils.findRequiredViewAsType(source, R.id.dutation, "field 'dutationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicVideoPlayActivityHBJW target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.playerCloudView = null;
    target.mIvCover = null;
    target.playPauseIma = null;
    target.playPause = null;
    target.progressBar = null;
    target.dutationText = null;
  }
}

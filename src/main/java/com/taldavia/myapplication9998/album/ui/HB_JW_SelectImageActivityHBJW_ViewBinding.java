/*
 * Binds the select-image activity's views to its fields and sends clicks on four text views to its
 * onViewClicked method, following Butter Knife's Unbinder contract. The constructor looks up each
 * view by id under a source view, stores the typed view in the activity and keeps each clickable
 * view in a field here. unbind may run only once: it clears target, nulls the activity's view
 * fields, then detaches the click listeners.
 */
package com.taldavia.myapplication9998.album.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.HB_JW_ImageFolderView;

public class HB_JW_SelectImageActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public HB_JW_SelectImageActivityHBJW target;

  /**
   * Kept here so unbind can still reach the view to remove its click listener.
   */
  public View tvBackView;

  public View tvOkView;

  public View tvPhotoView;

  public View tvPreviewView;

  @UiThread
  public HB_JW_SelectImageActivityHBJW_ViewBinding(HB_JW_SelectImageActivityHBJW target) {
    // Searches the whole decor view, so the activity's content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HB_JW_SelectImageActivityHBJW_ViewBinding(final HB_JW_SelectImageActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share one handler, which receives the clicked view to tell them
        // apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvSelectCount' and method 'onViewClicked'");
    target.mTvSelectCount = Utils.castView(view, R.id.tv_ok, "field 'mTvSelectCount'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView and the folder view get fields only, with no listener.
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
    target.mTvPhoto = Utils.castView(view, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHBJWImageFolderView = Utils.findRequiredViewAsType(source, R.id.image_folder_view, "field 'mHBJWImageFolderView'", HB_JW_ImageFolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HB_JW_SelectImageActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvSelectCount = null;
    target.mRvImage = null;
    target.mTvPhoto = null;
    target.mTvPreview = null;
    target.mHBJWImageFolderView = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
  }
}

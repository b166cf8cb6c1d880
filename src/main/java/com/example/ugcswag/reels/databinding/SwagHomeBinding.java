/*
 * Base binding for the swag_home layout: it holds seven non-null view references, including a
 * content frame, a bottom navigation view, and upload progress views with a video thumbnail. A
 * subclass constructor supplies those references. The static inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the versions that take a component, and those
 * versions call ViewDataBinding.inflateInternal with R.layout.swag_home. bind wraps an already
 * inflated view of that layout in the same way, and the cast returns the concrete binding the
 * library creates for the layout, such as SwagHomeBindingImpl.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class SwagHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final BottomNavigationView swagBottomNavigationView;

  @NonNull
  public final TextView uploadingText;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailFL;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * SwagHomeBindingImpl passes 0. The views must arrive in the declared parameter order, because
   * each one is assigned by position.
   */
  protected SwagHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ProgressBar progressHorizontal, RelativeLayout progressLayout,
      BottomNavigationView swagBottomNavigationView, TextView uploadingText, ImageView videoThumbnail,
      FrameLayout videoThumbnailFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progressHorizontal = progressHorizontal;
    this.progressLayout = progressLayout;
    this.swagBottomNavigationView = swagBottomNavigationView;
    this.uploadingText = uploadingText;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailFL = videoThumbnailFL;
  }

  @NonNull
  public static SwagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static SwagHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through to the inflater together with
    // R.layout.swag_home, and component becomes the binding component of the new instance.
    return ViewDataBinding.<SwagHomeBinding>inflateInternal(inflater, R.layout.swag_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwagHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<SwagHomeBinding>inflateInternal(inflater, R.layout.swag_home, null, false, component);
  }

  public static SwagHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated swag_home layout; the default component is used, as
    // in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwagHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is tied to R.layout.swag_home, so passing the root of a different layout does not
    // produce a SwagHomeBinding.
    return (SwagHomeBinding)bind(component, view, R.layout.swag_home);
  }
}

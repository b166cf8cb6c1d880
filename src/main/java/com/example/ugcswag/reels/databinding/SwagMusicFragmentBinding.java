/*
 * Base binding for swag_music_fragment: it holds two RecyclerViews and a CustomProgressBar that a
 * subclass constructor supplies. Static inflate overloads resolve a missing component with
 * DataBindingUtil.getDefaultComponent() and inflate R.layout.swag_music_fragment through
 * ViewDataBinding.inflateInternal. bind wraps an existing root of that layout and casts the
 * result, so callers receive the concrete subclass created for the layout.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class SwagMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView sMusicRecycle;

  /**
   * The views are assigned by position, so the subclass must pass itemRecycle, progressBar and
   * sMusicRecycle in this order.
   */
  protected SwagMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecycle, CustomProgressBar progressBar, RecyclerView sMusicRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecycle = itemRecycle;
    this.progressBar = progressBar;
    this.sMusicRecycle = sMusicRecycle;
  }

  @NonNull
  public static SwagMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). Passing attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwagMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwagMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on to the inflater unchanged, and component becomes the new
    // binding's component.
    return ViewDataBinding.<SwagMusicFragmentBinding>inflateInternal(inflater, R.layout.swag_music_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwagMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the inflated root is left unattached.
    return ViewDataBinding.<SwagMusicFragmentBinding>inflateInternal(inflater, R.layout.swag_music_fragment, null, false, component);
  }

  public static SwagMusicFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated swag_music_fragment layout; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwagMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID ties the lookup to swag_music_fragment, so the returned binding is cast to
    // this type.
    return (SwagMusicFragmentBinding)bind(component, view, R.layout.swag_music_fragment);
  }
}

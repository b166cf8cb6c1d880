/*
 * Abstract data-binding holder for the discover screen: an error image, a list, a progress bar, a
 * swipe-to-refresh container and the binding of an included search toolbar. The constructor fills
 * these once from values the concrete subclass supplies. Every inflate and bind overload resolves
 * through ViewDataBinding with R.layout.fragment_discover, using the default component when none
 * is given, and casts the result to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * This field is a binding in its own right, for an included layout, not a view. The subclass
   * registers it as a contained binding so that rebinds and lifecycle changes reach it.
   */
  @NonNull
  public final SearchToolbarBinding searchToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1, which covers the
   * toolbar binding.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, RecyclerView myRecyclerView, CustomProgressBar progressBar,
      SearchToolbarBinding searchToolBar, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.myRecyclerView = myRecyclerView;
    this.progressBar = progressBar;
    this.searchToolBar = searchToolBar;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component overload. It always inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that all parent-aware inflation funnels into.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts it
    // to this type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}

/*
 * Abstract data-binding holder for the follower screen, exposing a RecyclerView and a progress bar
 * as final fields. The constructor sets them once from views the concrete subclass maps. Each
 * static inflate and bind overload reaches ViewDataBinding with R.layout.fragment_follower.
 * Overloads without a component pass the default one, and the returned instance is cast to this
 * type.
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

public abstract class FragmentFollowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followerRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * The subclass supplies _localFieldCount as 0, since nothing in this layout is observed. Views
   * must follow this parameter order.
   */
  protected FragmentFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followerRecyclerView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerRecyclerView = followerRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component overload. It inflates with no parent and never attaches.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, null, false, component);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that all parent-aware inflation funnels into, letting the caller choose
   * the component.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, root, attachToRoot, component);
  }

  public static FragmentFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (FragmentFollowerBinding)bind(component, view, R.layout.fragment_follower);
  }
}

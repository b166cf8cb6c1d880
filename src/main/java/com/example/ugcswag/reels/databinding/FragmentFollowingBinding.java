/*
 * Abstract data-binding holder for the following screen: a RecyclerView for the list and a
 * progress bar, both final and set once by the constructor. The inflate and bind overloads all go
 * through ViewDataBinding with R.layout.fragment_following. Overloads that omit a component pass
 * the default one, and the instance that comes back is cast to this type.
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

public abstract class FragmentFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followingRecyclerView;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * The subclass passes 0 observed fields. View arguments must match this parameter order, because
   * they are cast from fixed slots.
   */
  protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followingRecyclerView, CustomProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followingRecyclerView = followingRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component overload. The root is inflated without a parent and is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's own layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, null, false, component);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that every parent-aware inflate reaches, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, root, attachToRoot, component);
  }

  public static FragmentFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and narrows it to this
    // type.
    return (FragmentFollowingBinding)bind(component, view, R.layout.fragment_following);
  }
}

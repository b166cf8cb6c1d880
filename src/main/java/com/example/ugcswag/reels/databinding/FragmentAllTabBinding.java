/*
 * Declares the data-binding base for the fragment_all_tab layout, exposing ten views: profile,
 * hashtag and video labels with their more texts, a RecyclerView for each of the three sections
 * and a CustomProgressBar. Each static inflate or bind overload fills in DataBindingUtil's default
 * component when none is given and passes the layout id to ViewDataBinding;
 * FragmentAllTabBindingImpl supplies the views through the protected constructor.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class FragmentAllTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView hashtag;

  @NonNull
  public final TextView hashtagMoreText;

  @NonNull
  public final RecyclerView hashtagRecycler;

  @NonNull
  public final TextView profileMoreText;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView videos;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final TextView videosTagMoreText;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the view arguments arrive already located and cast.
   */
  protected FragmentAllTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hashtag, TextView hashtagMoreText, RecyclerView hashtagRecycler,
      TextView profileMoreText, RecyclerView profileRecycler, TextView profileText,
      CustomProgressBar progressBar, TextView videos, RecyclerView videosRecycler,
      TextView videosTagMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashtag = hashtag;
    this.hashtagMoreText = hashtagMoreText;
    this.hashtagRecycler = hashtagRecycler;
    this.profileMoreText = profileMoreText;
    this.profileRecycler = profileRecycler;
    this.profileText = profileText;
    this.progressBar = progressBar;
    this.videos = videos;
    this.videosRecycler = videosRecycler;
    this.videosTagMoreText = videosTagMoreText;
  }

  @NonNull
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, returning the binding built for fragment_all_tab.
    return ViewDataBinding.<FragmentAllTabBinding>inflateInternal(inflater, R.layout.fragment_all_tab, null, false, component);
  }

  @NonNull
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAllTabBinding>inflateInternal(inflater, R.layout.fragment_all_tab, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_all_tab, using the default component.
   */
  public static FragmentAllTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTabBinding bind(@NonNull View view, Object component) {
    // The cast holds because ViewDataBinding.bind is asked for R.layout.fragment_all_tab, the
    // layout this class binds.
    return (FragmentAllTabBinding)bind(component, view, R.layout.fragment_all_tab);
  }
}

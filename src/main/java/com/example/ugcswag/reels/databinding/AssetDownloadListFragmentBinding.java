/*
 * Holds typed references to the views of the asset_download_list_fragment layout, whose root is a
 * RelativeLayout. The inflate overloads build that view tree and hand it to bind. bind looks up
 * eight required children by id and either returns an instance with every field filled or throws,
 * naming the first id it could not find. Fields are final and set once.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, after all its lookups have
 * succeeded.
 */
public final class AssetDownloadListFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView assetRecyclerviewList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout loadFailedLayout;

  @NonNull
  public final LinearLayout preloadingLayout;

  @NonNull
  public final Button reloadAsset;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  private AssetDownloadListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assetRecyclerviewList, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout loadFailedLayout,
      @NonNull LinearLayout preloadingLayout, @NonNull Button reloadAsset,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.assetRecyclerviewList = assetRecyclerviewList;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.loadFailedLayout = loadFailedLayout;
    this.preloadingLayout = preloadingLayout;
    this.reloadAsset = reloadAsset;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need nothing more.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards. parent is still
   * passed to the inflater so that the root's layout params are built for that container. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_download_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If any lookup fails, the labeled block lets it break straight to the error path with id still
   * holding the failed id. The message therefore names the first missing view in the order checked
   * below.
   */
  @NonNull
  public static AssetDownloadListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_recyclerviewList;
      RecyclerView assetRecyclerviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerviewList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loadFailedLayout;
      LinearLayout loadFailedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadFailedLayout == null) {
        break missingId;
      }

      id = R.id.preloadingLayout;
      LinearLayout preloadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preloadingLayout == null) {
        break missingId;
      }

      id = R.id.reloadAsset;
      Button reloadAsset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reloadAsset == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new AssetDownloadListFragmentBinding((RelativeLayout) rootView, assetRecyclerviewList,
          etSearch, llSearch, loadFailedLayout, preloadingLayout, reloadAsset, swipeRefreshLayout,
          tvCancel);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.example.ugcswag.reels:id/et_search for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

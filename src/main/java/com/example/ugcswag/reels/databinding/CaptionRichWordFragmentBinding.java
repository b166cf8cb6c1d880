/*
 * Binds the caption_rich_word_fragment layout: a RelativeLayout root with a RecyclerView list and
 * an image and text pair for loading more. inflate builds the tree and passes it to bind. bind
 * looks up the three children by ID and returns a filled binding or throws naming the first
 * missing one.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionRichWordFragmentBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLoadMore;

  private CaptionRichWordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadMore, @NonNull RecyclerView rvList,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivLoadMore = ivLoadMore;
    this.rvList = rvList;
    this.tvLoadMore = tvLoadMore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionRichWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionRichWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's top view. When asked,
    // addView below attaches it to the parent.
    View root = inflater.inflate(R.layout.caption_rich_word_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionRichWordFragmentBinding bind(@NonNull View rootView) {
    // The current ID is kept so a failed lookup can report which view is missing.
    int id;
    // If iv_load_more is found but rv_list is not, id still holds R.id.rv_list when the break
    // runs. tv_load_more is then never searched for, and the exception names rv_list.
    missingId: {
      id = R.id.iv_load_more;
      ImageView ivLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new CaptionRichWordFragmentBinding((RelativeLayout) rootView, ivLoadMore, rvList,
          tvLoadMore);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

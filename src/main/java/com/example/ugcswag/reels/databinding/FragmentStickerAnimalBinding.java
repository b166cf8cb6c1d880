/*
 * Gives typed access to the sticker layout: a list, a tab bar and a load-more image and label, all
 * under a RelativeLayout root. inflate never attaches through the inflater; it adds the root to
 * the parent when asked and then calls bind. bind resolves iv_load_more, rv_list, tab_animation
 * and tv_load_more in that order, and the first one missing ends the lookup with a
 * NullPointerException naming that id.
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
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentStickerAnimalBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabAnimation;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Private, so instances come only from bind, after all four views are known to be present.
   */
  private FragmentStickerAnimalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadMore, @NonNull RecyclerView rvList,
      @NonNull TabLayout tabAnimation, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivLoadMore = ivLoadMore;
    this.rvList = rvList;
    this.tabAnimation = tabAnimation;
    this.tvLoadMore = tvLoadMore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_sticker_animal, parent, false);
    // When attachToParent is true, parent must be non-null; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerAnimalBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_load_more;
      // A lookup returning null means that view is not inside rootView.
      ImageView ivLoadMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The found view is cast to TabLayout; a view of another type under this id throws
      // ClassCastException.
      id = R.id.tab_animation;
      TabLayout tabAnimation = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabAnimation == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentStickerAnimalBinding((RelativeLayout) rootView, ivLoadMore, rvList,
          tabAnimation, tvLoadMore);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

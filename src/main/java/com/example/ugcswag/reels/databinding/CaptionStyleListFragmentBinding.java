/*
 * Binds the caption_style_list_fragment layout to typed fields: a RelativeLayout root, an
 * apply-to-all row with image and text, a RecyclerView of caption styles, and a download-more
 * block with its own image and text. inflate always inflates unattached, optionally adds the
 * result to the given parent, and then delegates to bind. bind looks up the seven children one by
 * one and returns a binding only if none is missing. A missing view stops the lookups and raises a
 * NullPointerException naming that view's resource id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CaptionStyleListFragmentBinding {

  /**
   * Root view of the layout, returned by getRoot. The remaining fields are its children, located
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyToAll;

  @NonNull
  public final ImageView applyToAllImage;

  @NonNull
  public final TextView applyToAllText;

  @NonNull
  public final RecyclerView captionStyleRecycleView;

  @NonNull
  public final ImageView dowanloadImage;

  @NonNull
  public final TextView dowanloadMoreText;

  /**
   * Backed by the layout id download_more; the field name differs from the id spelling, so a
   * search for the id won't find this field.
   */
  @NonNull
  public final RelativeLayout downloadMore;

  /**
   * Private; the only way in is bind, which guarantees that no argument is null.
   */
  private CaptionStyleListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyToAll, @NonNull ImageView applyToAllImage,
      @NonNull TextView applyToAllText, @NonNull RecyclerView captionStyleRecycleView,
      @NonNull ImageView dowanloadImage, @NonNull TextView dowanloadMoreText,
      @NonNull RelativeLayout downloadMore) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllImage = applyToAllImage;
    this.applyToAllText = applyToAllText;
    this.captionStyleRecycleView = captionStyleRecycleView;
    this.dowanloadImage = dowanloadImage;
    this.dowanloadMoreText = dowanloadMoreText;
    this.downloadMore = downloadMore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the view themselves, such as
    // a fragment returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned View is the
    // layout root that bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.caption_style_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionStyleListFragmentBinding bind(@NonNull View rootView) {
    // Records the id currently being checked, so that after a break the error message reports that
    // view.
    int id;
    // Each null lookup leaves this block early. The constructor runs only when all seven views
    // resolved, in the order written.
    missingId: {
      id = R.id.applyToAll;
      LinearLayout applyToAll = ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.applyToAllImage;
      ImageView applyToAllImage = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllImage == null) {
        break missingId;
      }

      id = R.id.applyToAllText;
      TextView applyToAllText = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllText == null) {
        break missingId;
      }

      id = R.id.captionStyleRecycleView;
      RecyclerView captionStyleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleRecycleView == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView dowanloadImage = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView dowanloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadMoreText == null) {
        break missingId;
      }

      // The only id in snake case. It must match the layout's id exactly, or bind fails on this
      // step.
      id = R.id.download_more;
      RelativeLayout downloadMore = ViewBindings.findChildViewById(rootView, id);
      if (downloadMore == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new CaptionStyleListFragmentBinding((RelativeLayout) rootView, applyToAll,
          applyToAllImage, applyToAllText, captionStyleRecycleView, dowanloadImage,
          dowanloadMoreText, downloadMore);
    }
    // Reached only through a break. It turns the int id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

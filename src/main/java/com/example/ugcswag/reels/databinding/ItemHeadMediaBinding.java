/*
 * Binds a layout rooted at a RelativeLayout that holds two labels, meida_head_selectAll and
 * meida_head_time. inflate builds the view unattached and adds it to a parent only when asked.
 * bind then finds the two labels by id in that order and throws on the first one absent.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemHeadMediaBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView meidaHeadSelectAll;

  @NonNull
  public final TextView meidaHeadTime;

  private ItemHeadMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView meidaHeadSelectAll, @NonNull TextView meidaHeadTime) {
    this.rootView = rootView;
    this.meidaHeadSelectAll = meidaHeadSelectAll;
    this.meidaHeadTime = meidaHeadTime;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by addView below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadMediaBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.meida_head_selectAll;
      TextView meidaHeadSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (meidaHeadSelectAll == null) {
        break missingId;
      }

      id = R.id.meida_head_time;
      TextView meidaHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (meidaHeadTime == null) {
        break missingId;
      }

      // Reached only when both labels were found; the cast requires a RelativeLayout root.
      return new ItemHeadMediaBinding((RelativeLayout) rootView, meidaHeadSelectAll, meidaHeadTime);
    }
    // If the select-all label is missing, the time lookup is never tried, so the message names
    // meida_head_selectAll even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

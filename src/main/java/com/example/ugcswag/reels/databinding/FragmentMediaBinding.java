/*
 * Binds the fragment_media layout, a RelativeLayout root holding one RecyclerView,
 * mediaRecycleView. inflate builds the tree and passes it to bind. bind returns the holder or
 * throws NullPointerException with the missing view's resource name.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMediaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mediaRecycleView;

  private FragmentMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mediaRecycleView) {
    this.rootView = rootView;
    this.mediaRecycleView = mediaRecycleView;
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
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, addView attaches the
    // root and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // A null lookup breaks out of this block to the throw below, so a holder is never built with a
    // missing view.
    missingId: {
      id = R.id.media_recycleView;
      RecyclerView mediaRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new FragmentMediaBinding((RelativeLayout) rootView, mediaRecycleView);
    }
    // getResourceName maps media_recycleView's numeric id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

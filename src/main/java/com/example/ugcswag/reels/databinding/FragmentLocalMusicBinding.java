/*
 * Binds the fragment_local_music layout, a RelativeLayout root holding one RecyclerView, musicRv.
 * The inflate overloads build the tree and hand it to bind. bind either returns the holder or
 * throws NullPointerException naming the absent view.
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

public final class FragmentLocalMusicBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRv;

  private FragmentLocalMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView musicRv) {
    this.rootView = rootView;
    this.musicRv = musicRv;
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
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_music, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // A failed lookup breaks to the error path below, keeping id at music_rv for the message.
    missingId: {
      id = R.id.music_rv;
      RecyclerView musicRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLocalMusicBinding((RelativeLayout) rootView, musicRv);
    }
    // Converts the id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

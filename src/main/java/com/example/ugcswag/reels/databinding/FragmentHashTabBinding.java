/*
 * Holds typed references to the views of the fragment_hash_tab layout: a FrameLayout root
 * containing a RecyclerView and a CustomProgressBar. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id and constructs the holder only when
 * every required view is found; otherwise it throws NullPointerException naming the missing
 * resource. Callers use getRoot as the content view and the public fields to reach the children.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;
import androidx.viewbinding.ViewBindings;

public final class FragmentHashTabBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hashtagRecycler;

  @NonNull
  public final CustomProgressBar progressBar;

  private FragmentHashTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView hashtagRecycler, @NonNull CustomProgressBar progressBar) {
    this.rootView = rootView;
    this.hashtagRecycler = hashtagRecycler;
    this.progressBar = progressBar;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, only typed as View.
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentHashTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards; if attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_hash_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // naming the lookup that failed; reaching the return means both views exist.
    missingId: {
      id = R.id.hashtagRecycler;
      // ViewBindings.findChildViewById looks up the child by id under rootView; a null result means the layout lacks that
      // view.
      RecyclerView hashtagRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hashtagRecycler == null) {
        break missingId;
      }

      // Reassigning id here makes a missing progress bar report progress_bar rather than
      // hashtagRecycler.
      id = R.id.progress_bar;
      CustomProgressBar progressBar = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHashTabBinding((FrameLayout) rootView, hashtagRecycler, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

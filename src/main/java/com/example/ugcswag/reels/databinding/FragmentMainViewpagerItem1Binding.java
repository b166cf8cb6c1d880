/*
 * Binds the fragment_main_viewpager_item1 layout: a LinearLayout root containing one RecyclerView,
 * mainFragmentRecycle. inflate builds the tree and passes its root to bind. bind finds the child
 * by id and returns the holder, or throws NullPointerException naming the missing id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainViewpagerItem1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainFragmentRecycle;

  private FragmentMainViewpagerItem1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainFragmentRecycle) {
    this.rootView = rootView;
    this.mainFragmentRecycle = mainFragmentRecycle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentMainViewpagerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainViewpagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_viewpager_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainViewpagerItem1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // The labeled block sends a failed lookup to the shared throw below instead of constructing a
    // holder with a null field.
    missingId: {
      id = R.id.main_fragment_recycle;
      RecyclerView mainFragmentRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentRecycle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new FragmentMainViewpagerItem1Binding((LinearLayout) rootView, mainFragmentRecycle);
    }
    // getResourceName gives the readable resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

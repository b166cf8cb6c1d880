/*
 * Binds the shimmer_crousel layout for view binding by finding its one ShimmerRecyclerView child
 * under a LinearLayout root. inflate inflates without attaching, adds the view to the parent only
 * on request, and then calls bind. bind uses a labelled block so that a missing view jumps to a
 * NullPointerException naming the missing id.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.helper.shimmer.ShimmerRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ShimmerCrouselBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerViewList1;

  private ShimmerCrouselBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView recyclerViewList1) {
    this.rootView = rootView;
    this.recyclerViewList1 = recyclerViewList1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies only layout params. With attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_crousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCrouselBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error below with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.recycler_view_list1;
      // ViewBindings.findChildViewById looks up the view by id; a null result means the layout does not contain it.
      ShimmerRecyclerView recyclerViewList1 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view was inflated from a
      // different layout.
      return new ShimmerCrouselBinding((LinearLayout) rootView, recyclerViewList1);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_main_viewpager_recycleview_item layout: a LinearLayout root holding an
 * ImageView and a TextView. inflate creates the tree and hands it to bind. bind looks up the image
 * first and then the text. If either is missing, it throws NullPointerException naming that view.
 * Otherwise it returns a holder whose public fields give direct access to both.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainViewpagerRecycleviewItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainFragmentRecycleIv;

  @NonNull
  public final TextView mainFragmentRecycleTv;

  private FragmentMainViewpagerRecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainFragmentRecycleIv, @NonNull TextView mainFragmentRecycleTv) {
    this.rootView = rootView;
    this.mainFragmentRecycleIv = mainFragmentRecycleIv;
    this.mainFragmentRecycleTv = mainFragmentRecycleTv;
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
  public static FragmentMainViewpagerRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainViewpagerRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params; addView
    // below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_viewpager_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainViewpagerRecycleviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // Lookups run in order; the first one that returns null breaks here with id still set to that
    // view's id.
    missingId: {
      id = R.id.main_fragment_recycle_iv;
      ImageView mainFragmentRecycleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentRecycleIv == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a missing TextView is reported as
      // main_fragment_recycle_tv, not as the image id.
      id = R.id.main_fragment_recycle_tv;
      TextView mainFragmentRecycleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentRecycleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new FragmentMainViewpagerRecycleviewItemBinding((LinearLayout) rootView,
          mainFragmentRecycleIv, mainFragmentRecycleTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one gender-list row, a ConstraintLayout root with a single TextView. inflate creates the
 * row unattached and adds it to a parent only when asked. It then passes the root to bind, which
 * finds the text view by id or throws with the missing id's name.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class ItemGenderListLayoutBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genderTextView;

  private ItemGenderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genderTextView) {
    this.rootView = rootView;
    this.genderTextView = genderTextView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemGenderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.item_gender_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderListLayoutBinding bind(@NonNull View rootView) {
    // The id is set before the lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block still routes a null result to the one error path
    // below.
    missingId: {
      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemGenderListLayoutBinding((ConstraintLayout) rootView, genderTextView);
    }
    // Only genderTextView's id can reach this line, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_recyclerview_grally layout. inflate builds the view
 * tree and passes its root to bind. bind looks up seven required children by id and hands them,
 * with the root, to the private constructor. Every field is final and set once, so a binding never
 * changes its views. If any required child is missing, bind throws a NullPointerException naming
 * that resource, so a returned binding never holds a null view.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.ugcswag.reels.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerviewGrallyBinding {
    /**
     * Kept private and exposed only through getRoot and getRoot_2, which return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImageLeft;

    @NonNull
    public final ImageView addImageRight;

    @NonNull
    public final ShapeableImageView editCenterimage;

    @NonNull
    public final ImageView lineLeft;

    @NonNull
    public final ImageView lineRight;

    @NonNull
    public final Guideline vertical20Percent;

    @NonNull
    public final Guideline vertical80Percent;

    private ItemRecyclerviewGrallyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImageLeft,
            @NonNull ImageView addImageRight, @NonNull ShapeableImageView editCenterimage,
            @NonNull ImageView lineLeft, @NonNull ImageView lineRight, @NonNull Guideline vertical20Percent,
            @NonNull Guideline vertical80Percent) {
        this.rootView = rootView;
        this.addImageLeft = addImageLeft;
        this.addImageRight = addImageRight;
        this.editCenterimage = editCenterimage;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.vertical20Percent = vertical20Percent;
        this.vertical80Percent = vertical80Percent;
    }

    @NonNull
    public View getRoot() {
        // Returns the same root as getRoot_2, but typed as a plain View.
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewGrallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewGrallyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the parent only supplies layout params, and
        // attaches with addView afterwards so that bind still gets the inflated root rather than
        // the parent. When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_recyclerview_grally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewGrallyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit. id is set before each lookup, so after a
        // null result breaks out, id still names that view. For example, if addImage_left is found
        // but addImage_right is not, the break leaves id = R.id.addImage_right. Lookups run in a
        // fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.addImage_left;
            ImageView addImageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addImageLeft == null) {
                break missingId;
            }

            id = R.id.addImage_right;
            ImageView addImageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addImageRight == null) {
                break missingId;
            }

            id = R.id.edit_centerimage;
            ShapeableImageView editCenterimage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (editCenterimage == null) {
                break missingId;
            }

            id = R.id.line_left;
            ImageView lineLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            ImageView lineRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.vertical_20_percent;
            Guideline vertical20Percent = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (vertical20Percent == null) {
                break missingId;
            }

            id = R.id.vertical_80_percent;
            Guideline vertical80Percent = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (vertical80Percent == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of another type fails here
            // with a ClassCastException instead of a missing-id error.
            return new ItemRecyclerviewGrallyBinding((ConstraintLayout) rootView, addImageLeft, addImageRight,
                    editCenterimage, lineLeft, lineRight, vertical20Percent, vertical80Percent);
        }
        // Reached only through a break. getResourceName turns the saved id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View-binding holder for the comments dialog layout. Its ConstraintLayout root contains a comment
 * input, a send button, a list, a loading indicator, an empty-state group and a replying bar. Both
 * inflate overloads funnel into bind. bind searches for fifteen required children by id in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that carries that id's
 * resource name. rootCL is never searched for: bind takes it from the root itself, so rootView and
 * rootCL hold the same object.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

/**
* A data class representing the bindings of all views in a file, for a specific configuration.
*/
public final class FragmentsCommentsDailogBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.EditText addCommentET;

    @androidx.annotation.NonNull
    public final android.widget.TextView commentsTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView crossBtu;

    @androidx.annotation.NonNull
    public final android.widget.TextView decNoDataFound;

    @androidx.annotation.NonNull
    public final android.widget.ImageView noCommentsImage;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout noDataFound;

    /**
     * bind casts this view to the Material circular indicator type exactly, so a different
     * progress view under this id fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView replyingCrossImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView replyingText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout replyingView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this always equals rootView.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootCL;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton sendCommentBtn;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout swagMainCl;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleNoDataFound;

    /**
     * Kept as a plain View because bind applies no cast to it, so any view class carrying this id
     * is accepted.
     */
    @androidx.annotation.NonNull
    public final android.view.View view2;

    /**
     * Private, so instances come only from bind, which has confirmed every argument was found; the
     * constructor itself performs no checks.
     */
    private FragmentsCommentsDailogBinding(@androidx.annotation.NonNull
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.EditText addCommentET,
            @androidx.annotation.NonNull android.widget.TextView commentsTitle,
            @androidx.annotation.NonNull android.widget.ImageView crossBtu,
            @androidx.annotation.NonNull android.widget.TextView decNoDataFound,
            @androidx.annotation.NonNull android.widget.ImageView noCommentsImage,
            @androidx.annotation.NonNull android.widget.LinearLayout noDataFound,
            @androidx.annotation.NonNull
            com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
            @androidx.annotation.NonNull android.widget.ImageView replyingCrossImage,
            @androidx.annotation.NonNull android.widget.TextView replyingText,
            @androidx.annotation.NonNull
            androidx.constraintlayout.widget.ConstraintLayout replyingView,
            @androidx.annotation.NonNull
            androidx.constraintlayout.widget.ConstraintLayout rootCL,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvList,
            @androidx.annotation.NonNull android.widget.ImageButton sendCommentBtn,
            @androidx.annotation.NonNull
            androidx.constraintlayout.widget.ConstraintLayout swagMainCl,
            @androidx.annotation.NonNull android.widget.TextView titleNoDataFound,
            @androidx.annotation.NonNull android.view.View view2) {
        this.rootView = rootView;
        this.addCommentET = addCommentET;
        this.commentsTitle = commentsTitle;
        this.crossBtu = crossBtu;
        this.decNoDataFound = decNoDataFound;
        this.noCommentsImage = noCommentsImage;
        this.noDataFound = noDataFound;
        this.progressBar = progressBar;
        this.replyingCrossImage = replyingCrossImage;
        this.replyingText = replyingText;
        this.replyingView = replyingView;
        this.rootCL = rootCL;
        this.rvList = rvList;
        this.sendCommentBtn = sendCommentBtn;
        this.swagMainCl = swagMainCl;
        this.titleNoDataFound = titleNoDataFound;
        this.view2 = view2;
    }

    @androidx.annotation.NonNull
    public View getRoot() {
        // Delegates to getRootView, so both getters return the same ConstraintLayout.
        return getRootView();
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentsCommentsDailogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, so the root view gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentsCommentsDailogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the view
        // manually; parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragments_comments_dailog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentsCommentsDailogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labeled block: each lookup first stores its id, so a break leaves id naming the first
        // missing view. For example, if crossBtu is absent, id still holds R.id.crossBtu when the
        // break runs, and no later view is searched.
        missingId: {
            id = R.id.addCommentET;
            // The cast assumes the view with this id is an EditText; a view of another type causes
            // a ClassCastException rather than the missing-view error.
            android.widget.EditText addCommentET = (android.widget.EditText) ViewBindings.findChildViewById(rootView, id);
            if (addCommentET == null) {
                break missingId;
            }

            id = R.id.commentsTitle;
            android.widget.TextView commentsTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentsTitle == null) {
                break missingId;
            }

            id = R.id.crossBtu;
            android.widget.ImageView crossBtu = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossBtu == null) {
                break missingId;
            }

            id = R.id.dec_no_data_found;
            android.widget.TextView decNoDataFound = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (decNoDataFound == null) {
                break missingId;
            }

            id = R.id.no_commentsImage;
            android.widget.ImageView noCommentsImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noCommentsImage == null) {
                break missingId;
            }

            id = R.id.no_data_found;
            android.widget.LinearLayout noDataFound = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }

            // Looked up by the camel-case id progressBar, unlike the snake-case ids used for the
            // empty-state views.
            id = R.id.progressBar;
            com.google.android.material.progressindicator.CircularProgressIndicator progressBar =
                    (com.google.android.material.progressindicator.CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.replyingCrossImage;
            android.widget.ImageView replyingCrossImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (replyingCrossImage == null) {
                break missingId;
            }

            id = R.id.replyingText;
            android.widget.TextView replyingText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (replyingText == null) {
                break missingId;
            }

            id = R.id.replyingView;
            androidx.constraintlayout.widget.ConstraintLayout replyingView =
                    (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (replyingView == null) {
                break missingId;
            }

            // Taken straight from the root without a lookup, so this step cannot fail; the cast
            // requires the layout root to be a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout rootCL = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.rvList;
            androidx.recyclerview.widget.RecyclerView rvList =
                    (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sendCommentBtn;
            android.widget.ImageButton sendCommentBtn = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (sendCommentBtn == null) {
                break missingId;
            }

            id = R.id.swag_main_cl;
            androidx.constraintlayout.widget.ConstraintLayout swagMainCl =
                    (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (swagMainCl == null) {
                break missingId;
            }

            id = R.id.title_no_data_found;
            android.widget.TextView titleNoDataFound = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleNoDataFound == null) {
                break missingId;
            }

            id = R.id.view2;
            // No cast here, which matches the field's plain View type.
            android.view.View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is passed as rootView and
            // again through rootCL.
            return new FragmentsCommentsDailogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addCommentET, commentsTitle,
                    crossBtu, decNoDataFound, noCommentsImage, noDataFound, progressBar,
                    replyingCrossImage, replyingText, replyingView, rootCL, rvList,
                    sendCommentBtn, swagMainCl, titleNoDataFound, view2);
        }
        // Reached only through a break, where id is the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text to the resource name; if the input box is missing, for
        // example, it ends in id/addCommentET.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

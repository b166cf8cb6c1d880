/*
 * Holds typed references to the buttons and root of the pop_select_makesize layout. inflate builds
 * the tree and passes its root to bind. bind finds each of the eleven buttons by id in a fixed
 * order and either returns a binding holding them all or throws, naming the first id it could not
 * find. The binding only stores references; listeners and any handling of the buttons belong to
 * its callers.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class PopSelectMakesizeBinding {
    /**
     * The view given to bind, cast to LinearLayout, so a root of another class throws
     * ClassCastException once all the button lookups have passed.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button button16v9;

    @NonNull public final Button button18v9;

    @NonNull public final Button button1v1;

    @NonNull public final Button button21v9;

    @NonNull public final Button button3v4;

    @NonNull public final Button button4v3;

    @NonNull public final Button button6v7;

    @NonNull public final Button button7v6;

    @NonNull public final Button button9v16;

    @NonNull public final Button button9v18;

    @NonNull public final Button button9v21;

    /**
     * Same object as rootView and getRoot(); it is filled by casting the root, not by an id
     * lookup, so it cannot cause the missing-id exception.
     */
    @NonNull public final LinearLayout popContainer;

    /**
     * Private, so every instance comes from bind with all references already checked for null.
     */
    private PopSelectMakesizeBinding(@NonNull LinearLayout rootView, @NonNull Button button16v9,
                                    @NonNull Button button18v9, @NonNull Button button1v1,
                                    @NonNull Button button21v9, @NonNull Button button3v4,
                                    @NonNull Button button4v3, @NonNull Button button6v7,
                                    @NonNull Button button7v6, @NonNull Button button9v16,
                                    @NonNull Button button9v18, @NonNull Button button9v21,
                                    @NonNull LinearLayout popContainer) {
        this.rootView = rootView;
        this.button16v9 = button16v9;
        this.button18v9 = button18v9;
        this.button1v1 = button1v1;
        this.button21v9 = button21v9;
        this.button3v4 = button3v4;
        this.button4v3 = button4v3;
        this.button6v7 = button6v7;
        this.button7v6 = button7v6;
        this.button9v16 = button9v16;
        this.button9v18 = button9v18;
        this.button9v21 = button9v21;
        this.popContainer = popContainer;
    }

    /**
     * Returns the root that must be shown or attached; all the buttons are found inside it.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, so nothing is attached and the root's
     * layout attributes are not resolved against a parent.
     */
    @NonNull
    public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout's own root rather than the parent;
        // attaching, when requested, is done by addView below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pop_select_makesize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, which searches only below rootView and returns
     * null when rootView is not a ViewGroup, so such a view fails on the first id, button16v9.
     */
    @NonNull
    public static PopSelectMakesizeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Control leaves this block without returning only through a break, so the code after it
        // runs only when a lookup failed, with id still holding that lookup's id.
        missingId: {
            id = R.id.button16v9;
            // Ids are checked in this written order; when several buttons are absent, the one
            // named is the first of them in this sequence.
            Button button16v9 = ViewBindings.findChildViewById(rootView, id);
            if (button16v9 == null) {
                break missingId;
            }

            id = R.id.button18v9;
            Button button18v9 = ViewBindings.findChildViewById(rootView, id);
            if (button18v9 == null) {
                break missingId;
            }

            id = R.id.button1v1;
            Button button1v1 = ViewBindings.findChildViewById(rootView, id);
            if (button1v1 == null) {
                break missingId;
            }

            id = R.id.button21v9;
            Button button21v9 = ViewBindings.findChildViewById(rootView, id);
            if (button21v9 == null) {
                break missingId;
            }

            id = R.id.button3v4;
            Button button3v4 = ViewBindings.findChildViewById(rootView, id);
            if (button3v4 == null) {
                break missingId;
            }

            id = R.id.button4v3;
            Button button4v3 = ViewBindings.findChildViewById(rootView, id);
            if (button4v3 == null) {
                break missingId;
            }

            id = R.id.button6v7;
            Button button6v7 = ViewBindings.findChildViewById(rootView, id);
            if (button6v7 == null) {
                break missingId;
            }

            id = R.id.button7v6;
            Button button7v6 = ViewBindings.findChildViewById(rootView, id);
            if (button7v6 == null) {
                break missingId;
            }

            id = R.id.button9v16;
            Button button9v16 = ViewBindings.findChildViewById(rootView, id);
            if (button9v16 == null) {
                break missingId;
            }

            id = R.id.button9v18;
            Button button9v18 = ViewBindings.findChildViewById(rootView, id);
            if (button9v18 == null) {
                break missingId;
            }

            id = R.id.button9v21;
            Button button9v21 = ViewBindings.findChildViewById(rootView, id);
            if (button9v21 == null) {
                break missingId;
            }

            // popContainer is the root itself, taken by cast because the child lookup never
            // matches the root view.
            LinearLayout popContainer = (LinearLayout) rootView;

            return new PopSelectMakesizeBinding((LinearLayout) rootView, button16v9, button18v9,
                    button1v1, button21v9, button3v4, button4v3, button6v7, button7v6, button9v16,
                    button9v18, button9v21, popContainer);
        }
        // Example: with a root that has every button except button9v21, the ten earlier lookups
        // pass, id ends as R.id.button9v21, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

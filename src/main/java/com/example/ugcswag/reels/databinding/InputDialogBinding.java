/*
 * Holds the views of input_dialog: a LinearLayout root with cancel and ok buttons and a user_input
 * field, looked up by id without data binding. inflate never lets the inflater attach; it adds the
 * root to parent itself when asked, then passes the root to bind. bind builds the holder or throws
 * when a required child is absent.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final Button ok;

    @NonNull
    public final EditText userInput;

    private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
            @NonNull LinearLayout layoutRoot, @NonNull Button ok,
            @NonNull EditText userInput) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.layoutRoot = layoutRoot;
        this.ok = ok;
        this.userInput = userInput;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; attachment happens below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the code after it names exactly that view.
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // layoutRoot is the root itself, so no lookup is needed; rootView must be a
            // LinearLayout for this cast to succeed.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.ok;
            Button ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.user_input;
            EditText userInput = ViewBindings.findChildViewById(rootView, id);
            if (userInput == null) {
                break missingId;
            }

            return new InputDialogBinding((LinearLayout) rootView, cancel, layoutRoot, ok,
                    userInput);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Looks up the views of the common_dialog layout by id and keeps them as typed fields: a title,
 * two tip texts, OK and cancel buttons with their wrapper layouts, and the button row. inflate
 * builds the view tree and hands the root to bind. bind resolves each id in a fixed order and
 * builds the holder only if all eight are found; otherwise it throws, naming the first missing id.
 * Nothing is bound from data, so text and listeners are set by the caller on these fields.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogBinding {

    /**
     * Root of the layout, exposed only through getRoot. bind casts it to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final RelativeLayout cancelBtnLayout;

    @NonNull
    public final TextView dialogFirstTip;

    @NonNull
    public final TextView dialogSecondTip;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final RelativeLayout okBtnLayout;

    private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
            @NonNull Button cancelBtn, @NonNull RelativeLayout cancelBtnLayout,
            @NonNull TextView dialogFirstTip, @NonNull TextView dialogSecondTip,
            @NonNull TextView dialogTitle, @NonNull Button okBtn,
            @NonNull RelativeLayout okBtnLayout) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.cancelBtn = cancelBtn;
        this.cancelBtnLayout = cancelBtnLayout;
        this.dialogFirstTip = dialogFirstTip;
        this.dialogSecondTip = dialogSecondTip;
        this.dialogTitle = dialogTitle;
        this.okBtn = okBtn;
        this.okBtnLayout = okBtnLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind receives the layout's own root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Holds the id under test, so the code after the labelled block can name the view that was
        // not found.
        int id;
        // The first null lookup breaks out of this block and skips the constructor. The lookup
        // order therefore decides which id is reported when several are missing.
        missingId: {
            id = R.id.btn_layout;
            LinearLayout btnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cancel_btn_layout;
            RelativeLayout cancelBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnLayout == null) {
                break missingId;
            }

            id = R.id.dialog_first_tip;
            TextView dialogFirstTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstTip == null) {
                break missingId;
            }

            id = R.id.dialog_second_tip;
            TextView dialogSecondTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogSecondTip == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.ok_btn_layout;
            RelativeLayout okBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (okBtnLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new CommonDialogBinding((LinearLayout) rootView, btnLayout, cancelBtn,
                    cancelBtnLayout, dialogFirstTip, dialogSecondTip, dialogTitle, okBtn,
                    okBtnLayout);
        }
        // Turns the numeric id into its full package:type/entry resource name for the message. For
        // a missing dialog_title, the name ends in id/dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

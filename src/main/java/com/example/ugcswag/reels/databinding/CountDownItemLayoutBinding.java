/*
 * Resolves the four text views of count_down_item_layout, named fifteenSec, fiveSec, sevenSec and
 * threeSec, and keeps them with the FrameLayout root. inflate creates the view tree and defers to
 * bind. bind looks each id up in a fixed order and constructs the holder only when all four exist;
 * otherwise it throws, naming the first one not found. No data binding or dirty tracking is
 * involved, so the fields are simply views for the caller to update.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

public final class CountDownItemLayoutBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView fifteenSec;

    @NonNull
    public final TextView fiveSec;

    @NonNull
    public final TextView sevenSec;

    @NonNull
    public final TextView threeSec;

    private CountDownItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView fifteenSec,
            @NonNull TextView fiveSec, @NonNull TextView sevenSec, @NonNull TextView threeSec) {
        this.rootView = rootView;
        this.fifteenSec = fifteenSec;
        this.fiveSec = fiveSec;
        this.sevenSec = sevenSec;
        this.threeSec = threeSec;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches afterwards, so bind receives the
        // FrameLayout root itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.count_down_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountDownItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run fifteen, five, seven, then three. On the first null, id still holds that
        // view's id; for example, if only five_sec is absent, the message names five_sec.
        missingId: {
            id = R.id.fifteen_sec;
            TextView fifteenSec = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifteenSec == null) {
                break missingId;
            }

            id = R.id.five_sec;
            TextView fiveSec = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fiveSec == null) {
                break missingId;
            }

            id = R.id.seven_sec;
            TextView sevenSec = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sevenSec == null) {
                break missingId;
            }

            id = R.id.three_sec;
            TextView threeSec = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (threeSec == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new CountDownItemLayoutBinding((FrameLayout) rootView, fifteenSec, fiveSec,
                    sevenSec, threeSec);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

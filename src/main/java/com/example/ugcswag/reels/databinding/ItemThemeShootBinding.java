/*
 * Gives typed access to the views of the item_theme_shoot layout, whose root is a LinearLayout.
 * inflate creates the tree and calls bind. bind finds five required children by id and builds the
 * immutable binding. If a required child is missing, bind throws a NullPointerException that names
 * its resource. themeItemLayout is the root itself rather than a looked-up child.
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

public final class ItemThemeShootBinding {
    /**
     * Same object as themeItemLayout. It is private and reachable through getRoot and getRoot_2.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemNetDown;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout themeItemLayout;

    @NonNull
    public final TextView tvClipNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvThemeDuration;

    private ItemThemeShootBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNetDown,
            @NonNull ImageView ivCover, @NonNull LinearLayout themeItemLayout, @NonNull TextView tvClipNum,
            @NonNull TextView tvName, @NonNull TextView tvThemeDuration) {
        this.rootView = rootView;
        this.itemNetDown = itemNetDown;
        this.ivCover = ivCover;
        this.themeItemLayout = themeItemLayout;
        this.tvClipNum = tvClipNum;
        this.tvName = tvName;
        this.tvThemeDuration = tvThemeDuration;
    }

    @NonNull
    public View getRoot() {
        // Same root as getRoot_2, typed as View.
        return getRoot_2();
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_theme_shoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeShootBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view. For
        // example, if iv_cover is found and tv_clip_num is not, the message names tv_clip_num.
        missingId: {
            id = R.id.item_net_down;
            ImageView itemNetDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemNetDown == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Taken from the root by a cast, with no lookup or null check. A root that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout themeItemLayout = (LinearLayout) rootView;

            id = R.id.tv_clip_num;
            TextView tvClipNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClipNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_theme_duration;
            TextView tvThemeDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThemeDuration == null) {
                break missingId;
            }

            return new ItemThemeShootBinding((LinearLayout) rootView, itemNetDown, ivCover, themeItemLayout,
                    tvClipNum, tvName, tvThemeDuration);
        }
        // Converts the id saved before the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

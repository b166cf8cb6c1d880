/*
 * Keeps typed references to a sticker list layout whose LinearLayout root holds a RecyclerView and
 * a LinearLayout add button. inflate builds the tree from
 * R.layout.animatesticker_asset_list_fragment and passes its root to bind. bind finds both
 * children by id and fails with a NullPointerException naming the first missing one.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.ugcswag.reels.R;

/**
 * The private constructor means every instance comes through bind, which has already found both
 * children.
 */
public final class AnimatestickerAssetListFragmentBinding {
    /**
     * Top-level view, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView assetRecycleView;

    @NonNull
    public final LinearLayout customStickerAddButton;

    private AnimatestickerAssetListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView assetRecycleView,
            @NonNull LinearLayout customStickerAddButton) {
        this.rootView = rootView;
        this.assetRecycleView = assetRecycleView;
        this.customStickerAddButton = customStickerAddButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatestickerAssetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimatestickerAssetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the new root even when a parent is
        // given. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.animatesticker_asset_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatestickerAssetListFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // assetRecycleView is checked first, so if both children are missing the exception names
        // assetRecycleView. The LinearLayout cast of the root happens only after both lookups
        // succeed.
        missingId: {
            id = R.id.assetRecycleView;
            RecyclerView assetRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (assetRecycleView == null) {
                break missingId;
            }

            id = R.id.customStickerAddButton;
            LinearLayout customStickerAddButton = ViewBindings.findChildViewById(rootView, id);
            if (customStickerAddButton == null) {
                break missingId;
            }

            return new AnimatestickerAssetListFragmentBinding((LinearLayout) rootView,
                    assetRecycleView, customStickerAddButton);
        }
        // The numeric id is turned into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

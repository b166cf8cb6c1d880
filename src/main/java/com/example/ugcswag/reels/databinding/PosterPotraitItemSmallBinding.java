/*
 * Declares the view fields and the playlist item variable for the small portrait poster layout,
 * and gives static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one. That overload passes R.layout.poster_potrait_item_small to ViewDataBinding.
 * PosterPotraitItemSmallBindingImpl supplies the view references through the constructor and
 * implements setPlaylistItem.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class PosterPotraitItemSmallBinding extends ViewDataBinding {

    /**
     * Receives every view already found in the layout. _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    protected PosterPotraitItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flEpisode
        , android.widget.FrameLayout flExclusive
        , android.widget.FrameLayout flNew
        , android.widget.FrameLayout flNewMovie
        , android.widget.ImageView itemImage
        , android.widget.ImageView ivContinuePlay
        , android.widget.LinearLayout llContinueProgress
        , android.widget.ProgressBar pbProcessing
        , com.example.ugcswag.reels.thirdparty.RippleView rippleView
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEpisode = flEpisode;
        this.flExclusive = flExclusive;
        this.flNew = flNew;
        this.flNewMovie = flNewMovie;
        this.itemImage = itemImage;
        this.ivContinuePlay = ivContinuePlay;
        this.llContinueProgress = llContinueProgress;
        this.pbProcessing = pbProcessing;
        this.rippleView = rippleView;
        this.titleLayout = titleLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PosterPotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PosterPotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the delegate passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosterPotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.poster_potrait_item_small, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PosterPotraitItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass through unchanged, so when attachToRoot is true the inflated
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.poster_potrait_item_small, root, attachToRoot, component);
    }
    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static PosterPotraitItemSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PosterPotraitItemSmallBinding bind(@NonNull View view, Object component) {
        // The layout id passed here selects which binding the library builds, and the result is
        // cast to this type.
        return (PosterPotraitItemSmallBinding)bind(component, view, R.layout.poster_potrait_item_small);
    }
    @Nullable
    public com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean getPlaylistItem() {
        return mPlaylistItem;
    }
    public abstract void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem);

    // variables
    protected com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean mPlaylistItem;

    // views
    @NonNull
    public final android.widget.FrameLayout flEpisode;
    @NonNull
    public final android.widget.FrameLayout flExclusive;
    @NonNull
    public final android.widget.FrameLayout flNew;
    @NonNull
    public final android.widget.FrameLayout flNewMovie;
    @NonNull
    public final android.widget.ImageView itemImage;
    @NonNull
    public final android.widget.ImageView ivContinuePlay;
    @NonNull
    public final android.widget.LinearLayout llContinueProgress;
    @NonNull
    public final android.widget.ProgressBar pbProcessing;
    @NonNull
    public final com.example.ugcswag.reels.thirdparty.RippleView rippleView;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
}

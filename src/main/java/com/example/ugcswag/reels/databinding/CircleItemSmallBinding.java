/*
 * Declares typed view handles and the playlistItem variable for the circle_item_small layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.circle_item_small. The subclass shown in
 * CircleItemSmallBindingImpl fills these final fields through the protected constructor and
 * implements setPlaylistItem. That setter marks dirty flags and schedules the image rebind, so the
 * item set here flows to the circle image on the next binding pass.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class CircleItemSmallBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flExclusive;
    @NonNull
    public final android.widget.FrameLayout flNew;
    @NonNull
    public final android.widget.FrameLayout flNewMovie;
    /**
     * The only view the subclass updates from data; the other views are left for callers to change
     * directly.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemImage;
    @NonNull
    public final android.widget.ImageView ivContinuePlay;
    @NonNull
    public final android.widget.LinearLayout llContinueProgress;
    @NonNull
    public final android.widget.ProgressBar pbProcessing;

    /**
     * Root view of the layout; the subclass passes bindings[0], the root slot, here.
     */
    @NonNull
    public final com.example.ugcswag.reels.thirdparty.RippleView rippleView;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    protected EnveuVideoItemBean mPlaylistItem;

    /**
     * Returns whatever setPlaylistItem last stored, or null before any call; views never write to
     * it.
     */
    public EnveuVideoItemBean getPlaylistItem() {
        return mPlaylistItem;
    }

    /**
     * In the implementation shown, this stores the item and schedules a rebind. Null is allowed
     * and leads to a null image type being bound.
     */
    public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem);
    /**
     * _localFieldCount is the number of observed local fields; the item implementations pass 0
     * because they observe none.
     */
    protected CircleItemSmallBinding(@Nullable Object _bindingComponent, @NonNull View _root,
         int _localFieldCount, android.widget.FrameLayout flExclusive, android.widget.FrameLayout flNew,
         android.widget.FrameLayout flNewMovie, de.hdodenhof.circleimageview.CircleImageView itemImage,
         android.widget.ImageView ivContinuePlay, android.widget.LinearLayout llContinueProgress,
         android.widget.ProgressBar pbProcessing, com.example.ugcswag.reels.thirdparty.RippleView rippleView,
         android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flExclusive = flExclusive;
        this.flNew = flNew;
        this.flNewMovie = flNewMovie;
        this.itemImage = itemImage;
        this.ivContinuePlay = ivContinuePlay;
        this.llContinueProgress = llContinueProgress;
        this.pbProcessing = pbProcessing;
        this.rippleView = rippleView;
        this.tvTitle = tvTitle;
    }
    //static methods
    @NonNull
    public static CircleItemSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleItemSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<CircleItemSmallBinding>inflateInternal(inflater, R.layout.circle_item_small, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CircleItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CircleItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view gets no layout parameters from a container, and the caller must
        // add it to one.
        return ViewDataBinding.<CircleItemSmallBinding>inflateInternal(inflater, R.layout.circle_item_small, null, false, bindingComponent);
    }

    public static CircleItemSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleItemSmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one; the view is expected to
        // come from circle_item_small.
        return (CircleItemSmallBinding)bind(bindingComponent, view, R.layout.circle_item_small);
    }
}

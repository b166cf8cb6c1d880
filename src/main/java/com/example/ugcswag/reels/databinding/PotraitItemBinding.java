/*
 * Declares the view fields and the playlist item variable for the potrait_item layout. Besides the
 * poster views, that layout has a CardView, a play icon, a title text, and two plain views named
 * itemView and itemViewTop. Static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component, which pass
 * R.layout.potrait_item to ViewDataBinding. The bind overloads do the same for existing views.
 * setPlaylistItem is abstract, so storing the item and scheduling its rebind belong to the
 * subclass.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class PotraitItemBinding extends ViewDataBinding {

    /**
     * Views are matched by position, not by name, so a subclass must pass them in exactly this
     * order. Four FrameLayouts, three ImageViews, three TextViews and two plain Views share types,
     * so swapping two of the same type would still type-check.
     */
    protected PotraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout flEpisode
        , android.widget.FrameLayout flExclusive
        , android.widget.FrameLayout flNew
        , android.widget.FrameLayout flNewMovie
        , android.widget.ImageView itemImage
        , android.view.View itemView
        , android.view.View itemViewTop
        , android.widget.ImageView ivContinuePlay
        , android.widget.LinearLayout llContinueProgress
        , android.widget.ProgressBar pbProcessing
        , android.widget.ImageView playIcon
        , com.example.ugcswag.reels.thirdparty.RippleView rippleView
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flEpisode = flEpisode;
        this.flExclusive = flExclusive;
        this.flNew = flNew;
        this.flNewMovie = flNewMovie;
        this.itemImage = itemImage;
        this.itemView = itemView;
        this.itemViewTop = itemViewTop;
        this.ivContinuePlay = ivContinuePlay;
        this.llContinueProgress = llContinueProgress;
        this.pbProcessing = pbProcessing;
        this.playIcon = playIcon;
        this.rippleView = rippleView;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PotraitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through to layout inflation unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PotraitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PotraitItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.potrait_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PotraitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.potrait_item, root, attachToRoot, component);
    }
    public static PotraitItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PotraitItemBinding bind(@NonNull View view, Object component) {
        // The layout id passed here decides which binding the library builds, and the result is
        // cast to this type.
        return (PotraitItemBinding)bind(component, view, R.layout.potrait_item);
    }
    @Nullable
    public com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean getPlaylistItem() {
        return mPlaylistItem;
    }
    public abstract void setPlaylistItem(@Nullable com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean PlaylistItem);

    // variables
    protected com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean mPlaylistItem;

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.FrameLayout flEpisode;
    public final android.widget.FrameLayout flExclusive;
    public final android.widget.FrameLayout flNew;
    public final android.widget.FrameLayout flNewMovie;
    @NonNull
    public final android.widget.ImageView itemImage;
    public final android.view.View itemView;
    public final android.view.View itemViewTop;
    public final android.widget.ImageView ivContinuePlay;
    public final android.widget.LinearLayout llContinueProgress;
    public final android.widget.ProgressBar pbProcessing;
    public final android.widget.ImageView playIcon;
    @NonNull
    public final com.example.ugcswag.reels.thirdparty.RippleView rippleView;
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvTitle;
}

/*
 * Abstract data-binding base for the circular grid item layout. It holds final references to nine
 * views and a playlistItem variable kept in mPlaylistItem. The generated subclass does the view
 * mapping and the variable handling. The static inflate and bind methods call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the grid_circle_item layout id and
 * cast the result. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, while the overloads that take a component are marked
 * deprecated.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A data class representing the bindings of all views in a file, for a specific configuration.
 */
public abstract class GridCircleItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flExclusive;


    @NonNull
    public final FrameLayout flNew;


    @NonNull
    public final FrameLayout flNewMovie;


    @NonNull
    public final CircleImageView itemImage;


    @NonNull
    public final ImageView ivContinuePlay;


    @NonNull
    public final LinearLayout llContinueProgress;


    @NonNull
    public final ProgressBar pbProcessing;


    /**
     * The layout's root view; the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final RippleView rippleView;


    @NonNull
    public final TextView tvTitle;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already resolved from the subclass's bindings array.
     */
    protected GridCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flExclusive, FrameLayout flNew, FrameLayout flNewMovie,
            CircleImageView itemImage, ImageView ivContinuePlay,
            LinearLayout llContinueProgress, ProgressBar pbProcessing, RippleView rippleView,
            TextView tvTitle) {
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

    /**
     * The subclass decides what setting the item does; getPlaylistItem returns whatever was last
     * stored in mPlaylistItem.
     */
    public abstract void setPlaylistItem(EnveuVideoItemBean playlistItem);

    public EnveuVideoItemBean getPlaylistItem() {
        // Null until setPlaylistItem has stored a value.
        return mPlaylistItem;
    }

    @NonNull
    public static GridCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridCircleItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment; the cast relies on the binding created for
        // this layout being a GridCircleItemBinding.
        return (GridCircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_circle_item, null, false, component);
    }

    @NonNull
    public static GridCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated view.
        return (GridCircleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_circle_item, root, attachToRoot, component);
    }

    public static GridCircleItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without a component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GridCircleItemBinding bind(@NonNull View view, Object component) {
        // Binds a view already inflated from grid_circle_item instead of inflating a new one.
        return (GridCircleItemBinding) ViewDataBinding.bind(component, view, R.layout.grid_circle_item);
    }

    /**
     * Backing field for playlistItem; it is protected so the subclass setter can write it.
     */
    protected EnveuVideoItemBean mPlaylistItem;
}

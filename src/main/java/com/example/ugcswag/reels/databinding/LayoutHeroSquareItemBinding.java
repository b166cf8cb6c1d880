/*
 * Declares the views and the playlist-item variable of the square hero layout, together with the
 * static factories that create its binding. Every inflate overload ends in inflateInternal with
 * layout_hero_square_item, and bind wraps a view that is already inflated. A concrete subclass
 * supplies setPlaylistItem and the rebind logic. The caller obtains the binding first and then
 * sets the item, and the image refreshes on the next rebind.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.thirdparty.RippleView;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;

public abstract class LayoutHeroSquareItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the last item passed to setPlaylistItem and stays null until one is set. The getter
     * returns it without scheduling anything.
     */
    protected EnveuVideoItemBean mPlaylistItem;
    protected LayoutHeroSquareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView heroImage, RippleView rippleView, TextView titleText
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // square-item subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImage = heroImage;
        this.rippleView = rippleView;
        this.titleText = titleText;
    }
    /**
     * An implementation must both store the item in mPlaylistItem and request a rebind; assigning
     * the field alone would leave the image unchanged.
     */
    public abstract void setPlaylistItem(@Nullable EnveuVideoItemBean PlaylistItem);
    @Nullable
    public EnveuVideoItemBean getPlaylistItem() {
        return mPlaylistItem;
    }
    @NonNull
    public static LayoutHeroSquareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent(). The deprecated overload below lets
        // callers pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeroSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is neither attached nor
        // given layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeroSquareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates layout_hero_square_item through the given component and returns
        // the binding typed as this class.
        return ViewDataBinding.<LayoutHeroSquareItemBinding>inflateInternal(inflater, R.layout.layout_hero_square_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutHeroSquareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeroSquareItemBinding>inflateInternal(inflater, R.layout.layout_hero_square_item, root, attachToRoot, component);
    }
    public static LayoutHeroSquareItemBinding bind(@NonNull View view) {
        // The view must be the root of a layout_hero_square_item layout, because that layout id is
        // what bind is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHeroSquareItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeroSquareItemBinding)bind(component, view, R.layout.layout_hero_square_item);
    }
}

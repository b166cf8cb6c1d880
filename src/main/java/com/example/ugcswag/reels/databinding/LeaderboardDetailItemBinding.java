/*
 * Gives typed, non-null access to the three views of the leaderboard detail item: two text views
 * and an image. It has no data variables. The static inflate overloads pass
 * leaderboard_detail_item to inflateInternal, with either the default component or one the caller
 * supplies. bind wraps an existing view of that layout. A concrete subclass supplies the view
 * array and the rebind handling.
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

public abstract class LeaderboardDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView musicImage;
    @NonNull
    public final TextView titleName;
    protected LeaderboardDetailItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView descriptionText, ImageView musicImage, TextView titleName) {
        // The base class records the root and the number of observed fields before the final view
        // references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.musicImage = musicImage;
        this.titleName = titleName;
    }
    @NonNull
    public static LeaderboardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeaderboardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This deprecated overload lets the caller choose the binding component while still
        // inflating unattached.
        return ViewDataBinding.<LeaderboardDetailItemBinding>inflateInternal(inflater, R.layout.leaderboard_detail_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LeaderboardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated item is added to root, so root must be non-null.
        return ViewDataBinding.<LeaderboardDetailItemBinding>inflateInternal(inflater, R.layout.leaderboard_detail_item, root, attachToRoot, component);
    }
    public static LeaderboardDetailItemBinding bind(@NonNull View view) {
        // The view passed in must be the root of a leaderboard_detail_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LeaderboardDetailItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The general bind result is cast to this type for the leaderboard_detail_item layout id.
        return (LeaderboardDetailItemBinding)bind(component, view, R.layout.leaderboard_detail_item);
    }
}

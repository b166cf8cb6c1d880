/*
 * Abstract binding for hero_ads_layout that exposes its RecyclerView as rvHeroBanner. The inflate
 * and bind overloads all route to inflateInternal or the inherited bind with
 * R.layout.hero_ads_layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public abstract class HeroAdsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHeroBanner;
    /**
     * The RecyclerView is stored without checks; the subclass supplies it from its mapped views.
     */
    protected HeroAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHeroBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHeroBanner = rvHeroBanner;
    }
    @NonNull
    public static HeroAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeroAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeroAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeroAdsLayoutBinding>inflateInternal(inflater, R.layout.hero_ads_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HeroAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment: the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<HeroAdsLayoutBinding>inflateInternal(inflater, R.layout.hero_ads_layout, null, false, component);
    }
    public static HeroAdsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeroAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from hero_ads_layout for the cast to hold.
        return (HeroAdsLayoutBinding)bind(component, view, R.layout.hero_ads_layout);
    }
}

/*
 * Abstract binding for the trending user list layout that exposes a recycler, a progress bar and
 * two text views as final fields filled by a subclass constructor. Every bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_trending_user_list.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Each result is cast to
 * this type, so the layout must map to a subclass of it.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class FragmentTrendingUserListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView followRecyclerView;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * The four views arrive already resolved and are stored once; the parameter order must match
     * what the subclass passes.
     */
    protected FragmentTrendingUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView followRecyclerView
        , CustomProgressBar progressBar
        , TextView textView3
        , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followRecyclerView = followRecyclerView;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static FragmentTrendingUserListBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrendingUserListBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must be the root of fragment_trending_user_list; the cast relies on that
        // layout's binding extending this class.
        return (FragmentTrendingUserListBinding)bind(_bindingComponent, view, R.layout.fragment_trending_user_list);
    }

    @NonNull
    public static FragmentTrendingUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when non-null, is the parent, and attachToRoot decides whether the new view is
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrendingUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The layout id fixes which layout is inflated, whatever component is passed.
        return (FragmentTrendingUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trending_user_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentTrendingUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrendingUserListBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // Passes no parent and false, so the returned view is unattached and placing it is left to
        // the caller.
        return (FragmentTrendingUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trending_user_list, null, false, _bindingComponent);
    }
}

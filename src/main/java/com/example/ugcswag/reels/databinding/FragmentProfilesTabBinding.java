/*
 * Abstract binding for the profiles tab layout that exposes its recycler and progress bar as final
 * fields set once by a subclass constructor. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_profiles_tab. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the binding component. The result is
 * cast to this type, so the layout id must map to a subclass of it.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class FragmentProfilesTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView profileRecycler;

    @NonNull
    public final CustomProgressBar progressBar;

    /**
     * Receives views the subclass has already found; neither field can be changed later.
     */
    protected FragmentProfilesTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView profileRecycler
        , CustomProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileRecycler = profileRecycler;
        this.progressBar = progressBar;
    }

    public static FragmentProfilesTabBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfilesTabBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must be the root of fragment_profiles_tab; the cast relies on the binding
        // created for that layout extending this class.
        return (FragmentProfilesTabBinding)bind(_bindingComponent, view, R.layout.fragment_profiles_tab);
    }

    @NonNull
    public static FragmentProfilesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root, when given, is the parent, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfilesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FragmentProfilesTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profiles_tab, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentProfilesTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfilesTabBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // Uses a null parent and false, so the returned view is not attached to anything.
        return (FragmentProfilesTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profiles_tab, null, false, _bindingComponent);
    }
}

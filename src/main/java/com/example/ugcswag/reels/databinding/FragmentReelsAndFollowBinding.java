/*
 * Abstract binding for the layout that holds a tab bar, a frame container and a progress bar, each
 * exposed as a final field. The static bind and inflate overloads all route to ViewDataBinding's
 * bind or inflateInternal with R.layout.fragment_reels_and_follow. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass constructor supplies the three views, and
 * each result is cast to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReelsAndFollowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout compilePage;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayoutView;

    /**
     * The three views arrive already resolved; the fields are final, so they are set only here.
     */
    protected FragmentReelsAndFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout compilePage
        , CustomProgressBar progressBar
        , TabLayout tabLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compilePage = compilePage;
        this.progressBar = progressBar;
        this.tabLayoutView = tabLayoutView;
    }

    public static FragmentReelsAndFollowBinding bind(@NonNull View view) {
        // Delegates with the default component, so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReelsAndFollowBinding bind(@NonNull View view, Object _bindingComponent) {
        // The view must be the root of fragment_reels_and_follow; the cast depends on that
        // layout's binding extending this class.
        return (FragmentReelsAndFollowBinding)bind(_bindingComponent, view, R.layout.fragment_reels_and_follow);
    }

    @NonNull
    public static FragmentReelsAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when non-null, is the parent, and attachToRoot decides whether the new view joins
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReelsAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FragmentReelsAndFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reels_and_follow, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentReelsAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReelsAndFollowBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the view itself.
        return (FragmentReelsAndFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reels_and_follow, null, false, _bindingComponent);
    }
}

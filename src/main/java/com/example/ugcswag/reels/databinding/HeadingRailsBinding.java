/*
 * Abstract binding for the heading_rails layout that holds six view references and offers static
 * factories. Every inflate overload ends in inflateInternal with R.layout.heading_rails, and every
 * bind overload in the inherited bind with the same layout, so callers get back the concrete
 * binding built for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class HeadingRailsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout headerTitleLayout;
    @NonNull
    public final TextView headingTitle;
    @NonNull
    public final RelativeLayout mainHeaderTitle;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final LinearLayout shimmerTitleLayout;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * are stored as given.
     */
    protected HeadingRailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
        ConstraintLayout headerTitleLayout, TextView headingTitle, RelativeLayout mainHeaderTitle,
        TextView moreText, LinearLayout shimmerTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.headerTitleLayout = headerTitleLayout;
        this.headingTitle = headingTitle;
        this.mainHeaderTitle = mainHeaderTitle;
        this.moreText = moreText;
        this.shimmerTitleLayout = shimmerTitleLayout;
    }
    @NonNull
    public static HeadingRailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadingRailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeadingRailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadingRailsBinding>inflateInternal(inflater, R.layout.heading_rails, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HeadingRailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<HeadingRailsBinding>inflateInternal(inflater, R.layout.heading_rails, null, false, component);
    }
    public static HeadingRailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeadingRailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from heading_rails; the layout id tells
        // bind which binding class to build.
        return (HeadingRailsBinding)bind(component, view, R.layout.heading_rails);
    }
}

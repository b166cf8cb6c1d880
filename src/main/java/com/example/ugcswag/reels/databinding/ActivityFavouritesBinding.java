/*
 * Gives typed access to nine views of activity_favourites: a toolbar with a close button and
 * title, a reels RecyclerView, a custom progress bar, a Group named noDataFoundLayout, an image
 * and two text views. It also provides static factories that inflate the layout or bind a root
 * that already exists. Overloads without an Object argument pass
 * DataBindingUtil.getDefaultComponent() to the Object versions. Those versions hand
 * R.layout.activity_favourites to ViewDataBinding and cast the binding it returns to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView midTitle;
    /**
     * A ConstraintLayout Group draws nothing itself; the visibility set on it applies to the views
     * it references in the layout.
     */
    @NonNull
    public final Group noDataFoundLayout;
    /**
     * Typed as the project's CustomProgressBar, so the layout must declare that class, or a
     * subclass of it, for this ID.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final RecyclerView reelsRecyclerView;
    @NonNull
    public final TextView sorryNoResultFound;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView youHaveNo;

    /**
     * Parameters arrive in field order; the concrete subclass must cast each located view and pass
     * it in this order.
     */
    protected ActivityFavouritesBinding(Object obj, View view, int i, ImageView closeBtn, ImageView imageView2, TextView midTitle, Group noDataFoundLayout, CustomProgressBar progressBar, RecyclerView reelsRecyclerView, TextView sorryNoResultFound, RelativeLayout toolbar, TextView youHaveNo) {
        super(obj, view, i);
        this.closeBtn = closeBtn;
        this.imageView2 = imageView2;
        this.midTitle = midTitle;
        this.noDataFoundLayout = noDataFoundLayout;
        this.progressBar = progressBar;
        this.reelsRecyclerView = reelsRecyclerView;
        this.sorryNoResultFound = sorryNoResultFound;
        this.toolbar = toolbar;
        this.youHaveNo = youHaveNo;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is added to viewGroup immediately; viewGroup otherwise
     * only provides layout parameters.
     */
    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityFavouritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_favourites, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ActivityFavouritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_favourites, null, false, obj);
    }

    /**
     * view must be the root of an inflated activity_favourites layout so the lookup by layout ID
     * matches.
     */
    public static ActivityFavouritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is passed through as the binding component of the returned binding.
     */
    @Deprecated
    public static ActivityFavouritesBinding bind(@NonNull View view, Object obj) {
        return (ActivityFavouritesBinding) ViewDataBinding.bind(obj, view, R.layout.activity_favourites);
    }
}

/*
 * Gives typed access to the seven ID-bearing views of activity_content_preference: a close button,
 * a title, a RecyclerView, an update button, a no-connection panel, a progress bar and a main
 * ConstraintLayout. It also offers static factories that inflate the layout or bind a root that
 * already exists. Factories without an Object argument pass DataBindingUtil.getDefaultComponent()
 * to the Object overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_content_preference and cast the result to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

public abstract class ActivityContentPreferenceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnUpdatePreference;
    @NonNull
    public final ImageView closeBtn;
    /**
     * A child found by its ID, separate from the layout root that getRoot() returns; the subclass
     * takes it from slot 1, while the root is in slot 0.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView midTitle;
    @NonNull
    public final LinearLayout noConnectionLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters arrive in field order, not in the layout's slot order; the subclass reorders them
     * when it calls this constructor.
     */
    protected ActivityContentPreferenceBinding(Object obj, View view, int i, AppCompatButton btnUpdatePreference, ImageView closeBtn, ConstraintLayout mainLayout, TextView midTitle, LinearLayout noConnectionLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, i);
        this.btnUpdatePreference = btnUpdatePreference;
        this.closeBtn = closeBtn;
        this.mainLayout = mainLayout;
        this.midTitle = midTitle;
        this.noConnectionLayout = noConnectionLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Shortest path: no parent, nothing attached, and the default component.
     */
    @NonNull
    public static ActivityContentPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is added to viewGroup immediately.
     */
    @NonNull
    public static ActivityContentPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContentPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityContentPreferenceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_content_preference, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityContentPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ActivityContentPreferenceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_content_preference, null, false, obj);
    }

    /**
     * view must already be the root of an inflated activity_content_preference layout.
     */
    public static ActivityContentPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is passed through as the binding component for the returned binding.
     */
    @Deprecated
    public static ActivityContentPreferenceBinding bind(@NonNull View view, Object obj) {
        return (ActivityContentPreferenceBinding) ViewDataBinding.bind(obj, view, R.layout.activity_content_preference);
    }
}

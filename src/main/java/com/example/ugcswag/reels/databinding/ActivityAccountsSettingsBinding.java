/*
 * Holds typed references to four views of the activity_accounts_settings layout, and provides
 * static factories that either inflate that layout or wrap a root that is already inflated. Each
 * factory without an Object argument fetches DataBindingUtil.getDefaultComponent() and forwards to
 * the matching Object overload. That overload passes the layout ID to ViewDataBinding and casts
 * the binding it returns to this type.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.ugcswag.reels.R;

public abstract class ActivityAccountsSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountDeleteTxt;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView midTitle;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Each field is assigned once, from views the subclass has already found; i goes straight
     * through as the superclass's third constructor argument.
     */
    protected ActivityAccountsSettingsBinding(Object obj, View view, int i, TextView accountDeleteTxt, ImageView closeBtn, TextView midTitle, RelativeLayout toolbar) {
        super(obj, view, i);
        this.accountDeleteTxt = accountDeleteTxt;
        this.closeBtn = closeBtn;
        this.midTitle = midTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAccountsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated root is attached to viewGroup only when z is true; otherwise viewGroup serves
     * only as the parent for layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityAccountsSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accounts_settings, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountsSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ActivityAccountsSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accounts_settings, null, false, obj);
    }

    public static ActivityAccountsSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_accounts_settings layout, so that the lookup
     * by layout ID matches.
     */
    @Deprecated
    public static ActivityAccountsSettingsBinding bind(@NonNull View view, Object obj) {
        return (ActivityAccountsSettingsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_accounts_settings);
    }
}

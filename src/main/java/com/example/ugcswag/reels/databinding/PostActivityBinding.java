/*
 * Declares typed fields for the views of the post_activity data-binding layout, plus static
 * factories that create or attach that binding through ViewDataBinding. Because the class is
 * abstract, every instance is a subclass object, obtained from ViewDataBinding's bind and
 * inflateInternal helpers keyed by R.layout.post_activity and cast back to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

public abstract class PostActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelBtn;

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AutoCompleteTextView descriptionText;

    @NonNull
    public final RecyclerView hashtagRv;

    @NonNull
    public final TextView hashtagText;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView mediaImage;

    @NonNull
    public final TextView midTitle;

    @NonNull
    public final AppCompatButton postBtn;

    @NonNull
    public final CardView postLayout;

    @NonNull
    public final CustomProgressBar progress;

    @NonNull
    public final TextView progressVideoText;

    @NonNull
    public final LinearLayout rootLL;

    @NonNull
    public final TextView select;

    /**
     * Callable only by subclasses. _bindingComponent, _root and _localFieldCount go to
     * ViewDataBinding, which uses the count to size its table of observed local fields, and the
     * view arguments are stored as given.
     */
    protected PostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancelBtn, TextView categoryTextView, ImageView closeBtn,
            AutoCompleteTextView descriptionText, RecyclerView hashtagRv, TextView hashtagText,
            ImageView imageView3, ImageView mediaImage, TextView midTitle, AppCompatButton postBtn,
            CardView postLayout, CustomProgressBar progress, TextView progressVideoText,
            LinearLayout rootLL, TextView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.categoryTextView = categoryTextView;
        this.closeBtn = closeBtn;
        this.descriptionText = descriptionText;
        this.hashtagRv = hashtagRv;
        this.hashtagText = hashtagText;
        this.imageView3 = imageView3;
        this.mediaImage = mediaImage;
        this.midTitle = midTitle;
        this.postBtn = postBtn;
        this.postLayout = postLayout;
        this.progress = progress;
        this.progressVideoText = progressVideoText;
        this.rootLL = rootLL;
        this.select = select;
    }

    @NonNull
    public static PostActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() as the default binding component for the deprecated
        // overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to an already inflated view using the default component, which is null
     * unless DataBindingUtil.setDefaultComponent was called.
     */
    public static PostActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostActivityBinding bind(@NonNull View view, Object component) {
        // The binding class is chosen by the layout id passed here, so the cast holds only when
        // view really was inflated from post_activity.
        return (PostActivityBinding)bind(component, view, R.layout.post_activity);
    }

    @Deprecated
    @NonNull
    public static PostActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates post_activity under root, attaches it when attachToRoot is
        // true, and returns the binding for that layout.
        return (PostActivityBinding)inflateInternal(inflater, R.layout.post_activity, root,
                attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static PostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostActivityBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the root is not attached and its layout attributes
        // are not resolved against any parent.
        return (PostActivityBinding)inflateInternal(inflater, R.layout.post_activity, null, false, component);
    }
}

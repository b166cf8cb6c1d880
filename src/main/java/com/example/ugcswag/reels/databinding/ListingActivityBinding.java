/*
 * Declares the views of the listing screen layout and the static factories that inflate or bind
 * listing_activity into this binding type. The toolbar field is not a view but the nested binding
 * of an included toolbar layout, so the toolbar's own views are reached through it. Factories
 * without a component argument delegate to the deprecated ones with DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.listing_activity.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

    /**
     * Superclass of the class ListingActivityBindingImpl.
     */
    @SuppressWarnings("NullabilityAnnotations")
        public abstract class ListingActivityBinding extends ViewDataBinding {
        
            @NonNull
            public final RecyclerView listRecyclerview;
            @NonNull
            public final LinearLayout noConnectionLayout;
            @NonNull
            public final CustomProgressBar progressBar;
            /**
             * Reach the included views through this binding's own fields. The included layout's
             * root view is available as that binding's root, not as a field here.
             */
            @NonNull
            public final ToolbarLayoutBinding toolbar;
            @NonNull
            public final LinearLayout transparentLayout;
            
                /**
                 * The constructor only stores references. The subclass looks the views up and must
                 * pass them in exactly this order.
                 */
                protected ListingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                     , RecyclerView listRecyclerview
                     , LinearLayout noConnectionLayout
                     , CustomProgressBar progressBar
                     , ToolbarLayoutBinding toolbar
                     , LinearLayout transparentLayout
                ) {
                    super(_bindingComponent, _root, _localFieldCount);
                    this.listRecyclerview = listRecyclerview;
                    this.noConnectionLayout = noConnectionLayout;
                    this.progressBar = progressBar;
                    this.toolbar = toolbar;
                    this.transparentLayout = transparentLayout;
                }
            
            
            @NonNull
            public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
                // Inflates with no parent and without attaching, so the returned root has no
                // parent.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                return (ListingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listing_activity, null, false, bindingComponent);
            }
            @NonNull
                    public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // With attachToRoot true the inflated root is added to root. With false, root only
                // supplies layout parameters.
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
                    @Deprecated
                    @NonNull
            public static ListingActivityBinding inflate(@NonNull LayoutInflater inflater
                            , @Nullable ViewGroup root
                            , boolean attachToRoot
                            , @Nullable Object bindingComponent
            ) {
                        return (ListingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listing_activity, root, attachToRoot, bindingComponent);
                                    }
            @NonNull
                    public static ListingActivityBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
            }
                    @Deprecated
                    @NonNull
            public static ListingActivityBinding bind(@NonNull View view
                            , @Nullable Object bindingComponent
            ) {
                    // The view must be the root of a listing_activity inflation, and the result is
                    // cast to this type.
                    return (ListingActivityBinding)bind(bindingComponent, view, R.layout.listing_activity);
                    }
                }

/*
 * Declares the view references for the leaderboard detail screen layout and the static factories
 * that produce a binding for it. Each public final field holds one view from the layout, filled
 * once by the constructor with views a subclass has already looked up. The inflate overloads
 * inflate leaderboard_detail_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * argument delegate to their deprecated twins, passing DataBindingUtil's default component.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.search.utils.CustomProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

    /**
     * Superclass of the class LeaderboardDetailLayoutBindingImpl.
     */
    @SuppressWarnings("NullabilityAnnotations")
        public abstract class LeaderboardDetailLayoutBinding extends ViewDataBinding {
        
            /**
             * Each field is assigned only in the constructor and is final. A reference read after
             * construction therefore stays the same view for the life of the binding.
             */
            @NonNull
            public final TextView PointHunt;
            @NonNull
            public final CircleImageView ProfileImage;
            @NonNull
            public final ImageView backgroundCard;
            @NonNull
            public final ImageView closeBtn;
            @NonNull
            public final TextView coinNumber;
            @NonNull
            public final CustomProgressBar progressBar;
            @NonNull
            public final RecyclerView rvLeaderBoardDetail;
            @NonNull
            public final TextView subtitle;
            @NonNull
            public final TextView titleName;
            @NonNull
            public final RelativeLayout toolbar;
            
                /**
                 * The subclass passes the views positionally, so its argument order must match
                 * these parameters. Swapping two of the same type, such as two TextViews, would
                 * still compile but point fields at the wrong views. The local field count goes to
                 * ViewDataBinding, which uses it to size its observable-field tracking.
                 */
                protected LeaderboardDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                     , TextView PointHunt
                     , CircleImageView ProfileImage
                     , ImageView backgroundCard
                     , ImageView closeBtn
                     , TextView coinNumber
                     , CustomProgressBar progressBar
                     , RecyclerView rvLeaderBoardDetail
                     , TextView subtitle
                     , TextView titleName
                     , RelativeLayout toolbar
                ) {
                    super(_bindingComponent, _root, _localFieldCount);
                    this.PointHunt = PointHunt;
                    this.ProfileImage = ProfileImage;
                    this.backgroundCard = backgroundCard;
                    this.closeBtn = closeBtn;
                    this.coinNumber = coinNumber;
                    this.progressBar = progressBar;
                    this.rvLeaderBoardDetail = rvLeaderBoardDetail;
                    this.subtitle = subtitle;
                    this.titleName = titleName;
                    this.toolbar = toolbar;
                }
            
            
            /**
             * Uses the default binding component from DataBindingUtil.getDefaultComponent(), with no parent, so the result is not
             * attached to any parent.
             */
            @NonNull
            public static LeaderboardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil
                            .getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static LeaderboardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                // Passes no parent and attachToRoot false, so the root view comes back detached.
                // The cast assumes the binding created for this layout id is of this type.
                return (LeaderboardDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_detail_layout, null, false, bindingComponent);
            }
            @NonNull
                    public static LeaderboardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // With attachToRoot true the inflated view is added to root. With false, root only
                // supplies layout parameters for the inflated view.
                return inflate(inflater, root, attachToRoot, DataBindingUtil
                                .getDefaultComponent());
            }
                    @Deprecated
                    @NonNull
            public static LeaderboardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater
                            , @Nullable ViewGroup root
                            , boolean attachToRoot
                            , @Nullable Object bindingComponent
            ) {
                        // Every inflate path ends here, keyed by
                        // R.layout.leaderboard_detail_layout. The same id must stay in all the
                        // overloads so they build the same layout.
                        return (LeaderboardDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_detail_layout, root, attachToRoot, bindingComponent);
                                    }
            @NonNull
                    public static LeaderboardDetailLayoutBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil
                                .getDefaultComponent());
            }
                    @Deprecated
                    @NonNull
            public static LeaderboardDetailLayoutBinding bind(@NonNull View view
                            , @Nullable Object bindingComponent
            ) {
                    // The view must be the root inflated from leaderboard_detail_layout, because
                    // the lookup is keyed by that layout id.
                    return (LeaderboardDetailLayoutBinding)bind(bindingComponent, view, R.layout.leaderboard_detail_layout);
                    }
                }

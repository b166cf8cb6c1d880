/*
 * Holds direct, non-null references to the views of the leaderboard screen layout, with no data
 * variables, and provides the static factories that build the binding. Every inflate overload ends
 * in inflateInternal with leaderboard_activity, whether the default component is supplied or the
 * caller passes one. The bind overloads wrap an already inflated view of that layout. A concrete
 * subclass fills these fields from a mapped view array.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LeaderboardActivityBinding extends ViewDataBinding {
    /**
     * Comes from the circleimageview library, which draws the profile picture cropped to a circle.
     */
    @NonNull
    public final CircleImageView ProfileImage;
    @NonNull
    public final ImageView backgroundCard;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView coinNumber;
    @NonNull
    public final FrameLayout mainFrameLayout;
    @NonNull
    public final TextView midTitle;
    /**
     * The progress bar is the app's own CustomProgressBar type rather than the platform
     * ProgressBar.
     */
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final ImageView questionImage;
    /**
     * Only the reference is exposed; the caller must attach the adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvLeaderBoard;
    @NonNull
    public final TextView selectedDays;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * viewBar and viewLayout are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewBar;
    @NonNull
    public final View viewLayout;
    protected LeaderboardActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ProfileImage, ImageView backgroundCard,
        ImageView closeBtn, TextView coinNumber, FrameLayout mainFrameLayout, TextView midTitle,
        CustomProgressBar progressBar, ImageView questionImage, RecyclerView rvLeaderBoard,
        TextView selectedDays, TextView subtitle, TextView titleName, RelativeLayout toolbar,
        View viewBar, View viewLayout) {
        // The base class takes the root and the count of observable fields; the view references
        // are then assigned once and stay final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ProfileImage = ProfileImage;
        this.backgroundCard = backgroundCard;
        this.closeBtn = closeBtn;
        this.coinNumber = coinNumber;
        this.mainFrameLayout = mainFrameLayout;
        this.midTitle = midTitle;
        this.progressBar = progressBar;
        this.questionImage = questionImage;
        this.rvLeaderBoard = rvLeaderBoard;
        this.selectedDays = selectedDays;
        this.subtitle = subtitle;
        this.titleName = titleName;
        this.toolbar = toolbar;
        this.viewBar = viewBar;
        this.viewLayout = viewLayout;
    }
    @NonNull
    public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This deprecated form accepts an explicit binding component and inflates
        // leaderboard_activity unattached.
        return ViewDataBinding.<LeaderboardActivityBinding>inflateInternal(inflater, R.layout.leaderboard_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null so that the inflated view can be added
        // to it.
        return ViewDataBinding.<LeaderboardActivityBinding>inflateInternal(inflater, R.layout.leaderboard_activity, root, attachToRoot, component);
    }
    public static LeaderboardActivityBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be the root of a
        // leaderboard_activity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LeaderboardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base class bind is cast to this type, matching the layout id passed
        // in.
        return (LeaderboardActivityBinding)bind(component, view, R.layout.leaderboard_activity);
    }
}

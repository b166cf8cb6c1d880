/*
 * View binding for the view_pager_fragment layout, with no bound variables or observers. inflate
 * always inflates without attaching and then adds the root to the parent itself if asked. bind
 * then looks up eight required children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Once constructed, the object only holds final references to
 * the root and those children.
 */
package com.ralrirex.reel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrirex.reel.ui.PlayPauseView;
import com.example.ugcswag.reels.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerFragmentBinding {

    /**
     * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final PlayPauseView playPause;

    @NonNull
    public final CircularProgressIndicator progressBar1;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ProgressBar seekbarProgress;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ImageView videoThumbnailImg;

    private ViewPagerFragmentBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView errorImage, @NonNull ViewPager2 pager, @NonNull PlayPauseView playPause,
                                     @NonNull CircularProgressIndicator progressBar1, @NonNull TextView progressText,
                                     @NonNull ProgressBar seekbarProgress, @NonNull SwipeRefreshLayout swipeContainer,
                                     @NonNull ImageView videoThumbnailImg) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.pager = pager;
        this.playPause = playPause;
        this.progressBar1 = progressBar1;
        this.progressText = progressText;
        this.seekbarProgress = seekbarProgress;
        this.swipeContainer = swipeContainer;
        this.videoThumbnailImg = videoThumbnailImg;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // is done explicitly below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's views are the children of the root that was just inflated.
        return bind(root);
    }

    @NonNull
    public static ViewPagerFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a failed lookup the error can name exactly
        // which view was missing.
        int id;
        // A labeled block: any break skips construction and falls through to the throw below.
        missingId: {
            id = R.id.error_image;
            // Searches the descendants of rootView, not rootView itself.
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // Example: if the pager is absent, id is R.id.pager at the break, so the thrown
            // message names the pager.
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.playPause;
            PlayPauseView playPause = (PlayPauseView) ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            CircularProgressIndicator progressBar1 = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.seekbar_progress;
            ProgressBar seekbarProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbarProgress == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.video_thumbnail_img;
            ImageView videoThumbnailImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailImg == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no field is ever set to null.
            return new ViewPagerFragmentBinding((ConstraintLayout) rootView, errorImage, pager,
                    playPause, progressBar1, progressText, seekbarProgress, swipeContainer,
                    videoThumbnailImg);
        }
        // getResourceName returns the full package:type/entry name, which is more readable in the
        // message than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException rather than returning a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View-binding holder for the videos tab layout, whose root is a FrameLayout holding a custom
 * progress bar and a RecyclerView. Both inflate overloads end in bind. bind looks up each required
 * child by id and either returns a holder with every reference set or throws, naming the first id
 * it could not find. getRoot and getRootView return the same root object.
 */
package com.example.ugcswag.reels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ugcswag.reels.R;
import androidx.viewbinding.ViewBindings;

/**
* A data class representing the bindings of all views in a file, for a specific configuration.
*/
public final class FragmentVideosTabBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final com.example.ugcswag.reels.search.utils.CustomProgressBar progressBar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView videosRecycler;

    /**
     * Private, so instances come only from bind, which has already checked that both children
     * exist.
     */
    private FragmentVideosTabBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
            @androidx.annotation.NonNull com.example.ugcswag.reels.search.utils.CustomProgressBar progressBar,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView videosRecycler) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.videosRecycler = videosRecycler;
    }

    @androidx.annotation.NonNull
    public View getRoot() {
        return getRootView();
    }

    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRootView() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentVideosTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentVideosTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the view by hand
        // below; in that case parent must be non-null or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_videos_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentVideosTabBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labeled block: each step stores its id before searching, so a break leaves id holding
        // the first id that was not found, and the code after the block reports it.
        missingId: {
            id = R.id.progress_bar;
            com.example.ugcswag.reels.search.utils.CustomProgressBar progressBar =
                    (com.example.ugcswag.reels.search.utils.CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
            // If the progress bar is absent, the recycler is never searched and the error names
            // progress_bar.
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videosRecycler;
            androidx.recyclerview.widget.RecyclerView videosRecycler =
                    (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (videosRecycler == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type gives a
            // ClassCastException here.
            return new FragmentVideosTabBinding((android.widget.FrameLayout) rootView, progressBar, videosRecycler
                   );
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

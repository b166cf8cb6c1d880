/*
 * A RelativeLayout that inflates its own children and implements MiniControllerView for the cast
 * manager to drive. setPlaybackStatus records the last state and shows either the spinner or the
 * play/pause button. Clicks on the bar and on the button go to the single listener. A failing
 * play/pause click is reported back through onFailed with the recorded state and the bar's
 * visibility.
 */
package com.evberen.ott.cast.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.watcho.R;

/**
 * The mini controller bar: icon, title and subtitle of the media being cast, a play/pause button
 * and a spinner while it connects or buffers. A click on the bar opens the cast controls.
 */
public class MiniController extends RelativeLayout implements MiniControllerView {

    /** What the bar's clicks do; onFailed is told when a play/pause click fails. */
    public interface OnMiniControllerChangedListener {
        void onMiniControllerClicked(Context context);

        void onPlayPauseClicked(View v);

        void onFailed(int state, int visibility);
    }

    private final ImageView icon;
    private final TextView title;
    private final TextView subTitle;
    private final ImageView playPause;
    private final ProgressBar loading;
    private OnMiniControllerChangedListener listener;
    /**
     * The last state passed to setPlaybackStatus; it is 0 until the first call.
     */
    private int state;

    public MiniController(Context context) {
        this(context, null);
    }

    public MiniController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this bar, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.mini_controller, this, true);
        icon = findViewById(R.id.mini_controller_icon);
        title = findViewById(R.id.mini_controller_title);
        subTitle = findViewById(R.id.mini_controller_subtitle);
        playPause = findViewById(R.id.mini_controller_play_pause);
        loading = findViewById(R.id.mini_controller_loading);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onMiniControllerClicked(getContext());
            }
        });
        // The button has its own click listener, so a tap on it does not also fire the bar's
        // click.
        playPause.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            try {
                listener.onPlayPauseClicked(v);
            } catch (RuntimeException e) {
                listener.onFailed(state, getVisibility());
            }
        });
    }

    @Override
    public void setPlaybackStatus(int state, int idleReason) {
        this.state = state;
        // The spinner shows only for state 4; state 1, for example, hides both the spinner and the
        // button.
        loading.setVisibility(state == 4 ? VISIBLE : GONE);
        playPause.setVisibility(state == 2 || state == 3 ? VISIBLE : GONE);
        // Playing (2) shows the pause icon and every other state the play icon; the icon is set
        // even while the button is hidden.
        playPause.setImageResource(state == 2 ? R.drawable.ico_epg_pause : R.drawable.ic_usconnect_play_button);
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle.setText(subTitle);
    }

    @Override
    public void setIcon(String url) {
        // Glide shows the placeholder until the image at url has loaded.
        Glide.with(getContext()).load(url).placeholder(R.drawable.us_transparent_democast).into(icon);
    }

    @Override
    public void setOnMiniControllerChangedListener(OnMiniControllerChangedListener listener) {
        this.listener = listener;
    }
}

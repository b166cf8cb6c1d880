/*
 * Shows expanded remote-playback controls for the current Cast session. onCreateView builds a
 * UIMediaController, registers CastMediaListener as its post listener and binds the title,
 * artwork, seek, play/pause and skip views to it. onActivityCreated then sets the title to the
 * connected device name and wires up the media route button. Each status update from the remote
 * client toggles the spinner and seek row at once, and two seconds later shows an error, requests
 * the next item through NextItemListener, or refreshes the title. Host code supplies listeners and
 * the content page through setters, and onDestroy detaches the listener and disposes the
 * controller.
 */
package com.evberen.ott.player.cast;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.watcho.R;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.ShareInfo;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

public class CastExpandedControlsFragment extends Fragment {

    private TextView titleView;
    TextView currentPositionView;
    TextView durationView;
    private UIMediaController mediaController;
    View rootView;
    /**
     * Created when the fragment is constructed, so it already exists when onCreateView registers
     * it with the controller and when onDestroy unregisters it.
     */
    private final RemoteMediaClient.Listener remoteClientListener = new CastMediaListener();
    LinearLayout seekBarLayout;
    ProgressBar loadingProgress;
    TextView errorTextView;
    ImageView collapseButton;
    AppCompatImageView shareIcon;
    /**
     * Kept as a plain Object: only a ContentPage instance can enable sharing, and
     * shareCurrentContent casts it back to read the page path.
     */
    private Object contentPage;
    MediaRouteButton mediaRouteButton;
    ShareInfo shareInfo;
    SeekBar seekBar;
    /**
     * Stays true for 200 ms after a share tap, so any taps in that window are dropped.
     */
    private boolean isShareClickLocked = false;
    CollapseListener collapseListener;
    NextItemListener nextItemListener;
    private View parentLayoutView;
    /**
     * Set after playNextItem has been requested so the request is not repeated on later status
     * updates, and cleared once the receiver reports a media session; while it is true the seek
     * row is hidden.
     */
    boolean isNextItemRequested = false;

    /**
     * Returns null when there is no current session or it is not connected, and onStatusUpdated
     * then skips all UI changes.
     */
    private RemoteMediaClient getCurrentRemoteMediaClient() {
        CastSession session =
                CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            return session.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * mediaController must exist before this runs, because the metadata, seek, play and skip
     * helpers all bind their views to it.
     */
    private void setupViews(View layout) {
        mediaRouteButton = layout.findViewById(R.id.media_route_button);
        initMetadataViews(layout);
        setupSeekViews(layout);
        setupPlayButton(layout);
        setupSkipButtons(layout);

        collapseButton = layout.findViewById(R.id.player_collapse_button);
        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (collapseListener != null)
                    collapseListener.onCollapse();
            }
        });

        shareIcon = layout.findViewById(R.id.player_share_icon);
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps for a short moment
                if (!isShareClickLocked) {
                    // The lock is released by a Handler on the thread that handled the tap, so a
                    // second tap within 200 ms is ignored.
                    isShareClickLocked = true;
                    shareCurrentContent();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isShareClickLocked = false;
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Looks up the theme's borderless selectable background and applies its resource id, which is
     * 0 if the attribute is missing; the TypedArray is recycled as soon as the id has been read.
     * This needs the fragment to be attached to an activity.
     */
    private void setSelectableBackground(ImageButton button) {
        int[] attributes = new int[] {
                R.attr.selectableItemBackgroundBorderless };
        TypedArray typedArray = getActivity().getTheme().obtainStyledAttributes(attributes);
        int backgroundResource = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        button.setBackgroundResource(backgroundResource);
    }

    /**
     * Artwork follows the current item's image and falls back to the placeholder drawable. The
     * title shows the loading string until updateCastingTitle replaces it, and any error text
     * starts hidden.
     */
    private void initMetadataViews(View layout) {
        ImageView imageView = (ImageView) layout.findViewById(R.id.background_imageview);
        titleView = (TextView) layout.findViewById(R.id.player_title);
        loadingProgress = layout.findViewById(R.id.player_loading);
        errorTextView = layout.findViewById(R.id.error_text_view);
        mediaController.bindImageViewToImageOfCurrentItem(
                imageView, -1, R.drawable.us_transparent_democast);
        titleView.setText(getResources().getString(R.string.cast_expanded_controller_loading));
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * Binds the button as the controller's play/pause toggle, with no stop drawable and no loading
     * view, and keeps it visible while loading; the pause image shows until the first status
     * arrives.
     */
    private void setupPlayPauseButton(ImageButton playPauseButton, UIMediaController controller) {
        setSelectableBackground(playPauseButton);
        Drawable playDrawable =
                getResources().getDrawable(R.drawable.ic_watchtimes);
        Drawable pauseDrawable =
                getResources().getDrawable(R.drawable.выключение);
        playPauseButton.setImageDrawable(pauseDrawable);
        controller.bindImageViewToPlayPauseToggle(
                playPauseButton, pauseDrawable, playDrawable, null, null, false);

        // hide play pause button initially until remote media connects
        playPauseButton.setVisibility(View.INVISIBLE);
        // From now on the controller shows the button only while a media session exists, and uses
        // INVISIBLE otherwise.
        controller.bindViewVisibilityToMediaSession(playPauseButton, View.INVISIBLE);
    }

    /**
     * The controller hides each skip button (INVISIBLE, which keeps its layout space) whenever
     * that skip action is not available.
     */
    private void setupSkipButtons(View layout) {
        ImageButton skipPrevButton = (ImageButton) layout.findViewById(R.id.prev);
        ImageButton skipNextButton = (ImageButton) layout.findViewById(R.id.next_yupp);
        mediaController.bindViewToSkipNext(skipNextButton, View.INVISIBLE);
        mediaController.bindViewToSkipPrev(skipPrevButton, View.INVISIBLE);
    }

    private void setupSeekViews(View layout) {
        currentPositionView = layout.findViewById(R.id.current);
        durationView = layout.findViewById(R.id.total);
        seekBar = layout.findViewById(R.id.seekbar);
        // The true flag lets the position text show a live indicator for live streams; the seek
        // bar and duration text are driven by the same controller.
        mediaController.bindTextViewToStreamPosition(currentPositionView, true);
        mediaController.bindTextViewToStreamDuration(durationView);
        mediaController.bindSeekBar(seekBar);
    }

    private void setupPlayButton(View layout) {
        ImageButton playPauseButton = layout.findViewById(R.id.play_yupp);
        setupPlayPauseButton(playPauseButton, mediaController);
    }

    /**
     * Runs after onCreateView, so mediaRouteButton and titleView are already set; the remote
     * indicator drawable is replaced with the connected-cast icon.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateCastingTitle();
        refreshMetadata();
        CastButtonFactory.setUpMediaRouteButton(getActivity(), mediaRouteButton);
        CastContext.getSharedInstance(getActivity());
        mediaRouteButton.setRemoteIndicatorDrawable(getResources().getDrawable(com.google.android.gms.cast.framework.R.drawable.quantum_ic_cast_connected_white_24));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
    }

    /**
     * The controller and its listener are set up before setupViews, since every binding needs the
     * controller. seekBarLayout is looked up last but before the view is returned, so status
     * callbacks can find it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mediaController = new UIMediaController(getActivity());
        mediaController.setPostRemoteMediaClientListener(remoteClientListener);
        rootView = inflater.inflate(R.layout.us_cast_expanded_controls_fragment, container, false);
        parentLayoutView = rootView.findViewById(R.id.parentLayout);
        setupViews(rootView);
        seekBarLayout = rootView.findViewById(R.id.seekbarLayout);
        return rootView;
    }

    /**
     * The listener is cleared before dispose, so no further status callbacks reach this fragment's
     * views.
     */
    @Override
    public void onDestroy() {
        if (mediaController != null) {
            mediaController.setPostRemoteMediaClientListener(null);
            mediaController.dispose();
        }
        super.onDestroy();
    }

    private void refreshMetadata() {

    }

    /**
     * Only metadata and status updates are handled; the other callbacks are empty.
     */
    private class CastMediaListener implements RemoteMediaClient.Listener {

        @Override
        public void onMetadataUpdated() {
            refreshMetadata();
        }

        @Override
        public void onStatusUpdated() {
            // Each update starts from a hidden error, which is shown again later only if the
            // receiver is idle because of an error.
            errorTextView.setVisibility(View.GONE);
            RemoteMediaClient remoteMediaClient = getCurrentRemoteMediaClient();
            if (remoteMediaClient != null) {
                // The spinner shows while buffering or idle. An idle player that finished is
                // handled again in the delayed block below, which hides the spinner.
                if (remoteMediaClient.isBuffering() || remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
                    loadingProgress.setVisibility(View.VISIBLE);
                } else {
                    loadingProgress.setVisibility(View.GONE);
                }
                MediaInfo currentItem = remoteMediaClient.getMediaInfo();
                if (currentItem != null) {
                    // The whole seek row is hidden when the duration is not positive or a next
                    // item is pending; for example, a duration of 0 hides the position text,
                    // duration text, seek bar and their layout.
                    if (currentItem.getStreamDuration() <= 0 || isNextItemRequested) {
                        currentPositionView.setVisibility(View.INVISIBLE);
                        durationView.setVisibility(View.INVISIBLE);
                        seekBar.setVisibility(View.INVISIBLE);
                        seekBarLayout.setVisibility(View.INVISIBLE);
                    } else {
                        currentPositionView.setVisibility(View.VISIBLE);
                        durationView.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        seekBarLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The idle checks run 2000 ms later on the client captured now; isAdded stops the
                // block from touching views or resources after the fragment is detached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        // When the receiver went idle because of an error,
                        // show it as an error message with the device name.
                        if (remoteMediaClient.getIdleReason() == MediaStatus.IDLE_REASON_ERROR) {
                            loadingProgress.setVisibility(View.GONE);
                            CastSession session = CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
                            if (session != null) {
                                CastDevice device = session.getCastDevice();
                                if (device != null) {
                                    String deviceName = device.getFriendlyName();
                                    if (!TextUtils.isEmpty(deviceName)) {
                                        // Logs the current player state before the error message
                                        // is shown.
                                        OttLog.error("Expanded Controls fragment ", "interrupted : " + remoteMediaClient.getMediaStatus().getPlayerState());
                                        errorTextView.setVisibility(View.VISIBLE);
                                        // The device name is put into the error string, and the
                                        // title is hidden so that only the error is visible.
                                        errorTextView.setText(getResources().getString(R.string.cast_media_error, deviceName));
                                        titleView.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Returning here skips the title refresh at the end, so the error
                            // message stays on screen.
                            return;
                        } else {
                            // Playback finished and the player is idle: the next item is requested
                            // at most once, and only if a listener is set and the client is not
                            // already loading a next item.
                            if (remoteMediaClient.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED && remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
                                loadingProgress.setVisibility(View.GONE);
                                if (nextItemListener != null && !isNextItemRequested && !remoteMediaClient.isLoadingNextItem()) {
                                    nextItemListener.playNextItem();
                                    isNextItemRequested = true;
                                }
                            } else {
                                errorTextView.setVisibility(View.GONE);
                            }
                        }
                        // Whenever the receiver has a media session, the title is rebuilt and the
                        // next-item flag is cleared. This can clear the flag in the same run that
                        // set it.
                        if(remoteMediaClient.hasMediaSession()) {
                            updateCastingTitle();
                            isNextItemRequested = false;
                        }
                    }
                }, 2000);
            }
        }

        @Override
        public void onAdBreakStatusUpdated() {
        }

        @Override
        public void onQueueStatusUpdated() {
        }

        @Override
        public void onPreloadStatusUpdated() {
        }

        @Override
        public void onSendingRemoteMediaRequest() {
        }
    }

    /**
     * Returns the parentLayout view found in onCreateView, or null before the view has been
     * created.
     */
    public View getParentLayout() {
        return this.parentLayoutView;
    }

    /**
     * The null check allows this to be called before the view exists.
     */
    public void hideError() {
        if (errorTextView != null)
            errorTextView.setVisibility(View.GONE);
    }

    /**
     * Recomputes share visibility at once; if the view is not created yet, only shareInfo can
     * change, because shareIcon is still null.
     */
    public void setContentPage(Object contentPage) {
        this.contentPage = contentPage;
        updateShareVisibility();
    }

    public void setCollapseListener(CollapseListener collapseListener) {
        this.collapseListener = collapseListener;
    }

    public void setNextItemListener(NextItemListener nextItemListener) {
        this.nextItemListener = nextItemListener;
    }

    /**
     * Hides the spinner and shows the given text; both null checks make this a no-op before the
     * view exists.
     */
    public void showError(String errorMessage) {
        if (loadingProgress != null)
            loadingProgress.setVisibility(View.GONE);
        if (errorTextView != null) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(errorMessage);
        }
    }

    /**
     * Shares the description, a space, and the page URL built from the configured site URL. For
     * example, site "abc" and path "p" give "abc/p", while site "abc/" gives "abc/p" with no
     * second slash. A site URL of 0 or 1 characters leaves the URL part empty. A
     * NullPointerException anywhere in this is caught and printed, so the share does not happen.
     */
    private void shareCurrentContent() {
        if (shareInfo != null) {
            try {
                String siteURL = "";
                String pagePath = "";
                if (OttSDK.getInstance() != null) {
                    Configs configs = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    if (configs != null) {
                        if (configs.getSiteURL() != null) {
                            siteURL = configs.getSiteURL();
                        }
                    }
                }
                if (siteURL.length() > 1) {
                    pagePath = siteURL + (siteURL.endsWith("/") ? "" : "/") + ((ContentPage) contentPage).getPageInfo().getPath();
                }
                AppUtils.shareContent(getActivity(), null, shareInfo.getDescription() + " " + pagePath);
            } catch (NullPointerException n) {
                n.printStackTrace();
            }
        }
    }

    /**
     * The icon is shown only for a ContentPage whose share info allows sharing, and shareInfo is
     * cached only in that case. Every other case hides the icon.
     */
    private void updateShareVisibility() {
        if (contentPage == null) {
            if (shareIcon != null) {
                shareIcon.setVisibility(View.GONE);
            }
            return;
        }
        if (contentPage instanceof ContentPage) {
            if (((ContentPage) contentPage).getShareInfo() != null
                    && ((ContentPage) contentPage).getShareInfo().getIsSharingAllowed()) {
                if (shareIcon != null) {
                    shareIcon.setVisibility(View.VISIBLE);
                }
                shareInfo = ((ContentPage) contentPage).getShareInfo();
            } else {
                if (shareIcon != null) {
                    shareIcon.setVisibility(View.GONE);
                }
            }
        } else {
            if (shareIcon != null) {
                shareIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title is "casting to" the device when a session, a device and a non-empty friendly name
     * exist; otherwise it shows the connecting string. Any exception falls back to the literal
     * "Casting...". The isAdded guard is there because getResources needs an attached fragment.
     */
    private void updateCastingTitle() {
        if (!isAdded()) {
            return;
        }
        try {
            CastSession session =
                    CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
            if (session != null) {
                CastDevice device = session.getCastDevice();
                if (device != null) {
                    String deviceName = device.getFriendlyName();
                    if (!TextUtils.isEmpty(deviceName)) {
                        titleView.setText(String.format(
                                getResources().getString(R.string.cast_casting_to_device,
                                        deviceName)));
                        return;
                    }
                }
            }
            titleView.setText(getResources().getString(R.string.connecting_to_chrome_cast));
        } catch (Exception e) {
            titleView.setText("Casting...");
        }
    }
}

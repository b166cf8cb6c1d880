/*
 * onCreateView drives the page. It wires the controls and cast listeners, adds the details
 * fragment and fetches the page; a player page then goes to play, which checks access and fetches
 * the stream, and the stream goes to startPlayer. The player, analytics and streamUrl exist only
 * once startPlayer has run, and the controls, cast handover and player listener depend on them.
 * The casting flag links castPlayingItem and playHere, so local playback resumes only if a cast
 * paused it. onDestroyView unregisters both cast listeners and releases the player.
 */
package com.evberen.ott.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.evberen.analytics.plugin.impl.StateMachine;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.PlayerPanel;
import com.evberen.ott.cast.CastDeviceDialogFragment;
import com.evberen.ott.cast.CastManager;
import com.evberen.ott.cast.CastSessionHolder;
import com.evberen.ott.enums.ButtonType;
import com.evberen.ott.enums.PageType;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.player.detail.MessagingFragment;
import com.evberen.ott.player.detail.MetaInfoFragment;
import com.evberen.ott.player.detail.UpNextFragment;
import com.evberen.ott.utils.CastMediaHelper;
import com.evberen.ott.utils.CastUtils;
import com.evberen.ott.utils.OttAnalytics;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.PageInfo;
import com.evberen.ottsdk.model.StreamStatus;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.stream.Stream;
import com.evberen.ottsdk.model.stream.StreamResponse;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.watcho.R;

import java.util.List;

/**
 * The page of an item being watched, in the host's player container: the player area (PlayerPanel:
 * the player view and its mini controls, with a message over it where the item can't be played,
 * such as one that needs a subscription or a sign-in) and, below it, the content's details and "up
 * next" sections (UpNextFragment, which holds the meta info), or the questions about the item
 * (MessagingFragment) where its page names a chat channel. It fetches the item's page from its
 * path; a player page that may be played gets its stream from the SDK and plays it with ExoPlayer
 * through the application's authenticated data sources, reporting the playback to OttAnalytics.
 * Its cast control opens the device picker: the item then plays on the device chosen there (a
 * Connect SDK device through CastManager, a Google Cast session through CastMediaHelper) and pauses
 * here until the cast stops.
 */
public class PlayerFragment extends Fragment implements PlayerControlListener {
    /**
     * These are argument keys: newInstance writes them, and onCreateView and play read them back.
     */
    private static final String PATH_KEY = "player_path";
    private static final String BUTTON_TYPE_KEY = "player_button_type";

    /** The page shown; null until it has been fetched. */
    public ContentPage content;
    private TextView messageView;
    private PlayerPanel playerPanel;
    private UpNextFragment detailsFragment;
    /**
     * The player is null until startPlayer runs and again after onDestroyView, so the controls and
     * cast handlers check it first.
     */
    private ExoPlayer player;
    /**
     * Analytics is created in startPlayer before prepare, so the player listener can use it
     * without a null check.
     */
    private OttAnalytics analytics;
    /** The share of the item already watched, where Resume plays it from there; -1 plays from the start. */
    private float resumeFraction = -1;
    /**
     * The URL of the stream playing here, kept so it can be handed to a cast device.
     */
    private String streamUrl;
    /**
     * The shared manager gets this fragment's device listener in onCreateView and loses it in
     * onDestroyView.
     */
    private CastManager castManager;
    /** Whether the Cast framework (Google Play services) is there, for Google Cast sessions. */
    private boolean castFramework;
    /** The item plays on a cast device rather than here. */
    private boolean casting;

    /** The button that opened the player (watch, resume, trailer) says what it plays and from where. */
    public static PlayerFragment newInstance(String path, ButtonType buttonType) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(PATH_KEY, path);
        args.putSerializable(BUTTON_TYPE_KEY, buttonType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        messageView = view.findViewById(R.id.player_message);
        playerPanel = view.findViewById(R.id.player_panel);
        View.OnClickListener playPause = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayPause();
            }
        };
        // One listener serves both buttons, because onPlayPause toggles whatever state the player
        // is in, and only one of the two is visible at a time.
        playerPanel.playButton.setOnClickListener(playPause);
        playerPanel.pauseButton.setOnClickListener(playPause);
        // No player exists yet, so this shows the play button.
        updatePlayPauseButtons();
        // The picker only opens here. The handover starts from the listeners below, once a device
        // is ready or a session connects.
        playerPanel.findViewById(R.id.media_route_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CastDeviceDialogFragment.showDevicePicker(getActivity().getSupportFragmentManager());
            }
        });
        castManager = CastManager.getInstance(getContext().getApplicationContext());
        castManager.addDeviceListener(castDeviceListener);
        // CastContext is touched only when the framework is available, and onDestroyView checks
        // the same flag before removing the listener.
        castFramework = CastUtils.isCastAvailable(getActivity());
        if (castFramework) {
            CastContext.getSharedInstance(getContext()).addCastStateListener(castSessionListener);
        }
        // The details fragment is added before the fetch starts, so the loading state and the
        // later content go to it.
        detailsFragment = new UpNextFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.player_details_container, detailsFragment).commit();
        // Without a path or an SDK instance nothing is fetched and no stream plays.
        String path = getArguments() != null ? getArguments().getString(PATH_KEY) : null;
        if (path != null && OttSDK.getInstance() != null) {
            detailsFragment.setLoading(true);
            OttSDK.getInstance().getMediaManager().getPageContent(path, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                @Override
                public void onSuccess(ContentPage page) {
                    // The fetch can finish after the fragment has left its activity. isAdded
                    // guards each callback before it touches views, child fragments or the
                    // activity.
                    if (!isAdded()) {
                        return;
                    }
                    content = page;
                    PageInfo.Attributes attributes = page.getPageInfo() != null ? page.getPageInfo().getAttributes() : null;
                    // An empty chat channel counts as none, so the page gets the up-next details
                    // instead.
                    if (attributes != null && attributes.getChatChannel() != null && !attributes.getChatChannel().isEmpty()) {
                        showMessaging(page);
                    } else {
                        detailsFragment.showContent(page);
                    }
                    // Only a page whose type matches the Player page type, ignoring case, starts
                    // playback. Other pages show their details only.
                    if (page.getPageInfo() != null && PageType.Player.getValue().equalsIgnoreCase(page.getPageInfo().getPageType())) {
                        play(page);
                    }
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    if (!isAdded()) {
                        return;
                    }
                    // A failed fetch ends the loading state and shows the error over the player.
                    // Without an error object, the message shown is empty.
                    detailsFragment.setLoading(false);
                    showPlayerMessage(true, error != null ? error.getMessage() : "");
                }
            });
        }
        return view;
    }

    /** The questions about the item in place of the up-next sections, with the item's meta info above them. */
    private void showMessaging(ContentPage page) {
        // Committing now, even after the state has been saved, lets the next lines find the meta
        // info fragment at once.
        getChildFragmentManager().beginTransaction().replace(R.id.player_details_container, new MessagingFragment()).commitNowAllowingStateLoss();
        // the questions page puts its meta info in the activity's fragments
        getActivity().getSupportFragmentManager().executePendingTransactions();
        // If no MetaInfoFragment sits in that container, the page is not passed on.
        Fragment metaInfo = getActivity().getSupportFragmentManager().findFragmentById(R.id.meta_info_fragment1);
        if (metaInfo instanceof MetaInfoFragment) {
            ((MetaInfoFragment) metaInfo).setContent(page);
        }
    }

    /**
     * Plays the page's item: a trailer always, the item itself where its stream status gives access;
     * otherwise its message stays over the player and no stream is asked for.
     */
    private void play(final ContentPage page) {
        // getArguments is read without a check; newInstance always sets the arguments.
        final ButtonType buttonType = (ButtonType) getArguments().getSerializable(BUTTON_TYPE_KEY);
        final boolean trailer = buttonType == ButtonType.TRAILER;
        StreamStatus status = page.getStreamStatus();
        // A trailer skips the access check. Otherwise a null status, or one without access, stops
        // here; only a status message is shown, and with no message the player area stays as it
        // was.
        if (!trailer && (status == null || !status.getHasAccess())) {
            if (status != null && status.getMessage() != null) {
                showPlayerMessage(true, status.getMessage());
            }
            return;
        }
        // Only the Resume button resumes, and the watched position must be a non-blank number. For
        // example, "0.25" becomes a resumeFraction of 0.25, which the player listener applies once
        // the duration is known.
        if (buttonType == ButtonType.RESUME && page.getPageInfo().getAttributes() != null
                && page.getPageInfo().getAttributes().getWatchedPosition() != null
                && !page.getPageInfo().getAttributes().getWatchedPosition().trim().isEmpty()) {
            resumeFraction = Float.parseFloat(page.getPageInfo().getAttributes().getWatchedPosition());
        }
        final String path = page.getPageInfo().getPath();
        OttSDK.getInstance().getMediaManager().getStreamContent(path, new MediaCatalogManager.MediaCatalogCallback<StreamResponse>() {
            @Override
            public void onSuccess(StreamResponse response) {
                if (!isAdded()) {
                    return;
                }
                Stream stream = null;
                // The first stream whose trailer flag matches the request wins, and a null flag
                // counts as not a trailer. A trailer request takes the first stream marked as a
                // trailer; any other request takes the first stream that is not.
                for (int i = 0; response.getStreams() != null && i < response.getStreams().size(); i++) {
                    Stream s = response.getStreams().get(i);
                    if (stream == null && trailer == (s.getIsTrailer() != null && s.getIsTrailer())) {
                        stream = s;
                    }
                }
                // A missing match goes through onFailure with the stream status message as its
                // text, so it shows over the player like any other failure.
                if (stream == null) {
                    onFailure(new com.evberen.ottsdk.model.Error(-1, response.getStreamStatus() != null ? response.getStreamStatus().getMessage() : ""));
                    return;
                }
                // Analytics gets the stream's analytics id where there is one, and the page path
                // otherwise.
                String contentId = response.getAnalyticsInfo() != null && response.getAnalyticsInfo().getId() != null
                        ? String.valueOf(response.getAnalyticsInfo().getId()) : path;
                startPlayer(stream.getUrl(), contentId);
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (isAdded()) {
                    showPlayerMessage(true, error != null ? error.getMessage() : "");
                }
            }
        });
    }

    /** Plays the stream in the panel's player view through the signed-in session's data sources, and opens its analytics session. */
    private void startPlayer(String url, String contentId) {
        // The data source factory receives the session id and the signed-in user's auth token.
        // With nobody signed in, the token is null.
        User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
        String sessionId = OttSDK.getInstance().getPreferenceManager().getSessionId();
        player = new ExoPlayer.Builder(getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(OTTApplication.getInstance()
                        .createAuthenticatedDataSourceFactory(sessionId, user != null ? user.getAuthToken() : null)))
                .build();
        // The listener is added before prepare, so it sees the first timeline, which the resume
        // seek needs, and the first READY state.
        player.addListener(playerListener);
        ((StyledPlayerView) playerPanel.playerView).setPlayer(player);
        // A message left over from an earlier failure is hidden now that a player exists.
        showPlayerMessage(false, "");

        // Analytics must exist before prepare, because the player listener calls it on the first
        // timeline and state changes.
        analytics = new OttAnalytics(getContext().getApplicationContext());
        // content is non-null here, since play runs only after the page fetch has stored it. The
        // host activity must be MainActivity for the screen source cast.
        analytics.buildAndSend(url, ((MainActivity) getActivity()).getScreenSource(), contentId, content.getPageInfo().getPath(),
                String.valueOf(content.getStreamStatus() != null && content.getStreamStatus().getHasAccess()), "true");
        analytics.createSession();

        // Setting playWhenReady before prepare makes playback start as soon as the stream is
        // ready.
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
        player.prepare();
        updatePlayPauseButtons();
        streamUrl = url;
        // A device or session that was already connected gets the item at once, because no connect
        // event will arrive for it now. The Google Cast session is checked only when the framework
        // is available.
        if (castManager.isConnected() || castFramework && CastSessionHolder.getInstance().isConnected()) {
            castPlayingItem();
        }
    }

    /**
     * The playing item goes to the connected cast device (through CastManager) or else the Google Cast
     * session (through CastMediaHelper), from the position it has reached here, where it pauses.
     */
    private void castPlayingItem() {
        // Cast events can arrive before any stream plays. With no player there is nothing to hand
        // over, and casting stays false.
        if (player == null) {
            return;
        }
        // The device starts from the local position; for example, 90000 ms if the item has played
        // here for a minute and a half.
        long position = player.getCurrentPosition();
        String image = content.getShareInfo() != null && content.getShareInfo().getImageUrl() != null
                ? OttSDK.getInstance().getMediaManager().getImageAbsolutePath(content.getShareInfo().getImageUrl()) : null;
        // A connected Connect SDK device takes precedence over a Google Cast session.
        if (castManager.isConnected()) {
            castManager.castMediaFrom(castManager.buildMediaInfo(content, streamUrl, image), true, position, null);
        } else {
            User user = OttSDK.getInstance().getPreferenceManager().getLoggedUser();
            PageInfo.Attributes attributes = content.getPageInfo().getAttributes();
            CastMediaHelper.getInstance(getActivity());
            CastMediaHelper.loadRemoteMedia(CastSessionHolder.getInstance().getSession(), streamUrl, image, position,
                    content.getShareInfo() != null ? content.getShareInfo().getName() : null, null, 0, null, content,
                    attributes != null ? attributes.getContentType() : null, null, streamUrl,
                    OttSDK.getInstance().getPreferenceManager().getSessionId(), user != null ? user.getAuthToken() : null);
        }
        // Local playback is paused, not stopped, so playHere can resume it from the same position.
        casting = true;
        player.setPlayWhenReady(false);
        updatePlayPauseButtons();
    }

    /** The cast stopped (and no device plays the item): it plays here again. */
    private void playHere() {
        // This resumes only what castPlayingItem paused, and only while no Connect SDK device is
        // connected. A Google Cast session that ends while a device still plays therefore leaves
        // playback remote.
        if (casting && player != null && !castManager.isConnected()) {
            casting = false;
            player.setPlayWhenReady(true);
            updatePlayPauseButtons();
        }
    }

    /** A device chosen in the picker gets the playing item; one that goes hands it back. */
    private final ConnectableDeviceListener castDeviceListener = new ConnectableDeviceListener() {
        // Each ready device triggers a handover; before a player exists, castPlayingItem returns
        // without effect.
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            castPlayingItem();
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            playHere();
        }

        // Pairing, capability and failure events need no action here: nothing has been handed
        // over, so local playback continues.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        }
    };

    /** A Google Cast session that starts gets the playing item; one that ends hands it back. */
    private final CastStateListener castSessionListener = new CastStateListener() {
        @Override
        public void onCastStateChanged(int state) {
            // Other states, such as CONNECTING or NO_DEVICES_AVAILABLE, leave playback as it is.
            if (state == CastState.CONNECTED) {
                castPlayingItem();
            } else if (state == CastState.NOT_CONNECTED) {
                playHere();
            }
        }
    };

    /**
     * Feeds playback events to analytics and applies the one-time resume seek. It is added in
     * startPlayer and removed before release, so player and analytics are set whenever it runs.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            // An unknown duration, TIME_UNSET, is skipped until a later timeline gives a real one.
            if (player.getDuration() == C.TIME_UNSET) {
                return;
            }
            analytics.updateDuration(player.getDuration());
            if (resumeFraction >= 0) {
                // Resume: from the kept share of the item, once its duration is known
                long position = (long) (resumeFraction * player.getDuration());
                // Resetting to -1 stops later timeline changes from seeking again. For example,
                // 0.4 of a 3600000 ms item seeks to 1440000 ms.
                resumeFraction = -1;
                analytics.updatePosition(position);
                analytics.notifySeekStarted();
                player.seekTo(position);
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY) {
                // READY follows each seek or rebuffer as well, so a playback start can be reported
                // more than once, each time with the position at that moment.
                analytics.notifyPlaybackStart(String.valueOf(player.getCurrentPosition()));
            } else if (state == Player.STATE_ENDED) {
                analytics.notifyPlayCompleted();
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Every pause, including the one made for casting, is reported as PAUSED.
            analytics.setPlayerState(isPlaying ? StateMachine.PlayerState.PLAYING : StateMachine.PlayerState.PAUSED);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Analytics gets the error code as a string, and the player's error message shows over
            // the video.
            analytics.notifyPlaybackError(String.valueOf(error.errorCode));
            showPlayerMessage(true, error.getMessage());
        }
    };

    /** Shows (or hides) a message over the player area, e.g. why the item can't be played. */
    public void showPlayerMessage(boolean show, String message) {
        // Calls made before onCreateView, while messageView is null, change nothing.
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The mini controls show play while paused and pause while playing. */
    private void updatePlayPauseButtons() {
        // playWhenReady, not isPlaying, decides the buttons, so a buffering item shows the pause
        // button. Without a player, the play button shows.
        boolean playing = player != null && player.getPlayWhenReady();
        playerPanel.playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        playerPanel.pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayPause() {
        if (player != null) {
            // Toggling playWhenReady keeps the intent to play, so a tap during buffering pauses
            // rather than waits.
            player.setPlayWhenReady(!player.getPlayWhenReady());
            updatePlayPauseButtons();
        }
    }

    @Override
    public void setLocked(boolean locked) {
        // Locking disables both buttons but leaves the player as it is.
        playerPanel.playButton.setEnabled(!locked);
        playerPanel.pauseButton.setEnabled(!locked);
    }

    /** What plays, for accessibility. */
    @Override
    public void setTitle(String title) {
        playerPanel.setContentDescription(title);
    }

    /**
     * A chosen item opens through the host activity, which must be MainActivity.
     */
    @Override
    public void onItemSelected(Object object, int position) {
        ((MainActivity) getActivity()).openPlayer(object);
    }

    @Override
    public void setControlsVisible(boolean visible) {
        // Only the mini controls container is hidden; the player view and any message stay
        // visible.
        playerPanel.miniControlsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showControls() {
        setControlsVisible(true);
    }

    @Override
    public void hideControls() {
        setControlsVisible(false);
    }

    @Override
    public void setMuted(boolean muted) {
        if (player != null) {
            // Muting sets the volume to 0 and unmuting sets it to 1, full volume, whatever level
            // was set before.
            player.setVolume(muted ? 0f : 1f);
        }
    }

    /** The player goes with the page: its analytics session ends and it is released. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both cast listeners are removed, so cast events no longer reach a fragment without
        // views. The Cast framework check mirrors the one in onCreateView.
        castManager.removeDeviceListener(castDeviceListener);
        if (castFramework) {
            CastContext.getSharedInstance(getContext()).removeCastStateListener(castSessionListener);
        }
        if (player != null) {
            // Stop is reported with the final position before completion. The listener is removed
            // before release, so releasing sends nothing further to analytics.
            analytics.notifyPlaybackStop(String.valueOf(player.getCurrentPosition()));
            analytics.notifyPlayCompleted();
            player.removeListener(playerListener);
            player.release();
            // With the player null, the controls and cast handlers do nothing if they are called
            // afterwards.
            player = null;
        }
    }
}

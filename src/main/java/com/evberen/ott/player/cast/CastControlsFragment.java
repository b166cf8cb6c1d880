/*
 * Shows remote controls for a cast session: play and pause, a seek bar with elapsed and total
 * time, artwork, a device picker, and collapse and share buttons. The host must call
 * setCastController before the view is created, because onCreateView reads the controller's paused
 * flag. attachToController registers the fragment as the controller's state listener, and
 * onDestroyView removes it. syncCastState reads media info, capabilities, volume and duration from
 * the connected device and sets which widgets are visible. After that, play-state and position
 * callbacks keep the icons, seek bar and labels current, and a Finished state stops casting and
 * asks the finish listener for the next item.
 */
package com.evberen.ott.player.cast;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.watcho.R;
import com.evberen.ott.cast.CastDeviceDialogFragment;
import com.evberen.ott.cast.CastManager;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.ShareInfo;
import com.evberen.ottsdk.model.user.Configs;

import java.util.Locale;

/**
 * Implements CastManager.CastStateListener so the controller can push play-state and position
 * changes into these views.
 */
public class CastControlsFragment extends Fragment implements CastManager.CastStateListener {

    private CastManager castController;
    Activity hostActivity;
    AppCompatButton mediaRouteButton;
    AppCompatImageButton playButton;

    public TextView currentTimeText;
    public AppCompatSeekBar seekBar;
    public TextView totalTimeText;
    public ProgressBar loadingBar;
    ImageView collapseButton;
    ImageView backgroundView;
    AppCompatImageView shareButton;
    /**
     * True from the moment a drag on the seek bar starts until it is released.
     */
    public boolean userSeeking;
    /**
     * Set by seekTo; nothing in this class clears it.
     */
    public boolean seekPending;

    private VolumeControl volumeControl;
    private MediaControl mediaControl = null;
    /**
     * Media length in milliseconds as last reported, and the seek bar max uses the same unit, so
     * seek bar progress is also in milliseconds.
     */
    public long durationMs;
    /**
     * Nothing in this class assigns it, so it stays false and syncCastState takes the branch that
     * shows the seek bar.
     */
    private boolean idleFlag = false;
    /**
     * Set in syncCastState from the device's Position, Seek and Duration capabilities; it decides
     * whether the timeline is restored when new media starts.
     */
    private boolean hasSeekControl = true;
    /**
     * Makes the first Playing state after a sync ask for the duration once more.
     */
    private boolean needsDuration = true;

    Object content;
    /**
     * Blocks repeated taps on the share button for 200 ms after each share.
     */
    private boolean isConnecting = false;
    /**
     * Set only when the content allows sharing; shareContent does nothing while it is null.
     */
    ShareInfo shareInfo;


    /**
     * Installed only when the device supports seeking; the elapsed label follows the thumb during
     * a drag, and a single seek is sent on release.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Progress is in milliseconds, so a progress of 83000 shows 1:23.
            currentTimeText.setText(formatTime(i));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            userSeeking = true;
            // Secondary progress marks the start point of the drag until release clears it.
            CastControlsFragment.this.seekBar.setSecondaryProgress(seekBar.getProgress());
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            userSeeking = false;
            CastControlsFragment.this.seekBar.setSecondaryProgress(0);
            // The seek is sent once, on release, rather than on every progress change.
            seekTo(seekBar.getProgress());
        }
    };

    public SeekBar.OnSeekBarChangeListener emptySeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


    /**
     * Only logs the volume value or the error; no view shows volume.
     */
    public VolumeControl.VolumeListener volumeListener= new VolumeControl.VolumeListener() {
        @Override
        public void onSuccess(Float object) {
            Log.e("volume control success", "" +object);
        }

        @Override
        public void onError(ServiceCommandError error) {
            Log.e("volume control success", "Error getting Volume: " + error);

        }
    };

    /**
     * Sets the seek bar max and the total label from the duration in milliseconds; intValue limits
     * the usable length to Integer.MAX_VALUE ms, about 24.8 days.
     */
    private MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {

        @Override
        public void onSuccess(Long duration) {
            durationMs = duration;
            seekBar.setMax(duration.intValue());
            totalTimeText.setText(formatTime(duration.intValue()));
        }

        @Override
        public void onError(ServiceCommandError error) {
            Log.e("CastFragment ", "erro in duration listener");
        }
    };

    /**
     * Loads the first image of the media reported by the device into the background view.
     */
    private MediaPlayer.MediaInfoListener mediaInfoListener = new MediaPlayer.MediaInfoListener() {
        @Override
        public void onSuccess(MediaInfo mediaInfo) {
            mediaInfo.getTitle();
            // A media without images loads no artwork.
            String url = mediaInfo.getImages() == null || mediaInfo.getImages().isEmpty() ? null : mediaInfo.getImages().get(0).getUrl();
            Glide.with(backgroundView.getContext()).load(""+url).into(backgroundView);

        }

        @Override
        public void onError(ServiceCommandError error) {
            // When media info can't be read, the artwork falls back to the media that was cast, with the
            // launcher icon as placeholder and error image (also shown for a media without images).
            if(castController.currentMedia !=null) {
                castController.currentMedia.getTitle();
                String url = castController.currentMedia.getImages() == null || castController.currentMedia.getImages().isEmpty() ? null : castController.currentMedia.getImages().get(0).getUrl();
                Glide.with(backgroundView.getContext()).load("" + url)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(backgroundView);
            }

        }
    };

    /**
     * Splits milliseconds into hours, minutes and seconds, and shows hours only when nonzero:
     * 3725000 ms gives 1:02:05 and 65000 ms gives 1:05. Minutes are padded only in the hour form.
     */
    private String formatTime(long ms) {
        int seconds = (int) (ms / 1000);
        int hours = seconds / 3600;
        seconds -= hours * 3600;
        int minutes = seconds / 60;
        seconds -= minutes * 60;

        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        else
            return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * Call after setCastController; from then on the controller delivers play-state and position
     * callbacks to this fragment.
     */
    public void attachToController() {
        castController.setStateListener(this);
    }

    /**
     * The position is in the same milliseconds as the seek bar progress.
     */
    protected void seekTo(long position) {
        seekPending = true;
        castController.seek(position);
    }

    /**
     * The counterpart of attachToController; onDestroyView calls it.
     */
    public void releaseController() {
        castController.clearStateListener();
    }

    public void setCastController(CastManager castController) {
        this.castController = castController;
    }

    /**
     * Ends the session on the controller when playback reports Finished.
     */
    private void onCastFinished() {
        castController.stopCasting();
    }

    /**
     * Accepts any object, but only a ContentPage whose share info allows sharing shows the share
     * button.
     */
    public void setContent(Object object) {
        content = object;
        updateShareVisibility();
    }

    /**
     * Manages the visibility of the share button on the remote controller.
     */
    private void updateShareVisibility() {
        // Every branch checks shareButton for null because setContent can run before onCreateView
        // has found the button.
        if (null == content) {
            if (null != shareButton) {
                shareButton.setVisibility(View.GONE);
            }
        } else {
            if (content instanceof ContentPage) {
                if (((ContentPage) content).getShareInfo() != null
                        && ((ContentPage) content).getShareInfo().getIsSharingAllowed()) {
                    if (null != shareButton) {
                        shareButton.setVisibility(View.VISIBLE);
                    }
                    this.shareInfo = ((ContentPage) content).getShareInfo();
                } else {
                    if(null != shareButton) {
                        shareButton.setVisibility(View.GONE);
                    }
                }
            } else {
                if (null != shareButton) {
                    shareButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Common action for social share
     */
    private void shareContent() {
        // Shares the description, a space, and then the site URL joined to the page path with one
        // slash, adding a slash when the URL lacks one. If the site URL has fewer than two
        // characters, only the description and a trailing space are sent. A NullPointerException
        // anywhere in the chain, such as missing page info, is printed and nothing is shared.
        if (shareInfo != null) {
            try {
                String path = "";
                String siteURL = "";
                OttSDK ottSDK = OttSDK.getInstance();
                if (ottSDK!=null &&
                        OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null &&
                        OttSDK.getInstance().getApplicationManager().getAppConfigurations().getSiteURL() != null) {
                    Configs config = OttSDK.getInstance().getApplicationManager().getAppConfigurations();
                    siteURL = config.getSiteURL();
                }
                AppUtils.shareContent(getActivity(), null, shareInfo.getDescription() + " " + (siteURL.length() > 1 ?
                        siteURL + (siteURL.endsWith("/") ? "" : "/") + ((ContentPage) content).getPageInfo().getPath() : path));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    public void syncCastState() {
        // Resetting these lets the next Playing state fetch the duration again and the next
        // Finished state notify the finish listener again.
        needsDuration = true;
        finishNotified = false;
        castController.getMediaPlayer().getMediaInfo(mediaInfoListener);
        mediaControl = castController.getMediaControl();
        if (idleFlag) {
            totalTimeText.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            currentTimeText.setVisibility(View.INVISIBLE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
        try {
            // Seeking is offered only when the device reports Position, Seek and Duration
            // together. Otherwise the bar is hidden with INVISIBLE, so its space stays in the
            // layout.
            if (castController.getConnectedDevice().hasCapability(MediaControl.Position) && castController.getConnectedDevice().hasCapability(MediaControl.Seek) && castController.getConnectedDevice().hasCapability(MediaControl.Duration)) {
                hasSeekControl = true;
            } else {
                hasSeekControl = false;
                seekBar.setVisibility(View.INVISIBLE);
            }

            // Volume is read once, and only when the device supports both volume control and
            // volume subscription.
            if(castController.hasVolumeControl()) {
                if(castController.supportsVolumeSubscribe()) {
                    volumeControl = castController.getVolumeControl();
                    if(volumeControl!=null)
                        volumeControl.getVolume(volumeListener);
                }
            }
            Log.e("onCreateView", "mHasSeekControl"+ hasSeekControl);
            if (hasSeekControl) {
                // mediaControl comes from the lookup above; if it is null, the resulting exception
                // reaches the catch below.
                mediaControl.getDuration(durationListener);
                seekBar.setOnSeekBarChangeListener(seekBarListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        // While the controller waits for new media to start, the play button and timeline are
        // hidden, and the loading bar is shown only if the device can seek; onPlayStateChanged
        // restores them on the next state.
        if(castController.newMediaPending) {
            if(castController.supportsSeeking())
                loadingBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.GONE);
            totalTimeText.setVisibility(View.INVISIBLE);
            currentTimeText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(MediaControl.PlayStateStatus state) {
        // The first state after new media was requested clears the pending flag and restores the
        // controls that syncCastState hid. If seeking is supported, it also fetches the duration
        // again.
        if(castController.newMediaPending) {
            Log.e("CastFragment", "inside isconnecting");
            castController.newMediaPending = false;
            if(hasSeekControl) {
                mediaControl = castController.getMediaControl();
                if(mediaControl!=null) {
                    Log.e("CastFragment" , "media control not nll");
                    mediaControl.getDuration(durationListener);

                }
                seekBar.setVisibility(View.VISIBLE);
                currentTimeText.setVisibility(View.VISIBLE);
                totalTimeText.setVisibility(View.VISIBLE);
            } else {
                seekBar.setVisibility(View.GONE);
                currentTimeText.setVisibility(View.GONE);
                totalTimeText.setVisibility(View.GONE);
            }
            playButton.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.INVISIBLE);
        }
        switch (state) {
            case Playing:
                // mediaControl is set by syncCastState, which must run before a Playing state
                // arrives.
                if (needsDuration) {
                    needsDuration = false;
                    mediaControl.getDuration(durationListener);
                }
               playButton.setBackgroundResource(R.drawable.ic_usconnect_pause_button);
                loadingBar.setVisibility(View.INVISIBLE);
                break;
            case Paused:
                playButton.setBackgroundResource(R.drawable.ic_usconnect_play_button);
                break;
            // finishNotified makes playNextItem fire once per sync, even if Finished is reported
            // more than once.
            case Finished:
                onCastFinished();
                loadingBar.setVisibility(View.GONE);
                if (finishListener != null && !finishNotified) {
                    finishListener.playNextItem();
                    finishNotified = true;
                }
                break;
            case Buffering:
                Log.e("LG", String.format("Playstate changed | playState = %s", state));
                loadingBar.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * Reset to false by each syncCastState.
     */
    boolean finishNotified = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("savedInstanceState", "savedInstanceState");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;

    }

    /**
     * castController must already be set, because its paused flag chooses the first play button
     * icon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("onCreateView", "onCreateView");
        View view = inflater.inflate(R.layout.us_connecct_cast_controls_fragment, container, false);

        currentTimeText = view.findViewById(R.id.current);
        backgroundView = view.findViewById(R.id.background_imageview);
        playButton = view.findViewById(R.id.play_yupp);
        if(castController.paused)
            playButton.setBackgroundResource(R.drawable.ic_usconnect_play_button);
        else
            playButton.setBackgroundResource(R.drawable.ic_usconnect_pause_button);
        mediaRouteButton = view.findViewById(R.id.media_route_button);
        loadingBar = view.findViewById(R.id.player_loading);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The paused flag flips on every tap, but the icon and the remote play or pause
                // command change only when a media control is available.
                if(castController.paused) {
                    castController.paused = false;
                    if(castController.getMediaControl()!=null) {
                        playButton.setBackgroundResource(R.drawable.ic_usconnect_pause_button);
                        castController.getMediaControl().play(null);
                    }
                } else {
                    castController.paused = true;
                    if(castController.getMediaControl()!=null){
                        playButton.setBackgroundResource(R.drawable.ic_usconnect_play_button);
                        castController.getMediaControl().pause(null);
                    }
                }
            }
        });
        if(isAdded() && getActivity()!=null) {
            mediaRouteButton.setBackground(getResources().getDrawable(R.drawable.ic_media_route_on_connect_mono_dark));
        }
        mediaRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only while the fragment is attached to an activity, because it
                // needs that activity's fragment manager.
                if(isAdded() && getActivity()!=null) {
                    CastDeviceDialogFragment.showDevicePicker(getActivity().getSupportFragmentManager());
                }
            }
        });
        totalTimeText = view.findViewById(R.id.total);

        seekBar = view.findViewById(R.id.seekbar);
        collapseButton = view.findViewById(R.id.player_collapse_button);
        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != collapseListener) {
                    collapseListener.onCollapse();
                }
            }
        });


        shareButton = view.findViewById(R.id.player_share_icon);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within a short interval
                if (!isConnecting) {
                    isConnecting = true;
                    shareContent();
                    // The Handler is created during a click on the main thread, so the reset runs
                    // on that thread 200 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isConnecting = false;
                        }
                    }, 200);
                }
            }
        });

        return view;
    }

    /**
     * Both listeners are optional; collapse taps and Finished events go unreported while they are
     * unset.
     */
    CollapseListener collapseListener;
    NextItemListener finishListener;

    public void setCollapseListener(CollapseListener collapseListener) {
        this.collapseListener = collapseListener;
    }

    public void setFinishListener(NextItemListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseController();
    }

    /**
     * The position is in milliseconds and moves both the elapsed label and the seek bar thumb.
     */
    @Override
    public void onPositionChanged(Long position) {

        currentTimeText.setText(formatTime(position.intValue()));
        seekBar.setProgress(position.intValue());
    }
}

/*
 * Discovers Roku, DLNA, webOS and AirPlay receivers that can play video, connects to one chosen
 * device, and casts media to it while driving the registered mini-controller views. A single
 * lazily created instance holds the connected device, its media control, and the current title and
 * icon. castMedia sets the title and icon before launching, and the mini-controller updates read
 * them. After a successful launch on a device that reports position, seek and duration, a
 * one-second timer polls duration, position and play state, and the play-state listener updates
 * the controllers or a registered state listener. Device lifecycle callbacks flip the connected
 * flag, toggle CastSessionHolder's cast-enabled flag and pass each event to the added device
 * listeners.
 */
package com.evberen.ott.cast;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.CapabilityFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.watcho.R;
import com.evberen.ott.cast.controller.MiniController;
import com.evberen.ott.cast.controller.MiniControllerView;
import com.evberen.ott.cast.exceptions.NoConnectionException;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.CastMediaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Manages device discovery, connection and media casting through Connect SDK.
 */
public class CastManager implements ConnectableDeviceListener, DiscoveryManagerListener,
        MiniController.OnMiniControllerChangedListener {

    // Singleton instance of this class
    private static CastManager instance;
    /**
     * Shared by every caller and created together with the instance in getInstance, so it is null
     * until then; the null checks elsewhere rely on that. It is a synchronized set, and the loops
     * that iterate it lock on it.
     */
    private static Set<MiniControllerView> miniControllers;
    private final boolean enabled = false;
    /**
     * Set by connectDevice and cleared by disconnect; several public methods dereference it
     * without a null check, so they need a device to be set.
     */
    public ConnectableDevice connectedDevice;
    /**
     * Assigned only when a launch succeeds; polling, seek and the disconnect handler use it, and
     * nothing here resets it to null.
     */
    public MediaControl mediaControl;
    public MediaInfo currentMedia;
    CastStateListener stateListener;
    /**
     * castMedia sets this, and the first poll tick clears it, so the duration is fetched once per
     * cast rather than every second.
     */
    boolean needsDurationRefresh;
    /**
     * True only from onDeviceReady until disconnect, onDeviceDisconnected or a switch to another
     * device; castMedia refuses to launch while it is false.
     */
    private Boolean connected = false;
    private Timer pollTimer;
    private List<ConnectableDeviceListener> deviceListeners = new ArrayList<>();

    private List<AvailabilityListener> availabilityListeners = new ArrayList<>();
    /**
     * Set after a successful launch that yields a media control; addMiniControllerWithListener
     * only shows playback state when this is true.
     */
    private Boolean mediaReady = false;
    /**
     * Kept from the launch result so stopCasting can close the session on the receiver.
     */
    private LaunchSession launchSession;
    public boolean autoPlay = false;
    /**
     * Set by castMedia and cleared on the first Playing state, which triggers a single refresh of
     * all controllers with the receiver's media info.
     */
    public boolean newMediaPending = false;
    /**
     * Toggled by onPlayPauseClicked and overwritten by polled play states, so it follows the
     * receiver when polling runs.
     */
    public boolean paused = false;

    /**
     * Both dialogs are built once in the constructor and reused for every pairing request.
     */
    private AlertDialog confirmDialog, pinDialog;
    private Context context;
    boolean launched = true;

    /**
     * Input field for the pairing code entered in the PIN pairing dialog.
     */
    private EditText pairingCodeInput;

    /**
     * InputMethodManager to control the visibility of the keyboard for the
     * pairingCodeInput dialog.
     */
    private InputMethodManager inputMethodManager;
    private DiscoveryManager discoveryManager;

    /**
     * The context is kept for dialogs, toasts, resources and the keyboard service. Discovery
     * starts here, so it begins on the first getInstance call.
     */
    private CastManager(Context context) {
        this.context = context;

        pairingCodeInput = new EditText(context);
        // Restricts the pairing field to digits for PIN pairing.
        pairingCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The OK button has no handler and only closes the dialog. onPairingRequired shows this
        // dialog for FIRST_SCREEN pairing, and onDeviceReady dismisses it if it is still open.
        confirmDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pairing_tv)
                .setMessage(R.string.confirm_tv)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(
                        android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                )
                .create();

        pinDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.enter_pairing_code)
                .setView(pairingCodeInput)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The key is sent only while a device is being connected;
                                // surrounding whitespace is trimmed first.
                                if (connectedDevice != null) {
                                    String code = pairingCodeInput.getText().toString().trim();
                                    connectedDevice.sendPairingKey(code);
                                    // The keyboard opened for the input field is hidden on both
                                    // buttons, so it does not stay up after the dialog closes.
                                    inputMethodManager.hideSoftInputFromWindow(pairingCodeInput.getWindowToken(), 0);
                                }
                            }
                        }
                )
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                inputMethodManager.hideSoftInputFromWindow(pairingCodeInput.getWindowToken(), 0);
                            }
                        }
                )
                .create();


        // Services are registered before start so that the first scan already covers all four
        // protocols.
        discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);
        discoveryManager.registerDeviceService(com.connectsdk.service.AirPlayService.class, ZeroconfDiscoveryProvider.class);
        // With pairing off, the discovery manager does not ask to pair; any pairing request still
        // arrives through onPairingRequired.
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.OFF);
        // Only devices that advertise Play_Video count as compatible, which is what
        // hasCompatibleDevices and getCompatibleDevices report.
        discoveryManager.setCapabilityFilters(new CapabilityFilter(MediaPlayer.Play_Video));
        discoveryManager.start();

        discoveryManager.addListener(this);
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static CastManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastManager(context);
            CastManager.miniControllers = Collections.synchronizedSet(new HashSet<>());
        }
        return instance;
    }

    /**
     * With no device set, the result is "video/hls". A webOS service returns the Apple HLS type
     * whatever the URL. Otherwise the URL extension picks the subtype: a ".mp4" URL gives
     * "video/mp4", and ".m3u8" or any other extension gives "video/hls".
     */
    private String getMimeType(String url) {
        String type = "video/hls";

        if (getConnectedDevice() != null) {
            for (DeviceService ds : getConnectedDevice().getServices()) {
                if (ds instanceof WebOSTVService) {
                    return "application/vnd.apple.mpegurl";
                }
            }
            // The extension comes from the URL path as MimeTypeMap parses it, and may be empty.
            String ext = MimeTypeMap.getFileExtensionFromUrl(url);
            type = "video/" + getFormatForExtension(ext);
        }

        return type;
    }

    /**
     * Only "mp4" maps to itself; every other value, including an empty extension, falls back to
     * "hls".
     */
    private String getFormatForExtension(String ext) {
        if ("m3u8".contentEquals(ext))
            return "hls";

        else if ("mp4".contentEquals(ext))
            return "mp4";

        else
            return "hls";
    }

    final String HLS_MIME_TYPE = "application/vnd.apple.mpegurl";

    /**
     * Both start at -1 until known. castMediaFrom stores startPosition, and durationListener fills
     * duration from the first poll.
     */
    long startPosition = -1, duration = -1;

    /**
     * Taken from the last castMedia call and used as the fallback when the receiver's media info
     * is unavailable.
     */
    String mediaTitle = "", mediaIcon = "";

    private boolean isMediaReady() {
        return mediaReady;
    }

    /**
     * Called before connecting to a new device so that availability listeners can clear their
     * state.
     */
    private void notifyListenersReset() {
        for (AvailabilityListener listener : availabilityListeners)
            listener.onReset();
    }

    /**
     * Each controller is shown with playback status 4, the same status the play-state listener
     * uses for Buffering, plus a fixed connecting subtitle.
     */
    private void showConnectingState() {
        if (miniControllers != null) {
            for (MiniControllerView miniController : miniControllers) {
                try {
                    miniController.setVisibility(View.VISIBLE);
                    miniController.setPlaybackStatus(4, 0);
                    miniController.setSubTitle("Connecting..Please Wait");
                    if (mediaIcon != null)
                        miniController.setIcon(mediaIcon);

                    miniController.setTitle(mediaTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callers here always pass 1. The subtitle reads the connected device's friendly name; with no
     * device that throws inside the try and the controller is skipped.
     */
    private void showCastingState(final int state) {
        if (miniControllers != null) {
            for (MiniControllerView miniController : miniControllers) {
                try {
                    miniController.setVisibility(View.VISIBLE);
                    miniController.setPlaybackStatus(state, 0);
                    miniController.setSubTitle(
                            context.getResources().getString(R.string.casting_to_device, connectedDevice.getFriendlyName()));
                    miniController.setTitle(mediaTitle);
                    if (mediaIcon != null)
                        miniController.setIcon(mediaIcon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one poller runs. The task starts at once and
     * repeats every POLL_INTERVAL_MS on the timer's thread, each tick asking for position and play
     * state.
     */
    private void startPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }

        pollTimer = new Timer();
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only the first tick after a new cast requests the duration, then clears the
                // flag.
                if (needsDurationRefresh) {
                    mediaControl.getDuration(durationListener);
                    needsDurationRefresh = false;
                }
                mediaControl.getPosition(positionListener);
                mediaControl.getPlayState(playStateListener);
            }
        }, 0, POLL_INTERVAL_MS);
    }

    /**
     * mediaReady is cleared only when a timer existed. After a launch on a non-seeking device no
     * timer was started, so a later stopPolling leaves mediaReady true.
     */
    private void stopPolling() {
        if (pollTimer == null)
            return;

        pollTimer.cancel();
        pollTimer = null;
        mediaReady = false;
    }

    /**
     * Throws before any work when no device or media player is present. The media info is fetched
     * asynchronously. On success, the receiver's title and first image are used; on error, the
     * stored mediaTitle and mediaIcon are used instead.
     */
    private void updateMiniController(final MiniControllerView miniController) throws NoConnectionException {
        checkConnected();
        if (getMediaPlayer() != null) {
            getMediaPlayer().getMediaInfo(new MediaPlayer.MediaInfoListener() {
                @Override
                public void onSuccess(MediaInfo mediaInfo) {
                    if (connectedDevice != null)
                        miniController.setSubTitle(
                                context.getResources().getString(R.string.casting_to_device, connectedDevice.getFriendlyName()));

                    miniController.setTitle(mediaInfo.getTitle());
                    if (!mediaInfo.getImages().isEmpty()) {
                        miniController.setIcon(mediaInfo.getImages().get(0).getUrl());
                    }
                }

                @Override
                public void onError(ServiceCommandError error) {
                    if (connectedDevice != null)
                        miniController.setSubTitle(context.getResources().getString(R.string.casting_to_device, connectedDevice.getFriendlyName()));

                    miniController.setTitle(mediaTitle);
                    if (mediaIcon != null)
                        miniController.setIcon(mediaIcon);
                }
            });
        }
    }

    /**
     * Every exception, including NoConnectionException, is swallowed, so controllers stay as they
     * are when nothing is connected.
     */
    private void refreshMiniControllers() {
        if (miniControllers != null) {
            synchronized (miniControllers) {
                for (MiniControllerView miniController : miniControllers) {
                    try {
                        updateMiniController(miniController);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * A device alone is not enough; it must also expose a MediaPlayer capability.
     */
    private void checkConnected() throws NoConnectionException {
        if (connectedDevice == null) {
            throw new NoConnectionException();
        }

        if (connectedDevice.getMediaPlayer() == null) {
            throw new NoConnectionException();
        }
    }
 

    /**
     * Unlike getVolumeControl, this one and getMediaPlayer need connectedDevice to be set.
     */
    public MediaControl getMediaControl() {
        return connectedDevice.getCapability(MediaControl.class);
    }


    public MediaPlayer getMediaPlayer() {
        return connectedDevice.getCapability(MediaPlayer.class);
    }

    public VolumeControl getVolumeControl() {
        if (connectedDevice == null)
            return null;

        return (VolumeControl) connectedDevice.getCapability(VolumeControl.class);
    }

    /**
     * Returns false while CastSessionHolder reports a connection, even if devices were found; the
     * device added and removed callbacks depend on this.
     */
    public boolean hasCompatibleDevices() {
        if(CastSessionHolder.getInstance().isConnected())
            return false;
        return !discoveryManager.getCompatibleDevices().isEmpty();
    }

    public boolean hasVolumeControl() {
        if (connectedDevice == null)
            return false;

        return connectedDevice.hasCapability(VolumeControl.Volume_Get);
    }

    /**
     * All three capabilities are needed. This choice decides between timed polling and a single
     * static casting state after launch.
     */
    public boolean supportsSeeking() {
        return connectedDevice.hasCapability(MediaControl.Position)
                && connectedDevice.hasCapability(MediaControl.Seek)
                && connectedDevice.hasCapability(MediaControl.Duration);

    }

    public boolean supportsVolumeSubscribe() {
        if (connectedDevice == null)
            return false;

        return connectedDevice.hasCapability(VolumeControl.Volume_Subscribe);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * When not connected, onError(503) is reported and the method returns without changing state
     * or launching. The launch only happens if connectedDevice is set.
     */
    public void castMedia(final MediaInfo mediaInfo, final MediaPlayer.LaunchListener launchListener) {
        if (!connected) {
            if (launchListener != null)
                launchListener.onError(ServiceCommandError.getError(503));
            return;
        }

        // Marks a fresh launch; the first polled Playing state clears it again.
        launched = true;

        String title = mediaInfo.getTitle();
        String imgUrl = null;
        // Only the first image of the list is used as the icon.
        if (mediaInfo.getImages() != null)
            imgUrl = mediaInfo.getImages().get(0).getUrl();

        mediaTitle = title;
        mediaIcon = imgUrl;

        // With no image, the default icon path from resources is used, so controllers always
        // receive an icon string.
        if (mediaIcon == null)
            mediaIcon =
                    context.getResources().getString(R.string.default_icon_path);

        newMediaPending = true;
        needsDurationRefresh = true;
        showConnectingState();
        // Stops polling for the previous media before the new launch, which also clears
        // mediaReady.
        stopPolling();

        if (connectedDevice != null) {
            AppLogger.log("mediaInfo", "title" + "   " + mediaInfo.getTitle() + "IMAGE" + "    " + imgUrl);
            // Plays without looping; the result is reported asynchronously through the listener
            // below.
            connectedDevice.getCapability(MediaPlayer.class).playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
                @Override
                public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                    launchSession = object.launchSession;
                    mediaControl = getMediaControl();
                    // Media counts as ready only when the device exposes media control.
                    // Seek-capable devices get polling, which drives later controller updates;
                    // others show casting status 1 once.
                    if (mediaControl != null && getConnectedDevice() != null) {
                        mediaReady = true;
                        if (supportsSeeking()) {
                            startPolling();
                        } else {
                            showCastingState(1);
                        }
                    }

                    // The caller's listener runs after the internal state is set, so it can
                    // already query it.
                    if (launchListener != null)
                        launchListener.onSuccess(object);
                }

                @Override
                public void onError(ServiceCommandError error) {
                    if (launchListener != null)
                        launchListener.onError(error);
                }
            });
        }
    }

 

    public void addDeviceListener(ConnectableDeviceListener listener) {
        deviceListeners.add(listener);
    }

    public void removeDeviceListener(ConnectableDeviceListener listener) {
        deviceListeners.remove(listener);
    }

    public void addDiscoveryListener(DiscoveryManagerListener listener) {
        discoveryManager.addListener(listener);
    }

    public void removeDiscoveryListener(DiscoveryManagerListener listener) {
        discoveryManager.removeListener(listener);
    }

    public void addAvailabilityListener(AvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    /**
     * Registers the controller with this manager as its change listener.
     */
    public void addMiniController(MiniControllerView miniController) {
        addMiniControllerWithListener(miniController, null);
    }

    /**
     * A null view is ignored. A duplicate is not added again to the set, but its listener is still
     * reset and the connected-state refresh still runs; only the log line differs.
     */
    public void addMiniControllerWithListener(MiniControllerView miniController, MiniController.OnMiniControllerChangedListener listener) {
        if (miniController == null)
            return;

        boolean added = miniControllers.add(miniController);
        MiniController.OnMiniControllerChangedListener l = this;
        if (listener != null)
            l = listener;

        miniController.setOnMiniControllerChangedListener(l);

        // Playback state is shown only when connected and media is ready. For a non-seeking
        // device, the casting state is applied to all controllers and the method returns before
        // logging.
        if (isConnected()) {
            if (isMediaReady()) {
                miniController.setVisibility(View.VISIBLE);
                if (!supportsSeeking()) {
                    showCastingState(1);
                    return;
                }

                // On seek-capable devices, the connecting state is shown first, then replaced
                // asynchronously by the receiver's media info.
                showConnectingState();
                try {
                    updateMiniController(miniController);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!added)
            AppLogger.log("TAG", "Attempting to adding " + miniController + " but it was already registered, skipping this step");
        else
            AppLogger.log("TAG", "Successfully added the new MiniController " + miniController);
    }

    /**
     * While set, polled play states go only to this listener and the mini-controllers are not
     * updated; positions always go to it.
     */
    public void setStateListener(CastStateListener listener) {
        stateListener = listener;
    }

    public void clearStateListener() {
        stateListener = null;
    }

    /**
     * Needs mediaControl from a successful launch; the outcome is only logged.
     */
    public void seek(long position) {
        mediaControl.seek(position, new ResponseListener<Object>() {
            @Override
            public void onError(ServiceCommandError error) {
                AppLogger.log("Connect SDK", "Unable to seek: " + error.getCode());
            }

            @Override
            public void onSuccess(final Object object) {
                AppLogger.log("LG", "Success on Seeking");
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Records the media, the autoplay choice and startPosition in fields and clears paused before
     * delegating to castMedia, which may refuse if not connected.
     */
    public void castMediaFrom(MediaInfo mediaInfo, boolean autoPlay, long startPosition, MediaPlayer.LaunchListener launchListener) {
        currentMedia = mediaInfo;
        this.autoPlay = autoPlay;
        paused = false;
        this.startPosition = startPosition;

        castMedia(mediaInfo, launchListener);
    }

    /**
     * Acts only with a connection and a live launch session. Playback is stopped, controllers are
     * hidden and polling ends before the session is closed and dropped.
     */
    public void stopCasting() {
        if (connected && launchSession != null) {
            if (getMediaControl() != null)
                getMediaControl().stop(null);
            setControllersVisible(false);
            stopPolling();
            launchSession.close(null);
            launchSession = null;
        }
    }
 
    @Override
    public void onFailed(int state, int visibility) {
        AppLogger.log("Castmanager", "onFailed");

    }

    /**
     * Hides with GONE rather than INVISIBLE, so hidden controllers take no layout space.
     */
    public void setControllersVisible(final boolean isVisible) {
        if (miniControllers != null) {
            synchronized (miniControllers) {
                for (MiniControllerView miniController : miniControllers) {
                    miniController.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * The activity starts from the caller's context. Without a connection, all controllers are
     * hidden instead.
     */
    @Override
    public void onMiniControllerClicked(Context context) {
        if (!isConnected()) {
            this.setControllersVisible(false);
            return;
        }

        Intent intent = new Intent(context, CastPlayerActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPlayPauseClicked(View v) {
        if (paused) {
            paused = false;
            v.setBackground(context.getResources().getDrawable(R.drawable.ico_epg_pause));
            v.setBackgroundResource(R.drawable.ico_epg_pause);
            getMediaControl().play(null);
        } else {
            paused = true;
            v.setBackgroundResource(R.drawable.ico_epg_pause);
            getMediaControl().pause(null);
        }
    }

    /**
     * The dw parameter is forced to 60: "…&dw=7200" becomes "…&dw=60", and a URL without it gets
     * "&dw=60" appended. The title and description come from CastMediaHelper and the MIME type
     * from getMimeType.
     */
    public MediaInfo buildMediaInfo(Object object, String masterUrl, String albumArt) {

        if (masterUrl != null) {
            if (masterUrl.contains("dw=" + "7200")) {
                masterUrl = masterUrl.replace("dw=" + "7200", "dw=" + "60");
            } else {
                masterUrl = masterUrl.concat("&dw=" + "60");
            }
        }
        String mimeType = getMimeType(masterUrl);
        AppLogger.log("mime type ", mimeType);
        return new MediaInfo.Builder(masterUrl, mimeType)
                .setTitle(CastMediaHelper.getAppTag(object))
                .setDescription(CastMediaHelper.getAppName(object))
                .setIcon(albumArt).build();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // Listeners hear onAvailable only when hasCompatibleDevices is true, so not while
        // CastSessionHolder is connected.
        if(hasCompatibleDevices()) {
            for (AvailabilityListener listener : availabilityListeners)
                listener.onAvailable();
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        // onUnavailable fires once no compatible device remains, or while CastSessionHolder is
        // connected.
        if (!hasCompatibleDevices()) {
            for (AvailabilityListener listener : availabilityListeners)
                listener.onUnavailable();
        }
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    /**
     * Shows a generic error toast, then forwards the failure to each device listener.
     */
    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show();

        for (ConnectableDeviceListener deviceListener : deviceListeners) {
            deviceListener.onConnectionFailed(device, error);
        }
    }

    /**
     * The connection is marked before the CastSessionHolder session is disabled and disconnected,
     * so listeners see connected as true when they are notified.
     */
    @Override
    public void onDeviceReady(ConnectableDevice device) {
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        connected = true;
        CastSessionHolder.getInstance().setCastEnabled(false);
        if (CastSessionHolder.getInstance().isConnected()) {
            CastSessionHolder.getInstance().disconnect();
        }
        for (ConnectableDeviceListener deviceListener : deviceListeners) {
            deviceListener.onDeviceReady(device);
        }
    }

    /**
     * Playback is stopped on the receiver and polling ends; the stored mediaControl is kept.
     */
    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        connected = false;
        CastSessionHolder.getInstance().setCastEnabled(true);

        if(mediaControl != null) {
            mediaControl.stop(null);
        }
        stopPolling();
        for (ConnectableDeviceListener deviceListener : deviceListeners) {
            deviceListener.onDeviceDisconnected(device);
        }
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        for (ConnectableDeviceListener deviceListener : deviceListeners) {
            deviceListener.onCapabilityUpdated(device, added, removed);
        }
    }

    /**
     * The dialog matches the pairing type. Errors from showing it are logged and do not stop the
     * loop below, so device listeners are notified in every case.
     */
    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        try {
            switch (pairingType) {
                case FIRST_SCREEN:
                    confirmDialog.show();
                    break;

                case PIN_CODE:
                    pinDialog.show();
                    break;

                case NONE:
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.log("Cast Manager ", "error showing dialog");
            e.printStackTrace();
        }

        for (ConnectableDeviceListener deviceListener : deviceListeners) {
            deviceListener.onPairingRequired(device, service, pairingType);

        }
    }

    /**
     * One second, that is 1000 ms, between poll ticks.
     */
    public static final int POLL_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis(1);

    /**
     * Starts to connect a device.
     *
     * @param device The device to connect to.
     */
    public void connectDevice(ConnectableDevice device) {

        AppLogger.log("castingDevice", "castingDevice" + device);
        AppLogger.log("castingDevice", "castingDevice" + device.getConnectedServiceNames());

        Map<String, String> deviceDetails = new HashMap<>();
        deviceDetails.put("Service", device.getConnectedServiceNames());
        // Asking for the already selected device does nothing, so no reconnect happens.
        if (device == connectedDevice) {
            return;
        }
        // The old device is detached and disconnected first, so its callbacks no longer reach this
        // manager.
        if (connectedDevice != null) {
            connectedDevice.removeListener(this);
            connectedDevice.disconnect();
            connected = false;
            CastSessionHolder.getInstance().setCastEnabled(true);
        }

        connectedDevice = device; 
        // Availability listeners reset before the new connection starts.
        notifyListenersReset();
        connectedDevice.addListener(this);
        // Connecting is asynchronous; connected becomes true only in onDeviceReady.
        connectedDevice.connect();
    }

    /**
     * Disconnects connected device.
     */
    public void disconnect() {
        // The disconnect handler also runs when no device is set, so listeners then receive a null
        // device.
        if (connectedDevice != null) {
            CastSessionHolder.getInstance().setCastEnabled(true);
            connected = false;
            connectedDevice.disconnect();
            connectedDevice.removeListener(this);
        }
        onDeviceDisconnected(connectedDevice);
        connectedDevice = null;
    }

    /**
     * Returns currently connected device.
     *
     * @return The currently connected device, or null if none is connected.
     */
    public ConnectableDevice getConnectedDevice() {
        return connectedDevice;
    }

 
    /**
     * Returns the compatible devices known to the discovery manager.
     *
     * @return A map of the compatible devices that have at least one service.
     */
    public Map<String, ConnectableDevice> getCompatibleDevices() {
        // Devices that are still listed but have no services are removed from the map before it is
        // returned.
        Map<String, ConnectableDevice> compatibleDevices = discoveryManager.getCompatibleDevices();

        // Filter out any devices that are still known but don't have any services
        for (String key : compatibleDevices.keySet()) {
            ConnectableDevice device = compatibleDevices.get(key);
            if (device.getServices().size() <= 0)
                compatibleDevices.remove(key);
        }

        return compatibleDevices;
    }


    /**
     * Receives compatible-device availability changes from discovery, plus a reset when a new
     * device is being connected.
     */
    public interface AvailabilityListener {
        void onAvailable();

        void onUnavailable();

        void onReset();
    }

    /**
     * Takes over polled play states and receives every polled position while set through
     * setStateListener.
     */
    public interface CastStateListener {
        void onPlayStateChanged(MediaControl.PlayStateStatus playState);

        void onPositionChanged(Long position);
    }

    /**
     * Without a state listener, each controller gets status 2 for Playing, 3 for Paused and 4 for
     * Buffering. Playing also clears paused and launched. The first Playing after a cast refreshes
     * all controllers once, because newMediaPending is cleared before the refresh.
     */
    public MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener() {
        @Override
        public void onSuccess(MediaControl.PlayStateStatus state) {

            if (stateListener != null) {
                stateListener.onPlayStateChanged(state);
                return;
            }

            for (MiniControllerView miniController : miniControllers) {
                switch (state) {
                    case Playing:
                        paused = false;
                        launched = false;
                        if (newMediaPending) {
                            newMediaPending = false;

                            refreshMiniControllers();
                        }
                        miniController.setPlaybackStatus(2, 0);
                        break;
                    case Paused:
                        paused = true;
                        miniController.setPlaybackStatus(3, 0);
                        break;
                    case Buffering:
                        miniController.setPlaybackStatus(4, 0);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onError(ServiceCommandError error) {
            // When the play state cannot be read, casting status 1 is shown.
            showCastingState(1);
        }
    };

    /**
     * Forwards each polled position to the state listener, if set, and compares it with the stored
     * duration.
     */
    private MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {
        @Override
        public void onSuccess(Long position) {
            if (stateListener != null)
                stateListener.onPositionChanged(position);
            if (duration == position) {
                if(!autoPlay) {
                  if(launched)
                  {

                  }
                    }
                   }
            }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };

    /**
     * Stores the duration fetched on the first poll tick, which the position listener compares
     * against.
     */
    private MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {
        @Override
        public void onSuccess(Long duration) {
            CastManager.this.duration = duration;
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };


}

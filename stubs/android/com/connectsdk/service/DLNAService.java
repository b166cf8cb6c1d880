// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * A DLNA renderer's media service. No renderer is reached from this host: the service keeps the
 * media it was given and its play state, and answers the controls from them (no seeking).
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl {
    private MediaInfo media;
    private PlayStateStatus state = PlayStateStatus.Idle;

    public DLNAService() {
        super("DLNA", Play_Video, Play, Pause, Stop, PlayState);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        media = mediaInfo;
        state = PlayStateStatus.Playing;
        listener.onSuccess(new MediaLaunchObject(new LaunchSession(this), this));
    }

    @Override
    public void getMediaInfo(MediaInfoListener listener) {
        if (media == null) {
            listener.onError(ServiceCommandError.getError(404));
        } else {
            listener.onSuccess(media);
        }
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        setState(PlayStateStatus.Playing, listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        setState(PlayStateStatus.Paused, listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        setState(PlayStateStatus.Idle, listener);
        media = null;
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        unsupported(listener);
    }

    @Override
    public void getDuration(DurationListener listener) {
        unsupported(listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        unsupported(listener);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        listener.onSuccess(state);
    }

    private void setState(PlayStateStatus newState, ResponseListener<Object> listener) {
        if (media == null) {
            if (listener != null) {
                listener.onError(ServiceCommandError.getError(503));
            }
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onSuccess(newState);
        }
    }

    private static void unsupported(ResponseListener<?> listener) {
        if (listener != null) {
            listener.onError(ServiceCommandError.getError(501));
        }
    }
}

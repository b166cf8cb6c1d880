// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * A DLNA renderer's media service. No renderer is reached from this host: the service keeps the
 * media it was given, its play state and its position (which runs on while playing), and answers
 * the controls from them; the media's duration is not known to it. Answers come on the main
 * thread, whichever thread asks.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaInfo media;
    private PlayStateStatus state = PlayStateStatus.Idle;
    private long position;
    private long playingSince;

    public DLNAService() {
        // Only these capabilities are listed, so hasCapability gives false for the volume ones,
        // unlike the library's DLNA service, which also offers volume control.
        super("DLNA", Play_Video, Play, Pause, Stop, PlayState, Seek, Position, Duration);
    }

    @Override
    public synchronized void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        media = mediaInfo;
        position = 0;
        setState(PlayStateStatus.Playing);
        answer(listener, new MediaLaunchObject(new LaunchSession(this), this));
    }

    @Override
    public synchronized void getMediaInfo(MediaInfoListener listener) {
        if (media == null) {
            fail(listener, 404);
        } else {
            answer(listener, media);
        }
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        control(PlayStateStatus.Playing, listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        control(PlayStateStatus.Paused, listener);
    }

    @Override
    public synchronized void stop(ResponseListener<Object> listener) {
        control(PlayStateStatus.Idle, listener);
        media = null;
        position = 0;
    }

    @Override
    public synchronized void seek(long position, ResponseListener<Object> listener) {
        if (media == null) {
            fail(listener, 503);
            return;
        }
        this.position = position;
        playingSince = SystemClock.uptimeMillis();
        answer(listener, position);
    }

    @Override
    public void getDuration(DurationListener listener) {
        fail(listener, 404);
    }

    @Override
    public synchronized void getPosition(PositionListener listener) {
        if (media == null) {
            fail(listener, 503);
        } else {
            answer(listener, currentPosition());
        }
    }

    @Override
    public synchronized void getPlayState(PlayStateListener listener) {
        answer(listener, state);
    }

    private synchronized void control(PlayStateStatus newState, ResponseListener<Object> listener) {
        if (media == null) {
            fail(listener, 503);
            return;
        }
        setState(newState);
        answer(listener, newState);
    }

    private void setState(PlayStateStatus newState) {
        position = currentPosition();
        playingSince = SystemClock.uptimeMillis();
        state = newState;
    }

    private long currentPosition() {
        return state == PlayStateStatus.Playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    private <T> void answer(ResponseListener<T> listener, T value) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSuccess(value));
        }
    }

    private void fail(ResponseListener<?> listener, int code) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(ServiceCommandError.getError(code)));
        }
    }
}

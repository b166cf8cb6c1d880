// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

/** The media session a launch started on a device; closing it stops that media. */
public class LaunchSession {
    private final MediaControl control;

    public LaunchSession(MediaControl control) {
        this.control = control;
    }

    public void close(ResponseListener<Object> listener) {
        control.stop(listener);
    }
}

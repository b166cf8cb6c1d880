// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** The volume of a device. */
public interface VolumeControl {
    String Volume_Get = "VolumeControl.Get";
    String Volume_Subscribe = "VolumeControl.Subscribe";

    interface VolumeListener extends ResponseListener<Float> {
    }

    void getVolume(VolumeListener listener);
}

// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

/** The Roku service type, registered for discovery; no Roku device is reached from this host. */
public class RokuService extends DeviceService {
    public RokuService() {
        super("Roku");
    }
}

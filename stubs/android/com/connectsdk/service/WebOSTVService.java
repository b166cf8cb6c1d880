// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

/** The webOS service type, registered for discovery; no webOS device is reached from this host. */
public class WebOSTVService extends DeviceService {
    public WebOSTVService() {
        super("webOS");
    }
}

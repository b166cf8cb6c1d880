// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

/** The AirPlay service type, registered for discovery; no AirPlay device is reached from this host. */
public class AirPlayService extends DeviceService {
    public AirPlayService() {
        super("AirPlay");
    }
}

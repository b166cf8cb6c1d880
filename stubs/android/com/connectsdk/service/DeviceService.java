// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.service;

import java.util.Arrays;
import java.util.List;

/** One way of talking to a device (DLNA, Roku, webOS, AirPlay), with the capabilities it offers. */
public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE }

    private final String serviceName;
    private final List<String> capabilities;

    protected DeviceService(String serviceName, String... capabilities) {
        this.serviceName = serviceName;
        this.capabilities = Arrays.asList(capabilities);
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }
}

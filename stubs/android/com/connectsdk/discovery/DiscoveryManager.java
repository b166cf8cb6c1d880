// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds cast devices on the local network. This host has none: discovery finds nothing, so no
 * listener hears of a device and the compatible devices are always none. A device is only
 * connected by the caller's own ConnectableDevice.
 */
public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void setCapabilityFilters(CapabilityFilter... filters) {
    }

    public void start() {
    }

    public void addListener(DiscoveryManagerListener listener) {
    }

    public void removeListener(DiscoveryManagerListener listener) {
    }

    /** A new map each call, so callers may change it. */
    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return new HashMap<>();
    }
}

// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds cast devices on the local network. This host has none: discovery finds only the devices
 * that a test puts on the network (addDevice), and tells its listeners of them; the compatible
 * devices are those with every capability of one of the capability filters (all, without filters).
 */
public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private List<CapabilityFilter> filters = new ArrayList<>();

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            // Connect SDK throws an Error here, not an IllegalStateException, so a catch of
            // Exception behaves differently.
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /**
     * Ignored here. Connect SDK records the service class along with its discovery provider.
     */
    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void setCapabilityFilters(CapabilityFilter... filters) {
        this.filters = Arrays.asList(filters);
    }

    /**
     * Starts nothing here. Connect SDK starts its discovery providers scanning the network.
     */
    public void start() {
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** A new map each call, so callers may change it. */
    public synchronized Map<String, ConnectableDevice> getCompatibleDevices() {
        Map<String, ConnectableDevice> compatible = new HashMap<>();
        for (Map.Entry<String, ConnectableDevice> device : devices.entrySet()) {
            if (isCompatible(device.getValue())) {
                compatible.put(device.getKey(), device.getValue());
            }
        }
        return compatible;
    }

    /** A device appears on this host's network (a test's own device): discovery finds it. */
    public void addDevice(ConnectableDevice device) {
        synchronized (this) {
            devices.put(device.getFriendlyName(), device);
        }
        for (DiscoveryManagerListener listener : listeners) {
            listener.onDeviceAdded(this, device);
        }
    }

    /** The device leaves the network. */
    public void removeDevice(ConnectableDevice device) {
        synchronized (this) {
            devices.remove(device.getFriendlyName());
        }
        for (DiscoveryManagerListener listener : listeners) {
            listener.onDeviceRemoved(this, device);
        }
    }

    private boolean isCompatible(ConnectableDevice device) {
        if (filters.isEmpty()) {
            return true;
        }
        for (CapabilityFilter filter : filters) {
            if (filter.matches(device)) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A device and its services; connecting makes it ready for the services' capabilities. */
public class ConnectableDevice {
    private final String friendlyName;
    private final List<DeviceService> services = new ArrayList<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice(String friendlyName, DeviceService... services) {
        this.friendlyName = friendlyName;
        for (DeviceService service : services) {
            this.services.add(service);
        }
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Collection<DeviceService> getServices() {
        return services;
    }

    /** The names of the device's services, comma separated; null when it has none. */
    public String getConnectedServiceNames() {
        if (services.isEmpty()) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (DeviceService service : services) {
            names.append(names.length() > 0 ? ", " : "").append(service.getServiceName());
        }
        return names.toString();
    }

    /** The first service offering the capability type, or null. */
    public <T> T getCapability(Class<T> type) {
        for (DeviceService service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    public boolean hasCapability(String capability) {
        for (DeviceService service : services) {
            if (service.hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    public MediaPlayer getMediaPlayer() {
        return getCapability(MediaPlayer.class);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** No service here asks for pairing, so a connect is ready at once. */
    public void connect() {
        // No service's connect() is called here; Connect SDK connects each service before it
        // reports the device ready.
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceDisconnected(this);
        }
    }

    /** Pairing keys go to a device that asked for one; none here does. */
    public void sendPairingKey(String pairingKey) {
    }
}

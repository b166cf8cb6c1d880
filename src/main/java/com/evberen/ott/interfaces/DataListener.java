package com.evberen.ott.interfaces;

/**
 * Interface for listening to data received events.
 */
public interface DataListener {
    /**
     * Called when data is received.
     *
     * @param object The object that contains the received data.
     *               This can be of any type, and should be
     *               cast to the appropriate type by the implementing class.
     */
    void onDataReceived(Object object);
}

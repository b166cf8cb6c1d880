/*
 * A checked exception with a fixed message, so callers of cast commands must handle or declare the
 * no-device case.
 */
package com.evberen.ott.cast.exceptions;

/**
 * Thrown when a cast command needs a connected device that can play media and there is none.
 */
public class NoConnectionException extends Exception {

    public NoConnectionException() {
        super("No cast device is connected");
    }
}

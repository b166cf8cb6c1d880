/*
 * Maps each device kind to an integer read through getValue; only MOBILE (5) exists.
 */
package com.evberen.ottsdk.enums;

/**
 * The kind of device the SDK runs on; its value is the device id the server knows it by.
 */
public enum Device {
    MOBILE(5);

    private final int value;

    Device(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

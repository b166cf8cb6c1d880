/*
 * Holds one app-wide constant: the SDK Device value MOBILE.
 */
package com.evberen.ott.utils;

import com.evberen.ottsdk.enums.Device;

/**
 * Fixed values of the app: the device kind the SDK serves it as.
 */
public class Constants {
    public static final Device SDK_ENVIRONMENT = Device.MOBILE;
}

package com.evberen.ottsdk.rest.network;

public class RestAdapter {
    public static void enableCache(boolean enable) {
    }
}

/*
 * Exposes only a success flag as a method; anything else about the reply comes from toString.
 */
package com.evberen.analytics.plugin.utils;

/**
 * Outcome of one analytics request; toString gives the response body.
 */
public interface HttpResponse {
    boolean isSuccessful();
}

/*
 * Ad slot formats; the constants carry no value of their own.
 */
package com.evberen.ott.enums;

/**
 * Ad formats that a page slot can load.
 */
public enum AdsType {
    Native,
    Banner,
    Interstitial
}

package com.evberen.ott.enums;

/**
 * Kinds of in-app store products.
 */
public enum InAppType {
    CONSUMABLE,
    NONCONSUMABLE,
    SUBSCRIPTION
}

/*
 * Each constant holds the lowercase string that the product parameters use, which getValue
 * returns.
 */
package com.evberen.ott.enums;

/**
 * Kinds of in-app store products.
 */
public enum InAppType {
    CONSUMABLE("consumable"),
    NONCONSUMABLE("nonconsumable"),
    SUBSCRIPTION("subscription");

    private final String value;

    InAppType(String value) {
        this.value = value;
    }

    /**
     * The product type as the package parameters name it (googleInAppPackageType).
     */
    public String getValue() {
        return value;
    }
}

/*
 * An immutable pair of an item and its index in the wrapped adapter; both are fixed at
 * construction and can only be read inside this package.
 */
package com.evberen.ott.Assymetric;

/**
 * An adapter item with its position in the wrapped adapter, as placed in a RowInfo.
 */
class PositionedItem {

    private final int position;
    private final AsymmetricItem item;

    PositionedItem(int position, AsymmetricItem item) {
        this.position = position;
        this.item = item;
    }

    int getPosition() {
        return position;
    }

    AsymmetricItem getItem() {
        return item;
    }
}

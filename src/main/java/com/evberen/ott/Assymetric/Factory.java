/*
 * A package-private single-method supplier, so only code in this package can implement it.
 */
package com.evberen.ott.Assymetric;

/**
 * Builds a new item for an ObjectPool whose pool is empty.
 */
interface Factory<T> {
    T create();
}

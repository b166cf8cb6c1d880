/*
 * Single no-argument callback signalling that some work has completed.
 */
package com.evberen.ott.interfaces;

public interface VoidListener {
    void onComplete();
}

/*
 * One process-wide RBaseClient slot; only setInstance writes it, replacing any earlier client.
 */
package com.ralrirex.reel.utils

import com.ralrirex.reel.base.RBaseClient

/** Keeps the last client that RBaseClient.Builder built. */
object Continuations {
    var client: RBaseClient? = null
        private set

    fun setInstance(client: RBaseClient) {
        this.client = client
    }
}

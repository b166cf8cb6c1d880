/*
 * Process-wide holder of the host's SwagConnection. clientSetup must run before readers such as
 * MusicAdapter look at clients, which is null until then.
 */
package com.ralrirex.reel.utils

import com.ralrirex.reel.SwagConnection

/** Holds the client (user, token, listener) that the host hands to the reels part. */
class BaseConfiguration {

    var clients: SwagConnection? = null

    fun clientSetup(client: SwagConnection) {
        clients = client
    }

    companion object {
        @JvmField
        val instance = BaseConfiguration()

        @JvmStatic
        fun getInstance(): BaseConfiguration = instance
    }
}

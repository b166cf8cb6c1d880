/*
 * Holds an API key, a base URL and an auth value, and can be created only through its nested
 * Builder. build creates the client and passes it to Continuations.setInstance before returning
 * it. Unlike the constructor, the properties stay publicly settable after build.
 */
package com.ralrirex.reel.base

import com.ralrirex.reel.utils.Continuations

class RBaseClient private constructor(
    apiKey: String?,
    baseURL: String?,
    auth: String?
) {

    var apiKey: String?

    var baseURL: String?

    var auth: String?


    init {
        this.baseURL = baseURL
        this.apiKey = apiKey
        this.auth = auth
    }

    data class Builder(
        var apiKey: String? = null,
        var baseURL: String? = null,
        var auth: String? = null
    ) {

        fun baseURL(baseURL: String) = apply { this.baseURL = baseURL }

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

        fun auth(auth: String) = apply { this.auth = auth }

        fun build(): RBaseClient {
            val client = RBaseClient(apiKey, baseURL, auth)
            // This runs on every build call, so building a second client passes that new client
            // too.
            Continuations.setInstance(client)
            return client
        }

    }

}

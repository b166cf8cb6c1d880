/*
 * Holds a listener and token pair that can only be created through the nested Builder. The
 * Builder's setters return the builder itself, so calls can be chained before build passes the
 * current values to the private constructor.
 */
package com.example.ugcswag.reels

class SwagConnector private constructor(
    val swagListener: WatchoIconListener? = null,
    val authToken: String? = null
) {
    /**
     * The JVM name is changed because the property already produces a getter called
     * getSwagListener, and the two signatures would clash.
     */
    @JvmName("swagListenerOf") fun getSwagListener() = swagListener

    /**
     * The type Builder.
     */
    data class Builder(
        var swagListener: WatchoIconListener? = null,
        var authToken: String? = null
    ) {
        fun listener(swagListener: WatchoIconListener) = apply { this.swagListener = swagListener }
        fun yupToken(authToken: String) = apply { this.authToken = authToken }
        fun build() = SwagConnector(
            swagListener, authToken
        )
    }
}

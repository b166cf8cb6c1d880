/*
 * Wraps a call result as Success carrying data, or as Error carrying a message, a code (default
 * -1) and optional data.
 */
package com.ralrirex.reel.networking

sealed class RNetworkResponse<T>(
    val data: T? = null,
    val message: String? = null,
    val code: Int = -1
) {
    class Success<T>(data: T) : RNetworkResponse<T>(data)
    class Error<T>(message: String?, code: Int = -1, data: T? = null) :
        RNetworkResponse<T>(data, message, code)

}

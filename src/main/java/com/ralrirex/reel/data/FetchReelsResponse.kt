/*
 * Gson model for the response envelope that carries the reels payload in a Data object, alongside
 * status, code and error.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check status and data before reading reels.
 */
data class FetchReelsResponse(
    @SerializedName("data")
    val `data`: Data? = null,

    @SerializedName("errorMessage")
    val errorMessage: Any? = null,

    @SerializedName("responseCode")
    val responseCode: Int? = null,

    @SerializedName("status")
    val status: Boolean? = null
)

/*
 * Gson model for the playlist response envelope, whose payload is a DataPlaylist.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * It shares its key names with the other envelopes, and all fields are nullable.
 */
data class PlayListResponse(
    @SerializedName("data")
    val `data`: DataPlaylist? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

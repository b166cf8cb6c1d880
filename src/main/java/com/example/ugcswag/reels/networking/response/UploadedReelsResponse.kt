/*
 * Wraps a page of reels in a response envelope that carries a status flag, a response code and an
 * error message.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is typed Any, so Gson decides its shape from the JSON.
 */
data class UploadedReelsResponse(
    @SerializedName("data")
    val `data`: UploadedReelsData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

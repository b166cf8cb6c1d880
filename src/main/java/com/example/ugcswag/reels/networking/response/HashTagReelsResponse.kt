/*
 * Gson envelope around a page of hashtag entries, with status, response code and error message.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is Any?, so its JSON type is not fixed.
 */
data class HashTagReelsResponse(
    @SerializedName("data")
    val data: HashTagReelsData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

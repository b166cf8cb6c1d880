/*
 * Gson model for replies to like, dislike or share actions, where the payload is a single string.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is Any?, so its runtime type depends on the JSON that Gson sees.
 */
data class LikeDislikeShare(
    @SerializedName("data")
    val `data`: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps the follower page with a status flag and response code; errorMessage is Any?, so Gson
 * gives a String, Map or List to match the JSON.
 */
data class AllFollowerListResponse(
    @SerializedName("data")
    val `data`: AllFollowerData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = 0,
    @SerializedName("status")
    val status: Boolean? = false
): Serializable

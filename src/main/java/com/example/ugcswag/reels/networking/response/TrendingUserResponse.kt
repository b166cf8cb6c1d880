/*
 * Gson envelope for a trending-user reply: data holds the payload, while responseCode, status and
 * errorMessage report the outcome.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class TrendingUserResponse(
    @SerializedName("data")
    val `data`: TrendingUserData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

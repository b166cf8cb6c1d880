package com.example.ugcswag.reels.douvideo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for a profile analytics reply, wrapping the Data totals with status, response code
 * and an untyped error message.
 */
data class ProfileAnalyticsResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null
)

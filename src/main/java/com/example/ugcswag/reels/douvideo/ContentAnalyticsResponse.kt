/*
 * Holds a Gson-parsed analytics reply: a Data payload, a status flag, a response code and an error
 * message.
 */
package com.example.ugcswag.reels.douvideo

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent JSON keys stay null; errorMessage takes whatever JSON type
 * arrives.
 */
data class ContentAnalyticsResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null
)

/*
 * The same reply envelope as UserReportResponse, but carrying an ItemUserReport payload.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so Gson fills the fields reflectively, and absent keys keep JVM defaults.
 */
data class UserReportResponse1(
    @SerializedName("data")
    val `data`: ItemUserReport,
    @SerializedName("errorMessage")
    val errorMessage: Any,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean
)

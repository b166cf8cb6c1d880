/*
 * Wraps a report-user reply: payload, status flag, response code and error message.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so missing keys parse as null.
 */
data class UserReportResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

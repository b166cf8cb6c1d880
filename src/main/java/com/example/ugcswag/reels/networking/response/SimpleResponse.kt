/*
 * Generic reply that Gson fills from JSON; each field defaults to null, so a key missing from the
 * reply stays null.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class SimpleResponse(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

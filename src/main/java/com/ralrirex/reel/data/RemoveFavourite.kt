/*
 * Gson model for the reply to removing a favourite.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other envelopes, it maps statusCode rather than responseCode, and its fields have no
 * defaults.
 */
data class RemoveFavourite(
    @SerializedName("data")
    val data: Any,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)

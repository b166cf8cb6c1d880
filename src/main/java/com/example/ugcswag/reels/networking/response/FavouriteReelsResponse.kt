/*
 * Wraps a reply envelope: the payload in data, plus responseCode, a status flag and errorMessage,
 * each null when its key is absent.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class FavouriteReelsResponse(
    @SerializedName("data")
    val `data`: FavouriteReelsData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

/*
 * Envelope for a follow call: the profile payload plus error, code and status, each left null when
 * its key is absent.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class CreateFollowResponse(
    @SerializedName("data") val data: CreateFollowData? = null,
    @SerializedName("errorMessage") val errorMessage: Any? = null,
    @SerializedName("responseCode") val responseCode: Int? = null,
    @SerializedName("status") val status: Boolean? = null
)

/*
 * Wraps a user's profile data in the response envelope, where every field is nullable and
 * defaulted, so absent keys stay null or false.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class UserProfileDataResponse(
    @SerializedName("data")
    val `data`: UserAuthData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @SerializedName("responseCode")
    val responseCode: Int? = null,
    @SerializedName("status")
    val status: Boolean? = false
)

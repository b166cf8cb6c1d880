/*
 * Gson reads session fields from JSON into this; authToken and mobileNo are typed Any?, so callers
 * must cast them.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("authToken")
    val authToken: Any?,
    @SerializedName("isRegistered")
    val isRegistered: Boolean,
    @SerializedName("mobileNo")
    val mobileNo: Any?
)

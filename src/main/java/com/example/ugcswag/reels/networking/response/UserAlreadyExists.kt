/*
 * Models a JSON response envelope whose data payload is a plain string, with each key bound
 * through Gson's SerializedName.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class UserAlreadyExists(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("errorMessage")
    val errorMessage: Any,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean
)

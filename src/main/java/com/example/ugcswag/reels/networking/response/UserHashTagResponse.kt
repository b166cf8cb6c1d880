/*
 * Wraps a paged hashtag result in the shared envelope of status, response code and error message.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class UserHashTagResponse(
    @SerializedName("data")
    val `data`: UserHashTagData,
    @SerializedName("errorMessage")
    val errorMessage: Any,
    @SerializedName("responseCode")
    val responseCode: Int,
    @SerializedName("status")
    val status: Boolean
)

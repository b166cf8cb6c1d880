/*
 * Wraps a remove-follower reply for Gson. responseCode and status fall back to 0 and false when
 * their keys are absent.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class RemoveFollowerResponse(
    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("errorMessage")
    val errorMessage: Any? = null,
    @field:SerializedName("responseCode")
    val responseCode: Int? = 0,
    @field:SerializedName("status")
    val status: Boolean? = false
)

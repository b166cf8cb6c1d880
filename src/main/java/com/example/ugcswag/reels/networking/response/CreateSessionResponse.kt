/*
 * Session-call envelope holding SessionData, an error, a status flag and two codes; only
 * responseCode is a var, so callers may reassign it after parsing.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class CreateSessionResponse(
    @SerializedName("data") val data: SessionData,
    @SerializedName("errorMessage") val errorMessage: Any?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("responseCode") var responseCode: Int,
)

/*
 * Models the response envelope for a follow check, which Gson fills from JSON with an
 * IsFollowingCheck payload, an error value, a code and a status.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class CheckFollowResponse(

	@field:SerializedName("data")
	val data: IsFollowingCheck? = null,

	@field:SerializedName("errorMessage")
	val errorMessage: Any? = null,

	@field:SerializedName("responseCode")
	val responseCode: Int? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)

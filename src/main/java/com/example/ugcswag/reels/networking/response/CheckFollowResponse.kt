package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * All fields default to null, so check status and data before reading the follow result.
 */
data class CheckFollowResponse(

	@field:c("data")
	val data: IsFollowingCheck? = null,

	@field:c("errorMessage")
	val errorMessage: Any? = null,

	@field:c("responseCode")
	val responseCode: Int? = null,

	@field:c("status")
	val status: Boolean? = null
)

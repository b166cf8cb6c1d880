package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * All fields are non-null without defaults, so each must be supplied.
 */
data class ViewCountResponse(

	@c("data")
	val data: String,

	@c("errorMessage")
	val errorMessage: Any,

	@c("responseCode")
	val responseCode: Int,

	@c("status")
	val status: Boolean
)

package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every field defaults to null, so a response missing keys still parses; check status before
 * reading data.
 */
data class CreateReels(

	@field:c("data")
	val data: String? = null,
	@field:c("errorMessage")
	val errorMessage: Any? = null,
	@field:c("responseCode")
	val responseCode: Int? = null,
	@field:c("status")
	val status: Boolean? = null
)

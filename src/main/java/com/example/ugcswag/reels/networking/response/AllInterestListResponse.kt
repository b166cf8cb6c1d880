package com.example.ugcswag.reels.networking.response

import com.ralrirex.reels.config.InterestListItem
import com.microsoft.clarity.t7.c

/**
 * Every field defaults to null, so an absent key stays null, and list entries themselves may also
 * be null.
 */
data class AllInterestListResponse(

	@field:c("data")
	val interestList: List<InterestListItem?>? = null,

	@field:c("errorMessage")
	val errorMessage: Any? = null,

	@field:c("responseCode")
	val responseCode: Int? = null,

	@field:c("status")
	val status: Boolean? = null
)

package com.example.ugcswag.reels.baseCategoryModel

import com.microsoft.clarity.t7.c

/**
 * Wrapper for the playlist listing call. errorMessage is typed Any, so its shape is not fixed
 * here.
 */
data class ListAllPlayListResponse(

	@field:c("data")
	val data: Data? = null,

	@field:c("errorMessage")
	val errorMessage: Any? = null,

	@field:c("responseCode")
	val responseCode: Int? = null,

	@field:c("status")
	val status: Boolean? = null
)

/*
 * Gson maps a response envelope: the Data payload, a status flag, a response code and an error
 * message, each null when absent.
 */
package com.example.ugcswag.reels.baseCategoryModel

import com.google.gson.annotations.SerializedName

data class ListAllPlayListResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("errorMessage")
	val errorMessage: Any? = null,

	@field:SerializedName("responseCode")
	val responseCode: Int? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)

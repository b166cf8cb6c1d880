/*
 * Models a JSON response envelope that Gson fills, holding an interest list, an error value, a
 * response code and a status flag.
 */
package com.example.ugcswag.reels.networking.response

import com.ralrirex.reels.config.InterestListItem
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" maps to interestList; a key missing from the JSON leaves its property null.
 */
data class AllInterestListResponse(

	@field:SerializedName("data")
	val interestList: List<InterestListItem?>? = null,

	@field:SerializedName("errorMessage")
	val errorMessage: Any? = null,

	@field:SerializedName("responseCode")
	val responseCode: Int? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)

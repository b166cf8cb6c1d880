/*
 * Gson-read response envelope with a string payload, status, code and error.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is Any, holding whatever JSON shape arrives.
 */
data class CreateReels(

	@field:SerializedName("data")
	val data: String? = null,
	@field:SerializedName("errorMessage")
	val errorMessage: Any? = null,
	@field:SerializedName("responseCode")
	val responseCode: Int? = null,
	@field:SerializedName("status")
	val status: Boolean? = null
)

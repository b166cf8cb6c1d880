/*
 * Holds a response envelope parsed by Gson: status flag, response code, data string and an untyped
 * error message.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

data class ViewCountResponse(

	@SerializedName("data")
	val data: String,

	@SerializedName("errorMessage")
	val errorMessage: Any,

	@SerializedName("responseCode")
	val responseCode: Int,

	@SerializedName("status")
	val status: Boolean
)

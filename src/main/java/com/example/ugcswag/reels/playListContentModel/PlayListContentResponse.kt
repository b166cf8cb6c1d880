/*
 * The top-level reply Gson maps holds the data payload beside status, responseCode and an untyped
 * errorMessage.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName

data class PlayListContentResponse(
	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("errorMessage")
	val errorMessage: Any? = null,

	@SerializedName("responseCode")
	val responseCode: Int? = null,

	@SerializedName("status")
	val status: Boolean? = null
)

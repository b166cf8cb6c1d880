/*
 * Top-level response wrapper: the playlist sits under data, beside responseCode, a Boolean status
 * and an untyped errorMessage, all nullable.
 */
package com.example.ugcswag.reels.douvideo.musicContentModel

import com.google.gson.annotations.SerializedName

data class MyMusicGetContentModel(
	@SerializedName("data") val data: Data? = null,
	@SerializedName("errorMessage") val errorMessage: Any? = null,
	@SerializedName("responseCode") val responseCode: Int? = null,
	@SerializedName("status") val status: Boolean? = null
)

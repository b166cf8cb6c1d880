package com.example.ugcswag.reels.douvideo.musicContentModel

import com.microsoft.clarity.t7.c

/**
 * Top-level wrapper where data may be null and errorMessage is untyped Any.
 */
data class MyMusicGetContentModel(
	@c("data") val data: Data? = null,
	@c("errorMessage") val errorMessage: Any? = null,
	@c("responseCode") val responseCode: Int? = null,
	@c("status") val status: Boolean? = null
)

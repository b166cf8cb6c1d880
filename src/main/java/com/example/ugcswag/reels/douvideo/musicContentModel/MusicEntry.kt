/*
 * Describes one track read by Gson, with its text fields and the audioUrl and thumbnailUrl
 * strings; every field defaults to null, so callers must check each before use.
 */
package com.example.ugcswag.reels.douvideo.musicContentModel

import com.google.gson.annotations.SerializedName

data class MusicEntry(
	@SerializedName("albumName") val albumName: String? = null,
	@SerializedName("audioUrl") val audioUrl: String? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("artistName") val artistName: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("thumbnailUrl") val thumbnailUrl: String? = null
)

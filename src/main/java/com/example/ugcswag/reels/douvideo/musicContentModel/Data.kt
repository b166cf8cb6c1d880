/*
 * Holds one playlist as Gson reads it from JSON, including its ordered track entries in
 * musicEntities.
 */
package com.example.ugcswag.reels.douvideo.musicContentModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves null; playlistOrder is
 * typed Any and takes whatever shape the JSON gives.
 */
data class Data(
	@SerializedName("lastUpdated") val lastUpdated: String? = null,
	@SerializedName("dateCreated") val dateCreated: String? = null,
	@SerializedName("playlistOrder") val playlistOrder: Any? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("musicEntities") val musicEntities: List<MusicEntitiesItem?>? = null,
	@SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
	@SerializedName("status") val status: String? = null
)

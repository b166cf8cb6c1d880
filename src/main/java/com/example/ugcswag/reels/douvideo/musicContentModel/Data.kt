package com.example.ugcswag.reels.douvideo.musicContentModel

import com.microsoft.clarity.t7.c

/**
 * Every field is nullable with a null default, so a key missing from the payload leaves that
 * property null; playlistOrder takes any value type.
 */
data class Data(
	@c("lastUpdated") val lastUpdated: String? = null,
	@c("dateCreated") val dateCreated: String? = null,
	@c("playlistOrder") val playlistOrder: Any? = null,
	@c("name") val name: String? = null,
	@c("id") val id: Int? = null,
	@c("musicEntities") val musicEntities: List<MusicEntitiesItem?>? = null,
	@c("thumbnailUrl") val thumbnailUrl: String? = null,
	@c("status") val status: String? = null
)

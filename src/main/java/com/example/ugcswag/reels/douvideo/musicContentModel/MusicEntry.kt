package com.example.ugcswag.reels.douvideo.musicContentModel

import com.microsoft.clarity.t7.c

/**
 * Every field may be null, including id and audioUrl, so callers must handle an entry that has no
 * audioUrl.
 */
data class MusicEntry(
	@c("albumName") val albumName: String? = null,
	@c("audioUrl") val audioUrl: String? = null,
	@c("description") val description: String? = null,
	@c("artistName") val artistName: String? = null,
	@c("id") val id: Int? = null,
	@c("title") val title: String? = null,
	@c("thumbnailUrl") val thumbnailUrl: String? = null
)

package com.example.ugcswag.reels.douvideo.musicContentModel

import com.microsoft.clarity.t7.c

/**
 * Both this item and its nested musicEntry may be null, so readers must check each level.
 */
data class MusicEntitiesItem(
	@c("musicId") val musicId: Int? = null,
	@c("listOrder") val listOrder: Int? = null,
	@c("musicEntry") val musicEntry: MusicEntry? = null
)

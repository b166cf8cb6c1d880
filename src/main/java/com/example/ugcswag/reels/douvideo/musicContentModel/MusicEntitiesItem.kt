/*
 * One element of Data.musicEntities, pairing musicId and listOrder with the nested MusicEntry read
 * from the same JSON object.
 */
package com.example.ugcswag.reels.douvideo.musicContentModel

import com.google.gson.annotations.SerializedName

data class MusicEntitiesItem(
	@SerializedName("musicId") val musicId: Int? = null,
	@SerializedName("listOrder") val listOrder: Int? = null,
	@SerializedName("musicEntry") val musicEntry: MusicEntry? = null
)

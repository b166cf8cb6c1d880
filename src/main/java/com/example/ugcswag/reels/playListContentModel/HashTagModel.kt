/*
 * Describes one hashtag record as Gson reads it, with its reelId list and its dates kept as
 * strings.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No field has a default, so a direct constructor call must pass all six, and reelCount is a
 * String.
 */
data class HashTagModel(
	@SerializedName("dateCreated")
	val dateCreated: String?,

	@SerializedName("hashtag")
	val hashtag: String?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("lastUpdated")
	val lastUpdated: String?,

	@SerializedName("reelCount")
	val reelCount: String?,

	@SerializedName("reelId")
	val reelId: List<String>?
): Serializable

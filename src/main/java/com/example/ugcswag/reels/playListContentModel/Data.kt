/*
 * Groups the reels, users, tags and banners sections of a response, and any section the JSON omits
 * stays null.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("reels")
	val reels: Reels? = null,

	@SerializedName("users")
	val users: Users? = null,

	@SerializedName("tags")
	val tags: Tags? = null,

	@SerializedName("banners")
	val banners: Banners? = null
)

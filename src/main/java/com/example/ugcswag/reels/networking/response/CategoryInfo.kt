/*
 * Models a category as Gson reads it from JSON: an id, a type code and two display-name fields.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key missing from the JSON stays null.
 */
data class CategoryInfo(

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("displayNameZhCn")
	val displayNameZhCn: String? = null
)

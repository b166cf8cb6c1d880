/*
 * Holds the nested kindInfo object of an ItemsItem. Gson fills it through the same SerializedName
 * mapping, and any field whose key is absent stays null.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

data class KindInfo(

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("materialType")
	val materialType: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("category")
	val category: Int? = null,

	@field:SerializedName("displayNameZhCn")
	val displayNameZhCn: String? = null
)

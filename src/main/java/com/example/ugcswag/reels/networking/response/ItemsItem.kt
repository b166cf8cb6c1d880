/*
 * Holds one entry of a JSON response as Gson parses it. Each JSON key named in a SerializedName
 * annotation goes into the matching backing field, and the nested objects become TypeInfo,
 * KindInfo and CategoryInfo instances. Every property is nullable and defaults to null, so a key
 * that is missing or JSON null leaves that property null, and callers must check it before use.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. Equality and copy span all 23 properties, so two items that differ only in rate
 * are unequal.
 */
data class ItemsItem(

	@field:SerializedName("typeInfo")
	val typeInfo: TypeInfo? = null,

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("kind")
	val kind: Int? = null,

	@field:SerializedName("kindInfo")
	val kindInfo: KindInfo? = null,

	@field:SerializedName("supportedAspectRatio")
	val supportedAspectRatio: Int? = null,

	@field:SerializedName("customDisplayName")
	val customDisplayName: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("packageSize")
	val packageSize: Int? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("version")
	val version: Int? = null,

	@field:SerializedName("categoryInfo")
	val categoryInfo: CategoryInfo? = null,

	@field:SerializedName("costQuota")
	val costQuota: Int? = null,

	@field:SerializedName("descriptionZhCn")
	val descriptionZhCn: String? = null,

	@field:SerializedName("coverUrl")
	val coverUrl: String? = null,

	@field:SerializedName("rate")
	val rate: Int? = null,

	@field:SerializedName("packageUrl")
	val packageUrl: String? = null,

	@field:SerializedName("isAdjusted")
	val isAdjusted: Int? = null,

	@field:SerializedName("minAppVersion")
	val minAppVersion: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("previewVideoUrl")
	val previewVideoUrl: String? = null,

	@field:SerializedName("category")
	val category: Int? = null,

	@field:SerializedName("displayNameZhCn")
	val displayNameZhCn: String? = null,

	@field:SerializedName("ratioFlag")
	val ratioFlag: Int? = null
)

/*
 * Holds one search result item that Gson reads from JSON, with each property bound to its JSON key
 * by @SerializedName.
 */
package com.ralrirex.search.model.v1_0

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call: keys
 * missing from the JSON keep these defaults, so customData, parentContent and video stay empty
 * objects, but an explicit JSON null still sets them to null. keywords is Any?, so Gson fills it
 * with whatever generic shape the JSON holds.
 */
data class Items(@SerializedName("dateCreated") var dateCreated: Long? = null,
                 @SerializedName("lastUpdated") var lastUpdated: Long? = null,
                 @SerializedName("id") var id: Int? = null,
                 @SerializedName("title") var title: String? = null,
                 @SerializedName("description") var description: String? = null,
                 @SerializedName("contentType") var contentType: String? = null,
                 @SerializedName("keywords") var keywords: Any? = null,
                 @SerializedName("premium") var premium: Boolean? = null,
                 @SerializedName("sku") var sku: String? = null,
                 @SerializedName("publishedDate") var publishedDate: Long? = null,
                 @SerializedName("customData") var customData: CustomData? = CustomData(),
                 @SerializedName("parentalRating") var parentalRating: String? = null,
                 @SerializedName("parentContent") var parentContent: ParentContent? = ParentContent(),
                 @SerializedName("video") var video: Video? = Video(),
                 @SerializedName("externalRefId") var externalRefId: String? = null,
                 @SerializedName("contentSource") var contentSource: String? = null)

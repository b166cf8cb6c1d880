/*
 * Holds one content item read from JSON by Gson, with each annotated field bound to its JSON key
 * on the backing field that Gson reads. Because every constructor parameter has a default, Kotlin
 * also emits a no-argument constructor, so Gson can build the object through it and keys absent
 * from the JSON keep null or false. The nested reel field holds another item of the same shape,
 * and fields typed Any? are filled with Gson's generic values such as maps, strings or doubles.
 */
package com.ralrirex.reel.data

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashing cover every constructor property, so changing a var counter such as
 * likeCount or a flag such as isLiked changes equals and hashCode. The three trailing flags have
 * no annotation, so Gson still matches them by their own field names.
 */
data class ItemsItem(
    @field:SerializedName("error_logged") val errorLogged: String? = null,
    @field:SerializedName("city") val city: Any? = null,
    @field:SerializedName("userName") val userName: String? = null,
    @field:SerializedName("profilePic") val profilePic: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("language") val language: String? = null,
    @field:SerializedName("userId") val userId: Int? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("thumbnailUrl") var thumbnailUrl: String? = null,
    @field:SerializedName("allowedActionsToDoList") val allowedActionsToDoList: AllowedActionsToDoList? = null,
    @field:SerializedName("accessType") val accessType: String? = null,
    @field:SerializedName("lastUpdated") val lastUpdated: String? = null,
    @field:SerializedName("jobId") val jobId: Any? = null,
    @field:SerializedName("reel") val reel: ItemsItem? = null,
    @field:SerializedName("isCommentAllowed") val isCommentAllowed: Boolean? = null,
    @field:SerializedName("isAllowedToDownload") val isAllowedToDownload: Boolean? = null,
    @field:SerializedName("approved") val approved: Boolean? = null,
    @field:SerializedName("dateCreated") val dateCreated: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("reelStatus") val reelStatus: String? = null,
    @field:SerializedName("genre") val genre: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("reasonRejection") val reasonRejection: Any? = null,
    @field:SerializedName("likeCount") var likeCount: Long? = null,
    @field:SerializedName("shareCount") var shareCount: Int? = null,
    @field:SerializedName("commentCount") var commentCount: Int? = null,
    @field:SerializedName("viewCount") val viewCount: Long? = null,
    @field:SerializedName("comment") val comment: Int? = null,
    @field:SerializedName("displayName") val displayName: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("imageUrl") val imageUrl: String? = null,
    @field:SerializedName("contentId") val contentId: String? = null,
    @field:SerializedName("ctaType") val ctaType: String? = null,
    @field:SerializedName("adType") val adType: Any? = null,
    @field:SerializedName("order") val order: Int? = null,
    var following: Boolean = false,
    var favourite: Boolean = false,
    var isLiked: Boolean = false,

)

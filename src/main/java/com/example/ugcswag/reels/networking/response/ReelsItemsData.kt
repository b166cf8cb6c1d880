/*
 * Holds one reel as Gson maps it from JSON. Each key is bound to a field by its @SerializedName
 * name. Every property is nullable with a null default, so a key missing from the payload leaves
 * that property null instead of failing the parse.
 */
package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever Gson's generic adapter builds for that value, such as a
 * String, a Double for a number, a List or a map, so callers must check the runtime type.
 * commentCount has no annotation and binds by its own field name. viewCount is a Long, unlike the
 * Int counts.
 */
data class ReelsItemsData(
    @field:SerializedName("error_logged")
    val errorLogged: Any? = null,
    @field:SerializedName("city")
    val city: Any? = null,
    @field:SerializedName("profilePic")
    val profilePic: String? = null,
    @field:SerializedName("isCommentAllowed")
    val isCommentAllowed: Boolean? = null,
    @field:SerializedName("caption")
    val caption: String? = null,
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("likeCount")
    val likeCount: Int? = null,
    @field:SerializedName("userName")
    val userName: String? = null,
    @field:SerializedName("userId")
    val userId: Int? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("accessType")
    val accessType: String? = null,
    @field:SerializedName("lastUpdated")
    val lastUpdated: String? = null,
    @field:SerializedName("jobId")
    val jobId: String? = null,
    @field:SerializedName("shareCount")
    val shareCount: Int? = null,
    @field:SerializedName("dateCreated")
    val dateCreated: String? = null,
    @field:SerializedName("genre")
    val genre: String? = null,
    @field:SerializedName("comment")
    val comment: Any? = null,
    val commentCount: Any? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("viewCount")
    val viewCount: Long? = null,
    @field:SerializedName("isApproved")
    val isApproved: Boolean? = null,
    @field:SerializedName("isAllowedToDownload")
    val isAllowedToDownload: Boolean? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("reasonRejection")
    val reasonRejection: Any? = null,
    @field:SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null
)

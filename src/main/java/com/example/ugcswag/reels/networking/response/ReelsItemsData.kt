package com.example.ugcswag.reels.networking.response

import com.microsoft.clarity.t7.c

/**
 * Each property is read from the JSON key named in its annotation, and every one defaults to null,
 * so a missing key leaves null rather than failing. commentCount has no key annotation, so it is
 * matched by its own field name. Fields typed Any? accept whatever JSON shape arrives. viewCount
 * is a Long while the other counts are Int.
 */
data class ReelsItemsData(
    @field:c("error_logged")
    val errorLogged: Any? = null,
    @field:c("city")
    val city: Any? = null,
    @field:c("profilePic")
    val profilePic: String? = null,
    @field:c("isCommentAllowed")
    val isCommentAllowed: Boolean? = null,
    @field:c("caption")
    val caption: String? = null,
    @field:c("language")
    val language: String? = null,
    @field:c("likeCount")
    val likeCount: Int? = null,
    @field:c("userName")
    val userName: String? = null,
    @field:c("userId")
    val userId: Int? = null,
    @field:c("url")
    val url: String? = null,
    @field:c("accessType")
    val accessType: String? = null,
    @field:c("lastUpdated")
    val lastUpdated: String? = null,
    @field:c("jobId")
    val jobId: String? = null,
    @field:c("shareCount")
    val shareCount: Int? = null,
    @field:c("dateCreated")
    val dateCreated: String? = null,
    @field:c("genre")
    val genre: String? = null,
    @field:c("comment")
    val comment: Any? = null,
    val commentCount: Any? = null,
    @field:c("id")
    val id: String? = null,
    @field:c("viewCount")
    val viewCount: Long? = null,
    @field:c("isApproved")
    val isApproved: Boolean? = null,
    @field:c("isAllowedToDownload")
    val isAllowedToDownload: Boolean? = null,
    @field:c("status")
    val status: String? = null,
    @field:c("reasonRejection")
    val reasonRejection: Any? = null,
    @field:c("thumbnailUrl")
    val thumbnailUrl: String? = null
)

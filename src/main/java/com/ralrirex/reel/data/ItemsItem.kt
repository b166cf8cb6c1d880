package com.ralrirex.reel.data

import com.microsoft.clarity.t7.c

/**
 * Every constructor field defaults to null or false, so an ItemsItem can be built from any subset
 * of keys; callers must handle null for every tagged field. The last three flags carry no key name
 * and default to false, and likeCount, shareCount, commentCount and thumbnailUrl are var so they
 * can change after construction. Since this is a data class, changing any of these alters equals
 * and hashCode. The reel field nests another ItemsItem of the same type.
 */
data class ItemsItem(
    @field:c("error_logged") val errorLogged: String? = null,
    @field:c("city") val city: Any? = null,
    @field:c("userName") val userName: String? = null,
    @field:c("profilePic") val profilePic: String? = null,
    @field:c("caption") val caption: String? = null,
    @field:c("language") val language: String? = null,
    @field:c("userId") val userId: Int? = null,
    @field:c("url") val url: String? = null,
    @field:c("thumbnailUrl") var thumbnailUrl: String? = null,
    @field:c("allowedActionsToDoList") val allowedActionsToDoList: AllowedActionsToDoList? = null,
    @field:c("accessType") val accessType: String? = null,
    @field:c("lastUpdated") val lastUpdated: String? = null,
    @field:c("jobId") val jobId: Any? = null,
    @field:c("reel") val reel: ItemsItem? = null,
    @field:c("isCommentAllowed") val isCommentAllowed: Boolean? = null,
    @field:c("isAllowedToDownload") val isAllowedToDownload: Boolean? = null,
    @field:c("approved") val approved: Boolean? = null,
    @field:c("dateCreated") val dateCreated: String? = null,
    @field:c("id") val id: String? = null,
    @field:c("reelStatus") val reelStatus: String? = null,
    @field:c("genre") val genre: String? = null,
    @field:c("status") val status: String? = null,
    @field:c("reasonRejection") val reasonRejection: Any? = null,
    @field:c("likeCount") var likeCount: Long? = null,
    @field:c("shareCount") var shareCount: Int? = null,
    @field:c("commentCount") var commentCount: Int? = null,
    @field:c("viewCount") val viewCount: Long? = null,
    @field:c("comment") val comment: Int? = null,
    @field:c("displayName") val displayName: String? = null,
    @field:c("title") val title: String? = null,
    @field:c("description") val description: String? = null,
    @field:c("imageUrl") val imageUrl: String? = null,
    @field:c("contentId") val contentId: String? = null,
    @field:c("ctaType") val ctaType: String? = null,
    @field:c("adType") val adType: Any? = null,
    @field:c("order") val order: Int? = null,
    var isFollowing: Boolean = false,
    var isFavourite: Boolean = false,
    var isLiked: Boolean = false,

)

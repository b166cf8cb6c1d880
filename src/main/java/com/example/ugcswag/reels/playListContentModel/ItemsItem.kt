/*
 * Holds one entry of a play-list content response as Gson maps it from JSON, with keys for user
 * profiles (bio, follower counts), reels (url, caption, like and view counts) and banner-style
 * items (title, imageUrl, ctaType, order) all in one type. Which fields are filled depends only on
 * the keys present in each JSON object. Every property is nullable and defaults to null, so a
 * missing key leaves null rather than failing. The nested user, reel and hashtag objects are
 * mapped through their own types, Users, ReelsForBanner and HashTagModel.
 */
package com.example.ugcswag.reels.playListContentModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * lets Gson build an instance before it sets the fields. The annotations sit on the backing
 * fields, and the JSON key comes from the annotation, not the property name: hashtag reads
 * "hashTag" and errorLogged reads "error_logged". Properties typed Any? take whatever Gson makes
 * of untyped JSON; a number such as 3 arrives as the Double 3.0. Serializable lets the whole item
 * travel through Java serialization, but that only succeeds if every non-null nested value is
 * serializable too.
 */
data class ItemsItem(

    @field:SerializedName("picFilename")
    val picFilename: Any? = null,

    @field:SerializedName("isFollowing")
    val isFollowing: Boolean? = null,

    @field:SerializedName("gender")
    val gender: String? = null,

    @field:SerializedName("followerList")
    val followerList: List<Any?>? = null,

    @field:SerializedName("displayName")
    val displayName: String? = null,

    @field:SerializedName("profilePic")
    val profilePic: String? = null,

    @field:SerializedName("favouriteReelId")
    val favouriteReelId: List<Any?>? = null,

    @field:SerializedName("bio")
    val bio: String? = null,

    @field:SerializedName("userName")
    val userName: String? = null,

    @field:SerializedName("isActive")
    val isActive: Boolean? = null,

    @field:SerializedName("followingCount")
    val followingCount: Int? = null,

    @field:SerializedName("phoneNo")
    val phoneNo: Any? = null,

    @field:SerializedName("interestIds")
    val interestIds: List<Any?>? = null,

    @field:SerializedName("followingList")
    val followingList: List<Any?>? = null,

    @field:SerializedName("ottSMSID")
    val ottSMSID: Any? = null,

    @field:SerializedName("skipProfileCreation")
    val skipProfileCreation: Any? = null,

    @field:SerializedName("totalReelsCount")
    val totalReelsCount: Int? = null,

    @field:SerializedName("reportCount")
    val reportCount: Int? = null,

    @field:SerializedName("followerCount")
    val followerCount: Int? = null,

    @field:SerializedName("error_logged")
    val errorLogged: Any? = null,

    @field:SerializedName("city")
    val city: Any? = null,

    @field:SerializedName("isCommentAllowed")
    val isCommentAllowed: Any? = null,

    @field:SerializedName("caption")
    val caption: String? = null,

    @field:SerializedName("language")
    val language: Any? = null,

    @field:SerializedName("likeCount")
    val likeCount: Int? = null,

    @field:SerializedName("accessType")
    val accessType: Any? = null,

    @field:SerializedName("lastUpdated")
    val lastUpdated: String? = null,

    @field:SerializedName("shareCount")
    val shareCount: Int? = null,

    @field:SerializedName("dateCreated")
    val dateCreated: String? = null,

    @field:SerializedName("genre")
    val genre: Any? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("viewCount")
    val viewCount: Int? = null,

    @field:SerializedName("reasonRejection")
    val reasonRejection: Any? = null,

    @field:SerializedName("thumbnailUrl")
    val thumbnailUrl: Any? = null,

    @field:SerializedName("userId")
    val userId: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("commentCount")
    val commentCount: Int? = null,

    @field:SerializedName("jobId")
    val jobId: Any? = null,

    @field:SerializedName("reelStatus")
    val reelStatus: String? = null,

    @field:SerializedName("user")
    val user: Users? = null,

    @field:SerializedName("isAllowedToDownload")
    val isAllowedToDownload: Any? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("reel")
    val reel: ReelsForBanner? = null,

    @field:SerializedName("hashTag")
    val hashtag: HashTagModel? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("contentId")
    val contentId: String? = null,

    @field:SerializedName("ctaType")
    val ctaType: String? = null,

    @field:SerializedName("adType")
    val adType: Any? = null,

    @field:SerializedName("order")
    val order: Int? = null
): Serializable

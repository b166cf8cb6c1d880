/*
 * Describes one user profile in a search reply as a flat data class whose fields all default to
 * null, so it can be built with any subset of arguments.
 */
package com.ralrirex.reel.data.searchResponse

/**
 * Fields typed Any? hold a value of any type, so readers must check its runtime type before use;
 * absent counts stay null rather than zero.
 */
data class ItemsItem(
    val picFilename: Any? = null,

    val isFollowing: Boolean? = null,

    val gender: String? = null,

    val followerList: Any? = null,

    val displayName: String? = null,

    val profilePic: Any? = null,

    val url: String? = null,

    val favouriteReelId: Any? = null,

    val bio: String? = null,

    val userName: String? = null,

    val isActive: Boolean? = null,

    val followingCount: Int? = null,

    val phoneNo: Any? = null,

    val lastUpdated: String? = null,

    val interestIds: Any? = null,

    val followingList: Any? = null,

    val dateCreated: Any? = null,

    val profileVisitCount: Any? = null,

    val ottSMSID: Any? = null,

    val skipProfileCreation: Boolean? = null,

    val totalReelsCount: Int? = null,

    val reportCount: Int? = null,

    val userId: Int? = null,

    val viewCount: Int? = null,

    val id: String? = null,

    val hashtag: String? = null,

    val followerCount: Int? = null
)

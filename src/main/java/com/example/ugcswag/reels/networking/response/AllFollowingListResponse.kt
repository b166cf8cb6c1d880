package com.example.ugcswag.reels.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Has the same envelope shape as the follower response but wraps FollowingListData, is not
 * Serializable, and leaves responseCode null by default rather than 0.
 */
data class AllFollowingListResponse(
    @SerializedName("data")
    val `data`: FollowingListData? = null,
    @SerializedName("errorMessage")
    val errorMessage: Any?=null,
    @SerializedName("responseCode")
    val responseCode: Int?=null,
    @SerializedName("status")
    val status: Boolean?=false
)

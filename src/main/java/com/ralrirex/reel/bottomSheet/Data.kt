/*
 * Flat Gson model of a single comment record, held in CommentOnReel's data field. Every property
 * is nullable with a null default, so a missing JSON key yields null. Unlike CommentItemData,
 * parentId here is an Int rather than Any, so callers must null-check each field.
 */
package com.ralrirex.reel.bottomSheet

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,
    @SerializedName("reelId")
    val reelId: String? = null,
    @SerializedName("dateCreated")
    val dateCreated: String? = null,
    @SerializedName("profilePic")
    val profilePic: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("childCount")
    val childCount: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("parentId")
    val parentId: Int? = null
)

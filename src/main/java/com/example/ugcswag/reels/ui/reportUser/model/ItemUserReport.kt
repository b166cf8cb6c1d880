/*
 * Report body made of the creator's user id, the reporting user's id and the reason, with every
 * value required at construction.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName

data class ItemUserReport(
    @SerializedName(value = "creatorUserId")
    var creatorUserId: Int,

    @SerializedName(value = "id")
    var id: Int,

    @SerializedName(value = "reportReason")
    var reportReason: String,

    @SerializedName(value = "userId")
    var userId: Int

)

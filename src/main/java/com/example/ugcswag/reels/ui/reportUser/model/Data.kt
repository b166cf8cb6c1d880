/*
 * Gson model of one report record, linking the reporting user to the reported creator along with
 * the reason text.
 */
package com.example.ugcswag.reels.ui.reportUser.model

import com.google.gson.annotations.SerializedName

data class Data constructor(
    @SerializedName(value = "creator") val creator: Creator? = null,
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "user") val user: User? = null,
    @SerializedName(value = "reportReason") val reportReason: String? = null
)

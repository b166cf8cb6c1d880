package com.example.ugcswag.reels.douvideo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of profile analytics totals: visits, video views, followers and likes, each null when
 * the JSON omits it.
 */
data class Data(

    @SerializedName("totalProfileVisits")
    val totalProfileVisits: Int? = null,

    @SerializedName("totalVideoViews")
    val totalVideoViews: Int? = null,

    @SerializedName("totalFollowers")
    val totalFollowers: Int? = null,

    @SerializedName("totalLikes")
    val totalLikes: Int? = null

)
